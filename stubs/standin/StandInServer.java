// Stand-in for the servers the app calls and that can't be reached here: the video feed
// (/feeds/api/videos), the video watch pages (/watch), the 9stream channel page (/channels.php),
// the glarab ajax endpoint (/ajax.aspx) and the thumbnails (/thumb/). Everything it answers is
// built from a small catalogue file; see stubs/standin/catalogue.txt for its format.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Serves the catalogue on 127.0.0.1. Catalogue lines are split on '|'; the first field names
 * the kind of record, lines that are blank or start with '#' are skipped.
 */
public final class StandInServer {

	private final List<String[]> videos = new ArrayList<String[]>();
	private final List<String[]> channels = new ArrayList<String[]>();
	private String[] relay = null;

	/** Binds 127.0.0.1:port (0 for any free port) and serves the catalogue at cataloguePath. */
	public static HttpServer start(int port, String cataloguePath) throws IOException {
		StandInServer s = new StandInServer();
		for (String line : Files.readAllLines(Path.of(cataloguePath), StandardCharsets.UTF_8)) {
			if (line.isBlank() || line.startsWith("#")) {
				continue;
			}
			String[] f = line.trim().split("\\|");
			if (f[0].equals("video") && f.length == 6) {
				s.videos.add(f);
			} else if (f[0].equals("channel") && f.length == 4) {
				s.channels.add(f);
			} else if (f[0].equals("relay") && f.length == 4) {
				s.relay = f;
			} else {
				throw new IOException("Bad catalogue line: " + line);
			}
		}
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		server.createContext("/", s::handle);
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/standin/catalogue.txt");
		System.out.println("Stand-in server on http://127.0.0.1:" + server.getAddress().getPort());
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			boolean get = ex.getRequestMethod().equals("GET");
			String base = "http://127.0.0.1:" + ex.getLocalAddress().getPort();
			Map<String, String> query = form(ex.getRequestURI().getRawQuery());
			if (get && path.equals("/feeds/api/videos") && query.getOrDefault("q", "").trim().isEmpty()) {
				send(ex, 400, "text/plain", "a query is required".getBytes(StandardCharsets.UTF_8));
			} else if (get && path.equals("/feeds/api/videos")) {
				send(ex, 200, "application/atom+xml; charset=UTF-8", feed(base, query));
			} else if (get && path.equals("/watch") && video(query.get("v")) != null) {
				send(ex, 200, "text/html; charset=UTF-8", watchPage(base, video(query.get("v"))));
			} else if (get && path.equals("/channels.php")) {
				send(ex, 200, "text/html; charset=UTF-8", channelPage());
			} else if (get && path.startsWith("/thumb/") && path.endsWith(".png")
					&& video(path.substring(7, path.length() - 4)) != null) {
				send(ex, 200, "image/png", thumbnail(path.substring(7, path.length() - 4)));
			} else if (ex.getRequestMethod().equals("POST") && path.equals("/ajax.aspx") && relay != null) {
				Map<String, String> posted = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
				String stream = posted.getOrDefault("channel", posted.isEmpty() ? "" : posted.values().iterator().next());
				if (stream.isEmpty()) {
					send(ex, 404, "text/plain", new byte[0]);
				} else {
					// host:stream:password:type, which the players split on ':'
					String line = relay[1] + ":" + stream.replace(':', '_') + ":" + relay[2] + ":" + relay[3] + "\n";
					send(ex, 200, "text/plain; charset=UTF-8", line.getBytes(StandardCharsets.UTF_8));
				}
			} else {
				send(ex, 404, "text/plain", new byte[0]);
			}
		} catch (RuntimeException e) {
			send(ex, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	/** Atom feed of the videos whose title holds every word of q, paged 1-based. */
	private byte[] feed(String base, Map<String, String> query) {
		String[] words = query.getOrDefault("q", "").toLowerCase().trim().split("\\s+");
		int start = Integer.parseInt(query.getOrDefault("start-index", "1"));
		int max = Integer.parseInt(query.getOrDefault("max-results", "10"));
		StringBuilder xml = new StringBuilder("<?xml version='1.0' encoding='UTF-8'?>"
				+ "<feed xmlns='http://www.w3.org/2005/Atom' xmlns:media='http://search.yahoo.com/mrss/'"
				+ " xmlns:yt='http://gdata.youtube.com/schemas/2007'><title>Videos matching "
				+ esc(query.getOrDefault("q", "")) + "</title>");
		int match = 0;
		for (String[] v : videos) {
			boolean all = true;
			for (String w : words) {
				all &= v[2].toLowerCase().contains(w);
			}
			if (!all || ++match < start || match >= start + max) {
				continue;
			}
			// The id element keeps one entry's title from directly following the last one's.
			xml.append("<entry><id>video:").append(v[1]).append("</id><title>").append(esc(v[2]))
					.append("</title><yt:statistics viewCount='").append(v[3]).append("'/><media:group>")
					.append("<media:content format='1' url='").append(base).append("/stream/").append(v[1]).append("/1.3gp'/>")
					.append("<media:content format='6' url='").append(base).append("/stream/").append(v[1]).append("/6.3gp'/>")
					.append("<media:thumbnail name='default' url='").append(base).append("/thumb/").append(v[1]).append(".png'/>")
					.append("<yt:duration seconds='").append(v[4]).append("'/><yt:videoid>").append(v[1])
					.append("</yt:videoid></media:group></entry>");
		}
		return xml.append("</feed>").toString().getBytes(StandardCharsets.UTF_8);
	}

	/**
	 * A watch page: the title, and a stream map of one stream per listed quality, streams split
	 * by ',' and fields by a literal \u0026 as the players read it.
	 */
	private byte[] watchPage(String base, String[] v) {
		StringBuilder map = new StringBuilder();
		for (String quality : v[5].split(",")) {
			String url = base + "/videoplayback?v=" + v[1] + "&fmt=" + quality;
			map.append(map.length() == 0 ? "" : ",").append("quality=").append(quality)
					.append("\\u0026type=video%2Fmp4\\u0026url=").append(URLEncoder.encode(url, StandardCharsets.UTF_8))
					.append("\\u0026sig=").append(Integer.toHexString((v[1] + quality).hashCode()));
		}
		String page = "<!DOCTYPE html><html><head><title>" + esc(v[2]) + " - YouTube</title></head><body>"
				+ "<script>var config = {\"args\": {\"video_id\": \"" + v[1] + "\", \"url_encoded_fmt_stream_map\": \""
				+ map + "\", \"length_seconds\": \"" + v[4] + "\"}};</script></body></html>";
		return page.getBytes(StandardCharsets.UTF_8);
	}

	/** One entry per channel: images/channels/ID_snapshot, then its name, then totalviews. */
	private byte[] channelPage() {
		StringBuilder html = new StringBuilder("<html><head><title>Channels</title></head><body>");
		for (String[] c : channels) {
			html.append("<div class=\"channel\"><a href=\"channel.php?id=").append(c[1])
					.append("\"><img src=\"images/channels/").append(c[1])
					.append("_snapshot.jpg\"></a><b>").append(esc(c[2])).append("</b><span class=\"totalviews\">")
					.append(c[3]).append(" views</span></div>");
		}
		return html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
	}

	/** A 120x90 PNG in a colour taken from the video id. */
	private static byte[] thumbnail(String id) throws IOException {
		BufferedImage image = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
		int rgb = new Color(id.hashCode() & 0xffffff).getRGB();
		for (int y = 0; y < 90; y++) {
			for (int x = 0; x < 120; x++) {
				image.setRGB(x, y, rgb);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	private String[] video(String id) {
		for (String[] v : videos) {
			if (v[1].equals(id)) {
				return v;
			}
		}
		return null;
	}

	/** Decodes name=value pairs joined by '&', as in a query string or a posted form. */
	private static Map<String, String> form(String raw) {
		Map<String, String> m = new LinkedHashMap<String, String>();
		if (raw != null && !raw.isEmpty()) {
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				m.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
						eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return m;
	}

	private static String esc(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}
