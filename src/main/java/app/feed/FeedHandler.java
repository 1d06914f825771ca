package app.feed;

import app.model.Video;

import android.util.Log;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Builds a Feed from a video feed as SAX events arrive; each entry element appends a Video and
 * later fields go to the last one.
 */
public final class FeedHandler extends DefaultHandler {
	private Feed feed = null;

	private boolean inFeed = false;
	private boolean inGroup = false;
	private boolean inEntry = false;

	public String text = "";
	public String lastEndTag = "";
	public String startTag = "";
	public StringBuffer buffer = null;
	public boolean inOtherElement = false;

	private boolean isFirst = true;
	
	public final Feed getFeed() {
		return feed;
	}

	@Override
	public final void startDocument() throws SAXException {
		// A fresh Feed per document, so getFeed returns null before parsing starts.
		feed	= new Feed();
	}

	@Override
	public final void endDocument() throws SAXException {
		// Nothing to do
	}

	/** Gets be called on opening tags like: <tag> Can provide attribute(s), when
	 * xml was like: <tag attribute="attributeValue">*/
	@Override
	public final void startElement(String namespaceURI, String localName, String qName, 
			Attributes atts) throws SAXException {
		Log.i("XML", " " + localName);
		Log.i("qName", " " + qName);
		this.startTag = localName;
		// Clears the text buffer so each element collects only its own character data.
		this.buffer = null;
		
		if (localName.equals("feed")) {
			inFeed = true;

		} else if (localName.equals("entry")) {
			this.feed.getEntries().add(new Video());
			inEntry = true;

		} else if (localName.equals("statistics")) {
			if (this.inEntry) {
				// Statistics outside an entry are ignored, since there is no last entry to update.
				feed.getLastEntry().setViewCount(atts.getValue("viewCount"));
			}

		} else if (localName.equals("group")) {
			this.inGroup = true;
		} else if (localName.equals("content")) {
			if (inGroup) {
				// A content element without a format attribute is skipped.
				if ("1".equalsIgnoreCase(atts.getValue("format"))) {
					feed.getLastEntry().setUrlNormal(atts.getValue("url"));
				}
				if ("6".equalsIgnoreCase(atts.getValue("format"))) {
					feed.getLastEntry().setUrlHq(atts.getValue("url"));
				}
			}
		} else if (localName.equals("thumbnail")) {
			if (inGroup) {
				// Only the thumbnail named default is kept.
				if ("default".equalsIgnoreCase(atts.getValue("name"))) {
					feed.getLastEntry().setIcon(atts.getValue("url"));
				}
			}
			
		} else if (localName.equals("duration")) {
			if (inGroup) {
				feed.getLastEntry().setDuration(atts.getValue("seconds"));
			}
		} else {
			// Marks an element whose text should be buffered; title and videoid arrive through
			// this branch.
			inOtherElement = true;
		}
	}

	/** Gets be called on closing tags like: </tag> */
	@Override
	public final void endElement(String namespaceURI, String localName,
			String qName) throws SAXException {
		inOtherElement = false;
		lastEndTag = localName;

		String value	= text;
		Log.i("XML", " " + value);
		// An empty title leaves buffer null and gives an empty title.
		if (localName.equals("title") && this.inEntry) {
			value	= buffer == null ? "" : buffer.toString();
			feed.getLastEntry().setTitle(value);
		}

		if (localName.equals("feed")) {
			inFeed = false;
		} else if (localName.equals("entry")) {
			this.inEntry = false;
		} else if (localName.equals("group")) {
			this.inGroup = false;
		} else if (localName.equals("videoid")) {
			if (this.inGroup) {
				// The whole buffer, so text split across chunks is kept whole.
				feed.getLastEntry().setId(buffer == null ? "" : buffer.toString());
			}
		
		}
	}
		

	/**
	 * Gets called on the following structure: <tag>characters</tag>
	 */
	@Override
	public final void characters(char[] ch, int start, int length) throws SAXException {
		// Compares references, not string contents.
		if (this.inOtherElement && this.startTag != this.lastEndTag) {
			this.text = new String(ch, start, length);
			if (buffer == null) {
				buffer = new StringBuffer(this.text);
			} else {
				buffer.append(this.text);
			}

		}
	}
}
