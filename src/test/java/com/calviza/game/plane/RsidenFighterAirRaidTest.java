/*
 * Calls RsidenFighterAirRaid's static entry points as the host and the C++ game would, then checks
 * the messages logged under "store", "game" and "wandoujia". When a test calls setAnswer on
 * MiCommplatform before start(), sign-ins and payments are answered with that code; otherwise each
 * is answered with -1. Interstitial loads are answered on the main looper, so tests idle it before
 * counting ad events.
 */
package com.calviza.game.plane;

import static com.calviza.game.plane.AppStartTest.logged;
import static com.calviza.game.plane.AppStartTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.xiaomi.gamecenter.sdk.MiCommplatform;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the activity offers the host and the C++ game, reached as they reach it. */
@RunWith(RobolectricTestRunner.class)
public class RsidenFighterAirRaidTest {

	private static void buyEverything() {
		RsidenFighterAirRaid.addLife();
		RsidenFighterAirRaid.addFullAttribute();
		RsidenFighterAirRaid.payForUnlockLevel(3);
		RsidenFighterAirRaid.payForUnlockPlane(2);
	}

	private static int count(String tag, String message) {
		return Collections.frequency(logged(tag), message);
	}

	@Test
	public void signInAnsweredWithCodeZeroLogsTheUid() throws Exception {
		// Code 0 with uid 4242 makes the sign-in during start() succeed with that account.
		MiCommplatform.getInstance().setAnswer(0, 4242L);
		start();
		assertTrue(logged("cocos2d-x debug info").containsAll(Arrays.asList("code:0", "uid:4242")));
	}

	@Test
	public void paidPurchasesReachTheGame() throws Exception {
		MiCommplatform.getInstance().setAnswer(0, 1L);
		start();
		buyEverything();
		// MiCommplatform logs each product code under "store" before it answers, so this list is
		// the same whether paid or not.
		assertEquals(Arrays.asList("add_life", "full_attribute", "unlock_level3", "unlock_plane2"), logged("store"));
		assertEquals(Arrays.asList("addLife", "addFullAttribute", "unlockLevel 3", "unlockPlayer 2"), logged("game"));
	}

	@Test
	public void unpaidPurchasesOnlyCancelTheLife() throws Exception {
		start();
		buyEverything();
		assertEquals(4, logged("store").size());
		// With the default code -1, only the life purchase reports back to the game, as a cancel.
		assertEquals(Arrays.asList("cancelAddLife"), logged("game"));
	}

	@Test
	public void interstitialIsShownWhenLoadedAndReloadedAfterDismissal() throws Exception {
		start();
		RsidenFighterAirRaid.showWandoujiaSpot();
		shadowOf(Looper.getMainLooper()).idle();
		RsidenFighterAirRaid.pauseGame();
		shadowOf(Looper.getMainLooper()).idle();
		// Each show presents and dismisses at once, and each dismissal's reload is ready only once
		// the looper idles: one ready from start plus one per show makes 3.
		assertEquals(2, count("wandoujia", "InterstitialAd onAdPresent"));
		assertEquals(2, count("wandoujia", "InterstitialAd onAdDismiss"));
		assertEquals(3, count("wandoujia", "InterstitialAd onAdReady"));

		// The second request comes before the reload is answered: it only starts a load.
		RsidenFighterAirRaid.showWandoujiaSpot();
		RsidenFighterAirRaid.pauseGame();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, count("wandoujia", "InterstitialAd onAdPresent"));
		// The idle answers both pending loads, the dismissal's reload and the one pauseGame
		// started: 3 + 2 = 5.
		assertEquals(5, count("wandoujia", "InterstitialAd onAdReady"));
	}

	@Test
	public void droppedCallsRunAndHandNothingToTheGame() throws Exception {
		RsidenFighterAirRaid activity = (RsidenFighterAirRaid) start().get();
		RsidenFighterAirRaid.moreGame();
		RsidenFighterAirRaid.startGame();
		RsidenFighterAirRaid.bdgameExit();
		RsidenFighterAirRaid.showAD();
		RsidenFighterAirRaid.showBar();
		RsidenFighterAirRaid.invokePayCenterActivity(1);
		activity.initBaiduPay();
		// Three seconds lets any delayed main-thread work these calls posted run before the
		// checks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(Collections.emptyList(), logged("game"));
		assertEquals(0, count("wandoujia", "InterstitialAd onAdPresent"));
	}

	@Test
	public void rateOpensTheStorePageAndExitEndsTheGame() throws Exception {
		RsidenFighterAirRaid activity = (RsidenFighterAirRaid) start().get();
		RsidenFighterAirRaid.rateGame();
		RsidenFighterAirRaid.exitGame();
		shadowOf(Looper.getMainLooper()).idle();
		// Removes and returns the first intent the activity started.
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.calviza.game.plane.mi", rate.getDataString());
		assertTrue(activity.isFinishing());
	}
}
