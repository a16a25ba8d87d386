/*
 * Captures the alarm screen's share area as a bitmap and passes it, with the text given by
 * AlarmShareClickListener, to the activity's socializeHelper for sharing.
 */
package com.weltemex.pray.ui.activity;

import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import com.weltemex.pray.R;
import com.weltemex.pray.util.BitmapUtils;

class AlarmShareRunnable implements Runnable {

	final AlarmShareClickListener owner;
	
	private final String shareText;

	AlarmShareRunnable(AlarmShareClickListener owner, String shareText) {
		this.owner = owner;
		this.shareText = shareText;
	}

	@Override
	public void run() {
		// 截图
		RelativeLayout layout = (RelativeLayout) owner.activity.findViewById(R.id.id_share_part);
		// The bitmap is sized from the layout's width and height as the view reports them at this
		// moment.
		Bitmap bitmap = BitmapUtils.captureView(layout, layout.getWidth(), layout.getHeight());
		owner.activity.socializeHelper.share(shareText,
				"http://as.baidu.com/a/item?docid=6694978", bitmap,
				"真主至大我已在此完成了安拉的意愿。精准的穆斯林礼拜提醒APP，推荐您也来使用哦!");
	}

}
