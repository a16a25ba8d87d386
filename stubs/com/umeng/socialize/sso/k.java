/* Stand-in for the Umeng social share SDK's Sina Weibo SSO handler (obfuscated name k). */
package com.umeng.socialize.sso;

public class k extends SsoHandler {
}
