// Stand-in for the content of a Smaato ad, as internal/BannerWebView reads it.
package com.smaato.soma;

public final class AdContent {

	public enum AdType {
		TEXT, RICHMEDIA, IMAGE, VIDEO
	}

	private AdType adType = AdType.TEXT;
	private String clickUrl;
	private String text;
	private String richMediaData;
	private String imageUrl;
	private String videoUrl;

	public AdType getAdType() {
		return adType;
	}

	public String getClickUrl() {
		return clickUrl;
	}

	public String getText() {
		return text;
	}

	public String getRichMediaData() {
		return richMediaData;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getVideoUrl() {
		return videoUrl;
	}
}
