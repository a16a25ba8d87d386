/* Stand-in for the Umeng feedback SDK's user reply (obfuscated name e): its text, time and sent/pending state. */
package com.umeng.fb.a;

public class e {

	final String content;
	final long time;
	boolean sent;

	e(String content, long time, boolean sent) {
		this.content = content;
		this.time = time;
		this.sent = sent;
	}

	/** The reply's content. */
	public String b() {
		return content;
	}
}
