package app.image;

public abstract class TimeFormat {
	/**
	 * format duration in seconds into 00:00 form
	 * 
	 * @param durationInSeconds
	 * @return formated duration string
	 */
	public static String formatDuration(int durationInSeconds) {
		// Integer division already truncates; for example 125 seconds gives 2 minutes and 5
		// seconds, shown as 02:05.
		int min = durationInSeconds / 60;
		int sec = durationInSeconds % 60;

		// Minutes are not capped, so 3600 seconds formats as 60:00.
		return String.format("%02d:%02d", min, sec);
	}
}
