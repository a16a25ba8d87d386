/* Stand-in for the Umeng update SDK's update response (obfuscated name o): whether a newer version exists, its name and notes. */
package com.umeng.update;

public class o {

	public final boolean hasUpdate;
	public final String version;
	public final String log;

	public o(boolean hasUpdate, String version, String log) {
		this.hasUpdate = hasUpdate;
		this.version = version;
		this.log = log;
	}
}
