/* Stand-in for the Umeng social share SDK's platform content base: title, link, text and image shared to one platform. */
package com.umeng.socialize.media;

import com.umeng.socialize.bean.SHARE_MEDIA;

public abstract class BaseShareContent extends UMediaObject {

	public final SHARE_MEDIA platform;
	public String title;
	public String targetUrl;
	public String text;
	public UMImage image;

	protected BaseShareContent(SHARE_MEDIA platform) {
		this.platform = platform;
	}

	/** Sets the title. */
	public void a(String title) {
		this.title = title;
	}

	/** Sets the link opened from the share. */
	public void b(String targetUrl) {
		this.targetUrl = targetUrl;
	}

	/** Sets the text. */
	public void e(String text) {
		this.text = text;
	}

	/** Sets the image. */
	public void a(UMImage image) {
		this.image = image;
	}
}
