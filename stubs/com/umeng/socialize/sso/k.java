/* Stand-in for the Umeng social share SDK's Sina Weibo SSO handler (obfuscated name k). */
package com.umeng.socialize.sso;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class k extends SsoHandler {

	public k() {
		super(SHARE_MEDIA.SINA);
	}
}
