/*
 * Reads back the Downjoy log lines to check that the proxy initialises the SDK, shows and hides
 * the float four seconds after resume and pause, and ends it on destroy.
 */
package com.torberio.game.proxy;

import static org.junit.Assert.*;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class XMDangLeActivityStubTest {

	/**
	 * Each test gets a fresh, already created activity, so its two init lines lead the log.
	 */
	private final ActivityController<Example.GameActivity> game = Robolectric
			.buildActivity(Example.GameActivity.class).create();

	/**
	 * Idles the main looper first, so the caller picks which delayed calls have run; the returned
	 * list is cumulative.
	 */
	private static List<ShadowLog.LogItem> sdkLog(long idleMillis) {
		ShadowLooper.idleMainLooper(idleMillis, TimeUnit.MILLISECONDS);
		return ShadowLog.getLogsForTag("Downjoy");
	}

	@Test
	public void initGivesTheSdkEachIdAndTheMappedLocation() {
		assertEquals("init merchantId=merchant-1 appId=app-2 serverId=server-3 appKey=key-4",
				sdkLog(0).get(0).msg);
		assertEquals("float location 1", sdkLog(0).get(1).msg);
	}

	@Test
	public void resumeShowsAndPauseHidesTheFloatAfterFourSeconds() {
		game.resume();
		// At 3999 ms nothing new has run; one more millisecond brings the show.
		assertEquals(2, sdkLog(3999).size());
		assertEquals("float shown at 1 on " + game.get(), sdkLog(1).get(2).msg);
		game.pause();
		assertEquals(3, sdkLog(3999).size());
		assertEquals("float hidden", sdkLog(1).get(3).msg);
	}

	@Test
	public void destroyEndsTheSdkAndDropsAPendingPause() {
		game.resume();
		sdkLog(4000);
		// Destroying right after pause leaves the hide pending; the fourth line is the destroy,
		// not the hide.
		game.pause().destroy();
		assertEquals(4, sdkLog(4000).size());
		assertEquals("destroyed", sdkLog(0).get(3).msg);
	}

	@Test
	public void configLookupGivesTheValueOrNull() {
		assertEquals("app-2", XMUtils.getXMConfig(game.get(), "DANGLE_APP_ID"));
		assertNull(XMUtils.getXMConfig(game.get(), "NO_SUCH_KEY"));
	}
}
