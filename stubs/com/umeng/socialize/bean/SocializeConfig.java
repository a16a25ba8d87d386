/* Stand-in for the Umeng social share SDK's config (returned by getConfig()): the panel's platforms, custom platforms and listeners. */
package com.umeng.socialize.bean;

import android.app.Activity;

import com.umeng.socialize.sso.SsoHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public class SocializeConfig extends CallbackConfig {

	/** What supportWXPlatform returns; no SNS is reachable, so the title is not kept. */
	public static class Support {
		public void setWXTitle(String title) {
		}
	}

	private final List<SHARE_MEDIA> platforms = new ArrayList<SHARE_MEDIA>();
	private final Set<SHARE_MEDIA> removed = EnumSet.noneOf(SHARE_MEDIA.class);
	private final List<CustomPlatform> customPlatforms = new ArrayList<CustomPlatform>();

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

	/** App ids, keys and SSO handlers are not kept: no SNS is reachable. */
	public void supportQQPlatform(Activity activity, String appId, String appKey, String targetUrl) {
	}

	public Support supportWXPlatform(Activity activity, String appId, String targetUrl) {
		return new Support();
	}

	public Support supportWXCirclePlatform(Activity activity, String appId, String targetUrl) {
		return new Support();
	}

	public void setSsoHandler(SsoHandler handler) {
	}
}
