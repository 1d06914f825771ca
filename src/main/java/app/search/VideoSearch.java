/*
 * Runs a video search by building a feed query URL, streaming the response through a
 * namespace-aware SAX parser driven by FeedHandler, and returning the Feed it built. Both methods
 * follow the same steps and differ only in the start index. I/O, parser and setup failures are
 * wrapped in SearchException.
 */
package app.search;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.net.URLEncoder;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import app.feed.Feed;
import app.feed.FeedHandler;

public final class VideoSearch {
	
	private static HttpClient httpClient = new DefaultHttpClient();

	// Resolves every external entity of the downloaded feed to nothing
	private static final EntityResolver NO_EXTERNAL_ENTITIES = new EntityResolver() {
		@Override
		public InputSource resolveEntity(String publicId, String systemId) {
			// Any DTD or external entity reads as empty text, so the parser never opens the
			// referenced location.
			return new InputSource(new StringReader(""));
		}
	};
	
	/**
	 * The system property usatv.server, when set, replaces the scheme and host of the address.
	 * Always starts at the first result; use searchFrom for later pages.
	 */
	public static Feed search(String query) throws SearchException {
		// With the property unset and the query cats and dogs, the URL ends in q=cats+and+dogs,
		// since URLEncoder turns spaces into plus signs.
		String url	= System.getProperty("usatv.server", "https://gdata.youtube.com") + "/feeds/api/videos?start-index=1&max-results=10&v=2&q=" + 
	                 URLEncoder.encode(query);
								
		Log.i("ForecastService", url);
		try { 
			SAXParserFactory spf = SAXParserFactory.newInstance();
			// FeedHandler matches on localName, which a namespace-aware parser fills without the
			// prefix, such as group for media:group.
			spf.setNamespaceAware(true);
			SAXParser sp = spf.newSAXParser();
			XMLReader xr = sp.getXMLReader();
			xr.setEntityResolver(NO_EXTERNAL_ENTITIES);
			URL sourceUrl = new URL(url);
			FeedHandler xmlHandler = new FeedHandler();
			xr.setContentHandler(xmlHandler);
			// The stream closes even when parsing throws.
			try (InputStream stream = sourceUrl.openStream()) {
				InputSource inputSource = new InputSource(stream);
				// Tells the parser to decode the byte stream as UTF-8.
				inputSource.setEncoding("UTF-8");
				xr.parse(inputSource);
			}
			return xmlHandler.getFeed();
		} catch (IOException e) {
			throw new SearchException("Problem calling forecast API", e);
		} catch (SAXException se) {
		    throw new SearchException("Problem calling forecast API when parsing", se);
		} catch (ParserConfigurationException pce) {
		    throw new SearchException("Problem calling forecast API when parsing", pce);
		}
	}
	
	public static Feed searchFrom(String query, int startIndex) throws SearchException {
		// startIndex goes in unchecked; with ten results per request, 11 asks for the second page.
		String url	= System.getProperty("usatv.server", "https://gdata.youtube.com") + "/feeds/api/videos?max-results=10&v=2&q=" 
		              + URLEncoder.encode(query) + "&start-index=" + startIndex;
		Log.i("ForecastService", url);

		try { 
			SAXParserFactory spf = SAXParserFactory.newInstance();
			spf.setNamespaceAware(true);
			SAXParser sp = spf.newSAXParser();
			XMLReader xr = sp.getXMLReader();
			xr.setEntityResolver(NO_EXTERNAL_ENTITIES);
			URL sourceUrl = new URL(url);
			FeedHandler xmlHandler = new FeedHandler();
			xr.setContentHandler(xmlHandler);
			try (InputStream stream = sourceUrl.openStream()) {
				InputSource inputSource = new InputSource(stream);
				inputSource.setEncoding("UTF-8");
				xr.parse(inputSource);
			}
			return xmlHandler.getFeed();
		} catch (IOException e) {
			// Also catches a malformed URL, which new URL reports as an IOException subclass.
			throw new SearchException("Problem calling forecast API", e);
		} catch (SAXException se) {
		    throw new SearchException("Problem calling forecast API when parsing", se);
		} catch (ParserConfigurationException pce) {
		    throw new SearchException("Problem calling forecast API when parsing", pce);
		}
	}

}
