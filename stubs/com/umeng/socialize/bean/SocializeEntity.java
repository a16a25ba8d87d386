/* Stand-in for the Umeng social share SDK's share entity (SocializeEntity): the text, media and per-platform contents of one share. */
package com.umeng.socialize.bean;

import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.media.UMediaObject;

import java.util.EnumMap;
import java.util.Map;

public class SocializeEntity {

	public final String descriptor;
	private String shareContent;
	private UMediaObject shareMedia;
	private final Map<SHARE_MEDIA, BaseShareContent> contents = new EnumMap<SHARE_MEDIA, BaseShareContent>(SHARE_MEDIA.class);

	public SocializeEntity(String descriptor) {
		this.descriptor = descriptor;
	}

	public String getShareContent() {
		return shareContent;
	}

	public void setShareContent(String text) {
		shareContent = text;
	}

	public UMediaObject getShareMedia() {
		return shareMedia;
	}

	/** A platform content is kept for its platform; any other media is the shared one. */
	public void setShareMedia(UMediaObject media) {
		if (media instanceof BaseShareContent) {
			BaseShareContent content = (BaseShareContent) media;
			contents.put(content.platform, content);
		} else {
			shareMedia = media;
		}
	}

	/** The content set for the platform, or null. */
	public BaseShareContent getContent(SHARE_MEDIA media) {
		return contents.get(media);
	}
}
