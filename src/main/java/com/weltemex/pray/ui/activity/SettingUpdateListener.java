package com.weltemex.pray.ui.activity;

/**
 * Reacts to the status code handed to callback a. Status 0 passes the activity and the response on
 * to c.a, statuses 1 to 3 each show a toast, and any other status does nothing.
 */
class SettingUpdateListener implements com.umeng.update.k {
	
	final SettingActivity activity;
	
	SettingUpdateListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(int status, com.umeng.update.o response) {
		switch (status) {
        case 0: // has update
            com.umeng.update.c.a(activity, response);
            break;
        case 1: // has no update
        	activity.showToast("当前已经是最新版本");
            break;
        case 2: // none wifi
        	activity.showToast("没有wifi连接， 只在wifi下更新");
            break;
        case 3: // time out
        	activity.showToast("连接超时");
            break;
        }
	}

}
