/* Stand-in for the Umeng feedback SDK's user reply (obfuscated name e): its text and sent/pending state. */
package com.umeng.fb.a;

public class e {

	final String content;
	boolean sent;

	e(String content, boolean sent) {
		this.content = content;
		this.sent = sent;
	}

	/** The reply's content. */
	public String b() {
		return content;
	}
}
