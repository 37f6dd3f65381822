package com.torberio.game.proxy;

import android.app.Activity;

/**
 * Base of the channel proxies: the lifecycle hooks that a game's activity calls. No statistics
 * SDK is named, so they do nothing here.
 */
public class XMStatActivityStub {

	/**
	 * Subclasses override these hooks, and the game's activity calls each one at the matching
	 * lifecycle step.
	 */
	public void applicationInit(Activity context) {
	}

	public void onResume(Activity context) {
	}

	public void onPause(Activity context) {
	}

	public void applicationDestroy(Activity activity) {
	}
}
