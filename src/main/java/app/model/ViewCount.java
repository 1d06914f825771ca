package app.model;

/** User Statistics of Number of Item Views */
public final class ViewCount {

	/**
	 * Plain holder filled by UserStatsDb. Both fields stay 0 until set.
	 */
	private  int id = 0;
	private int viewCount = 0;

	public int getId() {
		return id;
	}

	public void setId(int i) {
		id = i;
	}

    public int getViewCount() {
            return this.viewCount;
    }

    public void setViewCount(int n) {
            this.viewCount = n;
    }

}
