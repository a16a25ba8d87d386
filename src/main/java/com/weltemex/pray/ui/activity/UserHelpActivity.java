/*
 * Shows a fixed help page. It loads the shared text-page layout, sets a title bar reading 使用帮助,
 * and fills the page's single TextView with four numbered usage tips that are written into the
 * code.
 */
package com.weltemex.pray.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.weltemex.pray.R;

/**
 * 使用帮助
 */
public class UserHelpActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain a page_text view; without one, findViewById returns null and the
		// setText call below throws.
		setContentView(R.layout.activity_text_page);
		setTitleBar("使用帮助", true, false);
		((TextView) findViewById(R.id.page_text)).setText("1. 首次使用请选择您所在的位置，可以使用定位到的位置，也可以从城市列表中选择。\n\n"
				+ "2. 主界面显示今天起七天的礼拜时间，左右滑动查看每一天；点击标题栏的位置可以重新选择位置。\n\n"
				+ "3. 在设置中可以选择提前提醒的时间、提醒铃声，并可以开启自定义礼拜时刻，按您的习惯调整每番礼拜的时间。\n\n"
				+ "4. 位置变化较大时，自定义礼拜时刻会自动关闭，请按新位置重新设定。");
	}
}
