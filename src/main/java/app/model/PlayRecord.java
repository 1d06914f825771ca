package app.model;

/**
 * The stored value starts at 0 until set and is stored with no range check.
 */
public final class PlayRecord {

	private String recordKey = "";
	private int storedValue = 0;

	public void setRecordKey(String s) {
		this.recordKey = s;
	}

	public int getStoredValue() {
		return this.storedValue;
	}

	public void setStoredValue(int i) {
		this.storedValue = i;
	}

}
