/* Stand-in for the Umeng social share SDK's config (returned by getConfig()): platforms, custom platforms, app ids, SSO handlers and listeners. */
package com.umeng.socialize.bean;

import android.app.Activity;

import com.umeng.socialize.sso.SsoHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SocializeConfig extends CallbackConfig {

	/** What an app registered for one platform: its app id/key, link and title. */
	public static class Support {
		public final String appId;
		public final String appKey;
		public final String targetUrl;
		public String title;

		Support(String appId, String appKey, String targetUrl) {
			this.appId = appId;
			this.appKey = appKey;
			this.targetUrl = targetUrl;
		}

		public void setWXTitle(String title) {
			this.title = title;
		}
	}

	private final List<SHARE_MEDIA> platforms = new ArrayList<SHARE_MEDIA>();
	private final Set<SHARE_MEDIA> removed = EnumSet.noneOf(SHARE_MEDIA.class);
	private final List<CustomPlatform> customPlatforms = new ArrayList<CustomPlatform>();
	private final Map<SHARE_MEDIA, Support> supports = new EnumMap<SHARE_MEDIA, Support>(SHARE_MEDIA.class);
	private final Map<SHARE_MEDIA, SsoHandler> ssoHandlers = new EnumMap<SHARE_MEDIA, SsoHandler>(SHARE_MEDIA.class);

	/** Sets the platforms of the share panel, in order. */
	public void setPlatforms(SHARE_MEDIA... media) {
		platforms.clear();
		platforms.addAll(Arrays.asList(media));
	}

	/** Keeps these platforms out of the share panel. */
	public void removePlatform(SHARE_MEDIA... media) {
		removed.addAll(Arrays.asList(media));
	}

	/** The panel's platforms: the ones set, minus the removed ones. */
	public List<SHARE_MEDIA> getPlatforms() {
		List<SHARE_MEDIA> result = new ArrayList<SHARE_MEDIA>();
		for (SHARE_MEDIA media : platforms) {
			if (!removed.contains(media)) {
				result.add(media);
			}
		}
		return result;
	}

	/** Adds a custom platform; one with the same name is replaced. */
	public void addCustomPlatform(CustomPlatform platform) {
		for (int i = 0; i < customPlatforms.size(); i++) {
			if (customPlatforms.get(i).name.equals(platform.name)) {
				customPlatforms.set(i, platform);
				return;
			}
		}
		customPlatforms.add(platform);
	}

	public List<CustomPlatform> getCustomPlatforms() {
		return new ArrayList<CustomPlatform>(customPlatforms);
	}

	public void supportQQPlatform(Activity activity, String appId, String appKey, String targetUrl) {
		supports.put(SHARE_MEDIA.QQ, new Support(appId, appKey, targetUrl));
	}

	public Support supportWXPlatform(Activity activity, String appId, String targetUrl) {
		Support support = new Support(appId, null, targetUrl);
		supports.put(SHARE_MEDIA.WEIXIN, support);
		return support;
	}

	public Support supportWXCirclePlatform(Activity activity, String appId, String targetUrl) {
		Support support = new Support(appId, null, targetUrl);
		supports.put(SHARE_MEDIA.WEIXIN_CIRCLE, support);
		return support;
	}

	/** What was registered for the platform, or null. */
	public Support getSupport(SHARE_MEDIA media) {
		return supports.get(media);
	}

	/** Sets the SSO handler of the handler's platform. */
	public void setSsoHandler(SsoHandler handler) {
		ssoHandlers.put(handler.platform, handler);
	}

	public SsoHandler getSsoHandler(SHARE_MEDIA media) {
		return ssoHandlers.get(media);
	}
}
