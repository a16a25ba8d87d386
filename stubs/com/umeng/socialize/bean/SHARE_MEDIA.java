/* Stand-in for the Umeng social share SDK's platform enum (SHARE_MEDIA): each platform with its Chinese display name. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	WEIXIN_CIRCLE("微信朋友圈"),
	WEIXIN("微信"),
	SINA("新浪微博"),
	TENCENT("腾讯微博"),
	QQ("QQ"),
	QZONE("QQ空间"),
	DOUBAN("豆瓣"),
	SMS("短信"),
	EMAIL("邮件"),
	GENERIC("通用分享");

	private final String displayName;

	SHARE_MEDIA(String displayName) {
		this.displayName = displayName;
	}

	public String getDisplayName() {
		return displayName;
	}
}
