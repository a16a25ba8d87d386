/* Stand-in for the Umeng social share SDK's QQ SSO handler (obfuscated name b): keeps the QQ app id. */
package com.umeng.socialize.sso;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class b extends SsoHandler {

	public final String appId;

	public b(Activity activity, String appId) {
		super(SHARE_MEDIA.QQ);
		this.appId = appId;
	}
}
