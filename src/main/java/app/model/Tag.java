/*
 * Text and value pair fixed by the constructor; extra stays 0 and has no accessor.
 */
package app.model;

public final class Tag {

	private String text = "";
	private int value = 0;
	private int extra = 0;

	public Tag(String text, int value) {
		this.text = text;
		this.value = value;
	}

	public String getText() {
		return this.text;
	}

	public int getValue() {
		return this.value;
	}

}
