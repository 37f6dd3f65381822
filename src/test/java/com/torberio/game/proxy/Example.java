/*
 * Drives a game activity through its lifecycle under Robolectric, handing each step to the DangLe
 * proxy, and prints the SDK's log lines to standard output so the sequence can be read when the
 * test runs.
 */
package com.torberio.game.proxy;

import static java.util.concurrent.TimeUnit.SECONDS;

import android.app.Activity;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The game's part: its activity hands each lifecycle step to the proxy. */
@RunWith(RobolectricTestRunner.class)
public class Example {

	public static class GameActivity extends Activity {
		/**
		 * One proxy per activity instance; every hook passes this activity to it.
		 */
		final XMDangLeActivityStub proxy = new XMDangLeActivityStub();

		@Override
		protected void onCreate(Bundle state) {
			super.onCreate(state);
			proxy.applicationInit(this);
		}

		@Override
		protected void onResume() {
			super.onResume();
			proxy.onResume(this);
		}

		@Override
		protected void onPause() {
			super.onPause();
			proxy.onPause(this);
		}

		@Override
		protected void onDestroy() {
			super.onDestroy();
			proxy.applicationDestroy(this);
		}
	}

	@Test
	public void run() {
		ShadowLog.stream = System.out;
		ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class);
		game.create().resume();
		// Four seconds of idle time lets the delayed float show, which the stub test expects four
		// seconds after resume, appear before pausing.
		ShadowLooper.idleMainLooper(4, SECONDS);
		game.pause();
		ShadowLooper.idleMainLooper(4, SECONDS);
		game.destroy();
	}
}
