/* Stand-in for the Umeng feedback SDK's conversation (obfuscated name b): user replies saved on the device, "sync" marks pending ones sent. */
package com.umeng.fb.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.fb.k;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class b {

	/** Sync listener: replies just sent, then developer replies received. */
	public interface c {
		void a(List<e> sentReplies);

		void b(List<d> devReplies);
	}

	private static final String KEY_REPLIES = "replies";

	private final SharedPreferences prefs;
	private final List<e> replies = new ArrayList<e>();

	public b(Context context) {
		prefs = context.getSharedPreferences(k.PREFS, Context.MODE_PRIVATE);
		load();
	}

	/** The user replies, oldest first. */
	public List<e> a() {
		return new ArrayList<e>(replies);
	}

	/** Adds a pending user reply and saves it. */
	public void a(String content) {
		replies.add(new e(content, false));
		save();
	}

	/**
	 * Syncs on the main thread's next turn, as the server's answer comes back later: marks pending
	 * replies sent, saves, then reports them; no developer replies exist.
	 */
	public void a(final c listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				List<e> sent = new ArrayList<e>();
				for (e reply : replies) {
					if (!reply.sent) {
						reply.sent = true;
						sent.add(reply);
					}
				}
				if (!sent.isEmpty()) {
					save();
				}
				if (listener != null) {
					listener.a(sent);
					listener.b(new ArrayList<d>());
				}
			}
		});
	}

	private void load() {
		String json = prefs.getString(KEY_REPLIES, null);
		if (json == null) {
			return;
		}
		try {
			JSONArray array = new JSONArray(json);
			for (int i = 0; i < array.length(); i++) {
				JSONObject obj = array.getJSONObject(i);
				replies.add(new e(obj.optString("content"), obj.optBoolean("sent")));
			}
		} catch (JSONException ex) {
			replies.clear();
		}
	}

	private void save() {
		JSONArray array = new JSONArray();
		try {
			for (e reply : replies) {
				JSONObject obj = new JSONObject();
				obj.put("content", reply.content);
				obj.put("sent", reply.sent);
				array.put(obj);
			}
		} catch (JSONException ex) {
			return;
		}
		prefs.edit().putString(KEY_REPLIES, array.toString()).commit();
	}
}
