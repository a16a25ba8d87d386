/* Stand-in for the Umeng social share SDK's 新浪微博 content (SinaShareContent). */
package com.umeng.socialize.media;

public class SinaShareContent extends BaseShareContent {
}
