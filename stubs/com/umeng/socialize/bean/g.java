/* Stand-in for the Umeng social share SDK's platform passed to share listeners (obfuscated name g): wraps the SHARE_MEDIA shared to. */
package com.umeng.socialize.bean;

public class g {

	public final SHARE_MEDIA media;

	public g(SHARE_MEDIA media) {
		this.media = media;
	}
}
