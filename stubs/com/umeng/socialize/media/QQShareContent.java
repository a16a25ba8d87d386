/* Stand-in for the Umeng social share SDK's QQ content (QQShareContent). */
package com.umeng.socialize.media;

public class QQShareContent extends BaseShareContent {
}
