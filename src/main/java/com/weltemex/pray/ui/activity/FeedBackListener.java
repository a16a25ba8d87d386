/*
 * Handles the two callbacks of the feedback library's listener interface for the feedback screen.
 * After a send, a logs each returned item's b() value, shows a "提交成功" toast and turns the commit
 * button back on. The b callback only logs.
 */
package com.weltemex.pray.ui.activity;

import android.widget.Toast;

import com.weltemex.pray.util.Logger;

import java.util.List;

class FeedBackListener
implements com.umeng.fb.a.b.c {

	
	final FeedBackActivity activity;

	FeedBackListener(FeedBackActivity activity) {
		this.activity = activity;
	
	}
	
	
	
	@Override
	public void a(List<com.umeng.fb.a.e> sentReplies) {
		// A null list skips the logging, but the toast and the button re-enable still happen.
		if (sentReplies != null) {
			for (int i = 0; i < sentReplies.size(); i++) {
				Logger.logInfo("FeedBackActivity", "onSendUserReply", "devr.getContent()="+sentReplies.get(i).b());
			}
		}
		
		Logger.logInfo("FeedBackActivity", "listener", "onSendUserReply!!!!");
		Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
		activity.commitButton.setEnabled(true);

	}


	@Override
	public void b(List<com.umeng.fb.a.d> devReplies) {
		Logger.logInfo("FeedBackActivity", "listener", "onReceiveDevReply!!!!");

	}

}
