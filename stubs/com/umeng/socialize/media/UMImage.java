/* Stand-in for the Umeng social share SDK's image (UMImage): a bitmap or a drawable resource to share; not kept, since nothing is sent. */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends UMediaObject {

	public UMImage(Context context, Bitmap bitmap) {
	}

	public UMImage(Context context, int resId) {
	}
}
