/*
 * Plain holder for a category's label, position, size and image resource id, defaulting to empty
 * text and 0; flags has no accessor.
 */
package app.model;

public final class Category {

	private String label = "";
	private int position = 0;
	private int flags = 0;
	private int size = 0;
	private int imageRes = 0;

	public int getImageRes() {
		return this.imageRes;
	}

	public void setImageRes(int res) {
		this.imageRes = res;
	}

	public int getSize() {
		return this.size;
	}

	public void setSize(int i) {
		this.size = i;
	}

	public int getPosition() {
		return this.position;
	}

	public void setPosition(int i) {
		this.position = i;
	}

	public String getLabel() {
		return this.label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

}
