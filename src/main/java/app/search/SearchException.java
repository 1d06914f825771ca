package app.search;

/**
 * Thrown when something goes wrong while trying to load a feed from a service.
 */
public final class SearchException extends Exception {
	/**
	 * Wraps the underlying I/O or parser failure as the cause.
	 */
	public SearchException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}
}
