package standin;

import com.sun.net.httpserver.HttpServer;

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
		server = StandInServer.start(0, "stubs/standin/catalogue.txt");
		base = "http://127.0.0.1:" + server.getAddress().getPort();
		System.setProperty("usatv.server", base);
	}

	@Override
	protected void after() {
		server.stop(0);
		System.clearProperty("usatv.server");
	}
}
