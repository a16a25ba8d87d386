/* Stand-in for the Umeng social share SDK's QQ SSO handler (obfuscated name b). */
package com.umeng.socialize.sso;

import android.app.Activity;

public class b extends SsoHandler {

	public b(Activity activity, String appId) {
	}
}
