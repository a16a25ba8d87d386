/* Stand-in for the Umeng social share SDK's media base type: anything setShareMedia accepts (an image or a platform content). */
package com.umeng.socialize.media;

public abstract class UMediaObject {
}
