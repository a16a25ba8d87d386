/* Stand-in for the Umeng social share SDK's 微信 content (WeiXinShareContent). */
package com.umeng.socialize.media;

public class WeiXinShareContent extends BaseShareContent {
}
