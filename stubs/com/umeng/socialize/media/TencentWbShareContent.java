/* Stand-in for the Umeng social share SDK's 腾讯微博 content (TencentWbShareContent). */
package com.umeng.socialize.media;

public class TencentWbShareContent extends BaseShareContent {
}
