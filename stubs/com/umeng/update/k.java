/* Stand-in for the Umeng update SDK's listener (obfuscated name k): status 0 update, 1 none, 2 not on Wi-Fi, 3 time out. */
package com.umeng.update;

public interface k {
	void a(int status, o response);
}
