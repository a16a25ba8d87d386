/* Stand-in for the Umeng social share SDK's SSO handler base: the type setSsoHandler accepts, one per platform. */
package com.umeng.socialize.sso;

import com.umeng.socialize.bean.SHARE_MEDIA;

public abstract class SsoHandler {

	public final SHARE_MEDIA platform;

	protected SsoHandler(SHARE_MEDIA platform) {
		this.platform = platform;
	}
}
