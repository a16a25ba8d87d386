/* Stand-in for the Umeng social share SDK's SSO handler base: the type setSsoHandler accepts. */
package com.umeng.socialize.sso;

public abstract class SsoHandler {
}
