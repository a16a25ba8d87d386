/*
 * Closes the alarm screen when the three-argument callback fires, whatever platform or status it
 * reports. The no-argument callback does nothing.
 */
package com.weltemex.pray.ui.activity;

import com.umeng.socialize.controller.listener.SocializeListeners;

class SharePostListener implements SocializeListeners.SnsPostListener {

	final AlarmAlertFullScreen activity;

	SharePostListener(AlarmAlertFullScreen activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
	}

	@Override
	public void a(com.umeng.socialize.bean.g platform, int status, com.umeng.socialize.bean.m entity) {
		// 分享结束后关闭界面
		activity.finish();
	}

}
