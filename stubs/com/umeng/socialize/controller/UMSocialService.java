/* Stand-in for the Umeng social share SDK's share service (UMSocialService): a local panel; no SNS is reachable, custom platforms work. */
package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.umeng.socialize.bean.CustomPlatform;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.g;
import com.umeng.socialize.bean.m;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.media.UMediaObject;

import java.util.List;

public class UMSocialService {

	private static final String TAG = "UMSocialService";

	/** Status reported when a platform cannot be reached. */
	private static final int STATUS_NOT_REACHABLE = 40000;

	private final SocializeConfig config = new SocializeConfig();
	private final m entity = new m();

	UMSocialService() {
	}

	public SocializeConfig getConfig() {
		return config;
	}

	/** Contents are not kept: no SNS is reachable, and custom platforms bring their own. */
	public void setShareMedia(UMediaObject media) {
	}

	public void setShareContent(String text) {
	}

	/**
	 * Shows the share panel: the configured platforms, then the custom ones. The flag (the app
	 * passes false) does not change anything here: the panel always opens.
	 */
	public void openShare(Activity activity, boolean flag) {
		final List<SHARE_MEDIA> platforms = config.getPlatforms();
		final List<CustomPlatform> customs = config.getCustomPlatforms();
		String[] names = new String[platforms.size() + customs.size()];
		for (int i = 0; i < platforms.size(); i++) {
			names[i] = platforms.get(i).getDisplayName();
		}
		for (int i = 0; i < customs.size(); i++) {
			names[platforms.size() + i] = customs.get(i).name;
		}
		new AlertDialog.Builder(activity).setTitle("分享到")
				.setItems(names, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (which < platforms.size()) {
							// Picking a listed platform never shares anything: unlike the Umeng
							// share SDK, which posts to that network and reports its result, this
							// stub reports a failure to every registered share listener right
							// away.
							postFailed(platforms.get(which));
						} else {
							CustomPlatform platform = customs.get(which - platforms.size());
							if (platform.clickListener != null) {
								platform.clickListener.onClick(platform, entity, null);
							}
						}
					}
				}).show();
	}

	/** Tells every share listener that the platform could not be reached. */
	private void postFailed(SHARE_MEDIA media) {
		Log.w(TAG, media.getDisplayName() + " is not reachable, nothing was shared");
		g platform = new g(media);
		for (SnsPostListener listener : config.getSnsPostListeners()) {
			listener.a();
			listener.a(platform, STATUS_NOT_REACHABLE, entity);
		}
	}
}
