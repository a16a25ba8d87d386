/* Stand-in for the Umeng social share SDK's listener interfaces (SocializeListeners). */
package com.umeng.socialize.controller.listener;

import com.umeng.socialize.bean.CallbackConfig;
import com.umeng.socialize.bean.CustomPlatform;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.bean.g;
import com.umeng.socialize.bean.m;

public final class SocializeListeners {

	private SocializeListeners() {
	}

	/** Called when a custom platform of the panel is tapped. */
	public interface OnCustomPlatformClickListener {
		void onClick(CustomPlatform platform, SocializeEntity entity, SnsPostListener listener);
	}

	/** Share callbacks: a() when a share starts, a(platform, status, entity) when it ends. */
	public interface SnsPostListener extends CallbackConfig.ICallbackListener {
		void a();

		void a(g platform, int status, m entity);
	}
}
