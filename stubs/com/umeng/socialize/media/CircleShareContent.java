/* Stand-in for the Umeng social share SDK's 微信朋友圈 content (CircleShareContent). */
package com.umeng.socialize.media;

public class CircleShareContent extends BaseShareContent {
}
