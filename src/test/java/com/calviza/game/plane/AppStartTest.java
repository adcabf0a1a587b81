/*
 * Boots the app under Robolectric as Android launches it and checks what startup logs. start()
 * finds the launcher activity through the package manager's launch intent and runs it through
 * setup(). logged() collects the messages of one log tag. The test checks that the application's
 * onCreate ran, that sign-in was answered with code -1 and no uid, and that an interstitial became
 * ready.
 */
package com.calviza.game.plane;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as Android does: the Application first, then the launcher activity of the manifest. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	static ActivityController<? extends Activity> start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Null if the manifest declares no launcher activity, which would make the next line fail.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(launcher, launch).setup();
	}

	static List<String> logged(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void appStartsSignsInAndLoadsTheInterstitial() throws Exception {
		start();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			System.out.println(item.tag + ": " + item.msg);
		}
		assertTrue(logged("cocos2d-x debug info").contains("MyApplication onCreate()"));
		assertTrue(logged("cocos2d-x debug info").contains("code:-1"));
		// A failed sign-in carries no account, so no uid line may appear.
		assertTrue(logged("cocos2d-x debug info").stream().noneMatch(message -> message.startsWith("uid:")));
		assertTrue(logged("wandoujia").contains("InterstitialAd onAdReady"));
	}
}
