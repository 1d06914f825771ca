package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.util.Arrays;

import org.junit.rules.ExternalResource;

/**
 * Runs the stand-in server on a free port for each test and points the app at it through the
 * usatv.server setting.
 */
public final class StandIn extends ExternalResource {

	public HttpServer server;
	public String base;

	@Override
	protected void before() throws Exception {
		// Port 0 lets the system pick a free port, which is read back below.
		server = StandInServer.start(0, "stubs/standin/catalogue.txt");
		base = "http://127.0.0.1:" + server.getAddress().getPort();
		System.setProperty("usatv.server", base);
	}

	@Override
	protected void after() {
		server.stop(0);
		System.clearProperty("usatv.server");
	}

	/**
	 * From now on answers path with this status and the parts as its body, each part sent 200 ms
	 * after the one before, as a slow network delivers a page.
	 */
	public void answer(String path, int status, byte[]... parts) {
		try {
			// Removing a path that has no context throws IllegalArgumentException, so the first
			// answer for a path also passes here.
			server.removeContext(path);
		} catch (IllegalArgumentException none) {
		}
		server.createContext(path, exchange -> {
			// A length of -1 sends no body, and 0 sends a chunked one of any length.
			exchange.sendResponseHeaders(status, parts.length == 0 ? -1 : 0);
			try (OutputStream out = exchange.getResponseBody()) {
				for (byte[] part : parts) {
					out.write(part);
					out.flush();
					try {
						Thread.sleep(200);
					} catch (InterruptedException e) {
						throw new IOException(e);
					}
				}
			}
		});
	}

	/** From now on answers path with the page that path?query gives, after 16 KB of spaces sent apart. */
	public void answerInParts(String path, String query) throws IOException {
		// The page is fetched from the current handler before answer() replaces it.
		byte[] page = new URL(base + path + "?" + query).openStream().readAllBytes();
		byte[] spaces = new byte[16384];
		Arrays.fill(spaces, (byte) ' ');
		answer(path, 200, spaces, page);
	}
}
