/*
 * Holds one video's metadata as strings: descriptive fields (title, artist, album, genre, year,
 * track, duration) and source fields (id, icon URL, view count, normal and high quality URLs).
 * Every field starts as null rather than empty, so each getter returns null until its setter runs
 * and callers must check before using the text. Values such as year, track, duration and view
 * count are kept as text with no parsing or validation.
 */
package app.model;

public final class Video {

    private String title = null;
    private String artist = null;
    private String album = null;
    private String genre = null;
    private String year = null;
    private String track = null;
    private String duration = null;

    public String getTitle() {
            return this.title;
    }

    public void setTitle(String title) {
            this.title = title;
    }

    public String getArtist() {
            return this.artist;
    }

    public void setArtist(String artist) {
            this.artist = artist;
    }

    public String getAlbum() {
            return this.album;
    }

    public void setAlbum(String album) {
            this.album = album;
    }

    public String getTrack() {
            return this.track;
    }

    public void setTrack(String trackNum) {
            this.track = trackNum;
    }

    public String getGenre() {
            return this.genre;
    }

    public void setGenre(String trackGenre) {
            this.genre = trackGenre;
    }

    public String getYear() {
            return this.year;
    }

    public void setYear(String year) {
            this.year = year;
    }

    public String getDuration() {
            return this.duration;
    }

    public void setDuration(String time) {
            this.duration = time;
    }

    /**
     * These source fields follow the same rules as those above: stored as given and null by
     * default.
     */
    private String id = null;
    private String icon = null;
    private String viewCount = null;
    private String urlNormal = null;
    private String urlHq = null;

    public String getId() {
            return this.id;
    }

    public void setId(String id) {
            this.id = id;
    }

    public String getIcon() {
            return this.icon;
    }

    public void setIcon(String url) {
            this.icon = url;
    }

    public String getViewCount() {
            return this.viewCount;
    }

    /**
     * Kept as a string here, unlike the int count held by ViewCount.
     */
    public void setViewCount(String count) {
            this.viewCount = count;
    }

    public String getUrlNormal() {
            return this.urlNormal;
    }

    public void setUrlNormal(String url) {
            this.urlNormal = url;
    }

    public String getUrlHq() {
            return this.urlHq;
    }

    public void setUrlHq(String url) {
            this.urlHq = url;
    }
}
