package com.calviza.game.plane;

import static com.calviza.game.plane.AppStartTest.logged;
import static com.calviza.game.plane.AppStartTest.start;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The activity's lifecycle: the analytics session and the end. The analytics package keeps the
 * first Application it sees for the whole process, as on a device, so this class runs in a JVM of
 * its own (surefire does not reuse forks).
 */
@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {

	private static long waitFor(SharedPreferences analytics, String key) throws InterruptedException {
		for (int i = 0; i < 100 && analytics.getLong(key, 0) == 0; i++) {
			Thread.sleep(50);
		}
		return analytics.getLong(key, 0);
	}

	@Test
	public void lifecycleRunsTheAnalyticsSessionAndEnds() throws Exception {
		SharedPreferences analytics =
				RuntimeEnvironment.getApplication().getSharedPreferences("umeng_general_config", Context.MODE_PRIVATE);
		ActivityController<? extends Activity> controller = start();
		assertNotEquals(0, waitFor(analytics, "session_start_time"));
		controller.pause();
		assertNotEquals(0, waitFor(analytics, "session_end_time"));
		controller.stop().destroy();
		assertTrue(logged("destroy").contains("destroy game"));
		assertTrue(controller.get().isDestroyed());
	}
}
