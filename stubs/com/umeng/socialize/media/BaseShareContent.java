/* Stand-in for the Umeng social share SDK's platform content base: title, link, text and image for one platform; not kept, since no platform is reachable. */
package com.umeng.socialize.media;

public abstract class BaseShareContent extends UMediaObject {

	/** Sets the title. */
	public void a(String title) {
	}

	/** Sets the link opened from the share. */
	public void b(String targetUrl) {
	}

	/** Sets the text. */
	public void e(String text) {
	}

	/** Sets the image. */
	public void a(UMImage image) {
	}
}
