/* Stand-in for the Umeng social share SDK's custom platform (CustomPlatform): an app-defined panel entry with its click listener. */
package com.umeng.socialize.bean;

import com.umeng.socialize.controller.listener.SocializeListeners.OnCustomPlatformClickListener;

public class CustomPlatform {

	public final String name;
	public OnCustomPlatformClickListener clickListener;

	/** The icon is not drawn: the panel is a plain list of names. */
	public CustomPlatform(String name, int icon) {
		this.name = name;
	}
}
