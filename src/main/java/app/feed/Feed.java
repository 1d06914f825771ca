/*
 * Holds the parsed Video entries in order of arrival.
 */
package app.feed;

import app.model.Video;

import java.util.ArrayList;

/**
 * Bean for a Feed object.
 */
public final class Feed {
	
	private ArrayList<Video> entries;
	
	public Feed() {
		entries = new ArrayList<Video>(8);
	}
	
	public final ArrayList<Video> getEntries(){
		return entries;
	}
	
	public final Video getLastEntry(){
		// Throws IndexOutOfBoundsException when no entry has been added yet.
		return entries.get(entries.size() - 1);
	}

}
