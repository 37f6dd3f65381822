/*
 * Stand-in for the DangLe (Downjoy) SDK, a sign-in and payment service that no registry serves.
 * It keeps what it is given and logs each call.
 */
package com.downjoy;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class Downjoy {

	private static final String TAG = "Downjoy";
	private int location;

	public static Downjoy getInstance(Context context, String merchantId, String appId,
			String serverId, String appKey) {
		Log.i(TAG, "init merchantId=" + merchantId + " appId=" + appId + " serverId=" + serverId
				+ " appKey=" + appKey);
		return new Downjoy();
	}

	public void setInitLocation(int location) {
		this.location = location;
		Log.i(TAG, "float location " + location);
	}

	public void resume(Activity activity) {
		Log.i(TAG, "float shown at " + location + " on " + activity);
	}

	public void pause() {
		Log.i(TAG, "float hidden");
	}

	public void destroy() {
		Log.i(TAG, "destroyed");
	}
}
