package app.model;

/**
 * Level starts at 0 until set and is stored with no range check.
 */
public final class PlayRecord {

	private String caption = "";
	private int level = 0;

	public void setCaption(String s) {
		this.caption = s;
	}

	public int getLevel() {
		return this.level;
	}

	public void setLevel(int i) {
		this.level = i;
	}

}
