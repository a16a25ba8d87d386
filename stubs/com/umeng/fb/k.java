/* Stand-in for the Umeng feedback SDK's agent (obfuscated name k): user info and conversation are kept on the device, no server. */
package com.umeng.fb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.umeng.fb.a.b;
import com.umeng.fb.a.g;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class k {

	/** The one preferences file that holds the user info and the conversation. */
	public static final String PREFS = "umeng_fb_stub";
	private static final String KEY_USER_INFO = "user_info";

	private final Context context;

	public k(Context context) {
		this.context = context;
	}

	/** Opens the app's feedback screen (the activity with action com.umeng.fb.FEEDBACK). */
	public void f() {
		Intent intent = new Intent("com.umeng.fb.FEEDBACK");
		intent.setPackage(context.getPackageName());
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/** The conversation as saved on the device. */
	public b b() {
		return new b(context);
	}

	/** Syncs the conversation without a listener. */
	public void c() {
		b().a((b.c) null);
	}

	/** The saved user info, or null when none was saved. */
	public g d() {
		String json = prefs().getString(KEY_USER_INFO, null);
		if (json == null) {
			return null;
		}
		Map<String, String> contact = new HashMap<String, String>();
		try {
			JSONObject obj = new JSONObject(json);
			Iterator<String> keys = obj.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				contact.put(key, obj.getString(key));
			}
		} catch (JSONException e) {
			return null;
		}
		g info = new g();
		info.a(contact);
		return info;
	}

	/** Saves the user info. */
	public void a(g info) {
		JSONObject obj = new JSONObject();
		Map<String, String> contact = info.d();
		if (contact != null) {
			try {
				for (Map.Entry<String, String> entry : contact.entrySet()) {
					obj.put(entry.getKey(), entry.getValue());
				}
			} catch (JSONException e) {
				return;
			}
		}
		prefs().edit().putString(KEY_USER_INFO, obj.toString()).commit();
	}

	private SharedPreferences prefs() {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}
