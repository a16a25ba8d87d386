/* Stand-in for the Umeng feedback SDK's user info (obfuscated name g): the contact map (e.g. "plain" -> QQ/email/phone). */
package com.umeng.fb.a;

import java.util.Map;

public class g {

	private Map<String, String> contact;

	public g() {
	}

	/** The contact map, or null when none was set. */
	public Map<String, String> d() {
		return contact;
	}

	/** Sets the contact map. */
	public void a(Map<String, String> contact) {
		this.contact = contact;
	}
}
