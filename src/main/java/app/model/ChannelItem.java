/*
 * Mutable holder for one channel entry: title and summary default to empty strings, and kind,
 * total, rating, id and resource id default to 0. Each setter stores its argument as given, with
 * no range or null check, so a null passed to setTitle or setSummary comes back from the matching
 * getter.
 */
package app.model;

public final class ChannelItem {

	private String title = "";
	private String summary = "";
	private int kind = 0;
	private int total = 0;
	private int rating = 0;
	private int id = 0;
	private int resId = 0;

	public int getId() {
		return this.id;
	}

	public void setId(int i) {
		this.id = i;
	}

	public int getResId() {
		return this.resId;
	}

	public void setResId(int res) {
		this.resId = res;
	}

	public int getRating() {
		return this.rating;
	}

	public void setRating(int i) {
		this.rating = i;
	}

	public int getTotal() {
		return this.total;
	}

	public void setSummary(String s) {
		this.summary = s;
	}

	public void setTotal(int i) {
		this.total = i;
	}

	public int getKind() {
		return this.kind;
	}

	public void setKind(int i) {
		this.kind = i;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String s) {
		this.title = s;
	}

	public String getSummary() {
		return this.summary;
	}
}
