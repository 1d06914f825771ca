/*
 * Feeds small Atom documents through FeedHandler with a namespace-aware SAX parser and checks the
 * Video entries it builds. The first test maps each element and attribute of an entry to a getter
 * and checks the entry count; the second shows that an empty title and a content element without a
 * format do not keep the entry's other fields from being read.
 */
package app.feed;

import static org.junit.Assert.assertEquals;

import app.model.Video;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

@RunWith(RobolectricTestRunner.class)
public class FeedHandlerTest {

	private static FeedHandler parse(String xml) throws Exception {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// With namespace awareness on, SAX reports a namespace URI and a local name for each
		// media: and yt: element.
		factory.setNamespaceAware(true);
		XMLReader reader = factory.newSAXParser().getXMLReader();
		FeedHandler handler = new FeedHandler();
		reader.setContentHandler(handler);
		reader.parse(new InputSource(new StringReader(xml)));
		return handler;
	}

	@Test
	public void entriesCarryAllTheirFields() throws Exception {
		String xml = "<feed xmlns='http://www.w3.org/2005/Atom' xmlns:media='http://search.yahoo.com/mrss/'"
				+ " xmlns:yt='http://gdata.youtube.com/schemas/2007'><title>Results</title>"
				+ "<entry><id>tag:1</id><title>First clip</title><yt:statistics viewCount='42'/><media:group>"
				+ "<media:content format='1' url='rtsp://h/1.3gp'/><media:content format='6' url='rtsp://h/6.3gp'/>"
				+ "<media:thumbnail name='hqdefault' url='http://h/hq.jpg'/><media:thumbnail name='default' url='http://h/d.jpg'/>"
				+ "<yt:duration seconds='125'/><yt:videoid>abc123</yt:videoid></media:group></entry>"
				+ "<entry><id>tag:2</id><title>Second</title><media:group><yt:videoid>def</yt:videoid></media:group></entry></feed>";
		FeedHandler handler = parse(xml);

		assertEquals(2, handler.getFeed().getEntries().size());
		Video video = handler.getFeed().getEntries().get(0);
		assertEquals("First clip", video.getTitle());
		assertEquals("42", video.getViewCount());
		// The content with format 1 becomes the normal link and the one with format 6 the
		// high-quality link.
		assertEquals("rtsp://h/1.3gp", video.getUrlNormal());
		assertEquals("rtsp://h/6.3gp", video.getUrlHq());
		// Of the two thumbnails, the one named default is the icon, not hqdefault.
		assertEquals("http://h/d.jpg", video.getIcon());
		assertEquals("125", video.getDuration());
		assertEquals("abc123", video.getId());
		// The last entry is the second one, which has only an id, a title and a video id.
		assertEquals("def", handler.getFeed().getLastEntry().getId());
	}

	@Test
	public void emptyTitleAndContentWithoutFormatLeaveTheRestOfTheEntry() throws Exception {
		String xml = "<feed xmlns='http://www.w3.org/2005/Atom' xmlns:media='http://search.yahoo.com/mrss/'"
				+ " xmlns:yt='http://gdata.youtube.com/schemas/2007'><entry><title></title><media:group>"
				+ "<media:content url='rtsp://h/x.3gp'/><media:content format='1' url='rtsp://h/1.3gp'/>"
				+ "<yt:videoid>abc123</yt:videoid></media:group></entry></feed>";
		Video video = parse(xml).getFeed().getLastEntry();
		assertEquals("", video.getTitle());
		// The content without a format is skipped, so the normal link comes from the format 1
		// content after it.
		assertEquals("rtsp://h/1.3gp", video.getUrlNormal());
		assertEquals("abc123", video.getId());
	}
}
