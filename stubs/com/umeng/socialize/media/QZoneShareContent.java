/* Stand-in for the Umeng social share SDK's QQ空间 content (QZoneShareContent). */
package com.umeng.socialize.media;

public class QZoneShareContent extends BaseShareContent {
}
