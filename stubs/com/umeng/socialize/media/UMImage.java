/* Stand-in for the Umeng social share SDK's image (UMImage): a bitmap or a drawable resource to share. */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class UMImage extends UMediaObject {

	private final Context context;
	private Bitmap bitmap;
	private final int resId;

	public UMImage(Context context, Bitmap bitmap) {
		this.context = context.getApplicationContext();
		this.bitmap = bitmap;
		this.resId = 0;
	}

	public UMImage(Context context, int resId) {
		this.context = context.getApplicationContext();
		this.resId = resId;
	}

	/** The image; a resource is decoded on first use. */
	public Bitmap getBitmap() {
		if (bitmap == null && resId != 0) {
			bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
		}
		return bitmap;
	}
}
