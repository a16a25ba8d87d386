/* Stand-in for the Umeng social share SDK's callback registry (CallbackConfig): keeps the registered share listeners. */
package com.umeng.socialize.bean;

import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;

import java.util.ArrayList;
import java.util.List;

public class CallbackConfig {

	/** Marker for every listener the registry keeps. */
	public interface ICallbackListener {
	}

	private final List<ICallbackListener> listeners = new ArrayList<ICallbackListener>();

	/** Registers a share listener. */
	public void b(SnsPostListener listener) {
		add(listener);
	}

	/** Registers listeners. */
	public void a(ICallbackListener[] newListeners) {
		for (ICallbackListener listener : newListeners) {
			add(listener);
		}
	}

	/** The registered share listeners, in registration order. */
	public List<SnsPostListener> getSnsPostListeners() {
		List<SnsPostListener> result = new ArrayList<SnsPostListener>();
		for (ICallbackListener listener : listeners) {
			if (listener instanceof SnsPostListener) {
				result.add((SnsPostListener) listener);
			}
		}
		return result;
	}

	private void add(ICallbackListener listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}
}
