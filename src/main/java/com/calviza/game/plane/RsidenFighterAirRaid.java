/*
 * Hosts the cocos2d-x game and connects it to Mi offline payments, Wandoujia ads and Umeng
 * analytics. onCreate stores this instance in the static activity field, starts Mi login and sets
 * up ads, and every static method below depends on that field. The payment methods each build an
 * offline buy order and, on result code 0, call back into Java2Cpp. Level and plane purchases keep
 * their id in static fields across the asynchronous callback. The other static methods only post a
 * message to mHandler, whose handleMessage shows an ad, opens the store page or finishes the
 * activity.
 */
package com.calviza.game.plane;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.wandoujia.ads.sdk.AdListener;
import com.wandoujia.ads.sdk.Ads;
import com.wandoujia.ads.sdk.InterstitialAd;
import com.wandoujia.ads.sdk.loader.Fetcher;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOffline;

import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;

public class RsidenFighterAirRaid extends Cocos2dxActivity {

	public static final String ADS_APP_ID = "YOUR_ADS_APP_ID";
	public static final String ADS_SECRET_KEY = "YOUR_ADS_SECRET_KEY";
	public static final String ADS_SPOT_ID = "YOUR_ADS_SPOT_ID";
	
	/**
	 * Stays null until initWandoujia runs from onCreate, and mHandler dereferences it without a
	 * check.
	 */
	public InterstitialAd interstitialAd = null;
	
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before any static method below is called, since the handler and every payment
        // call use activity as their context.
        activity = this;
        
        initMipay();
        
        initWandoujia();
    }
    
    public void initMipay(){
    	// Starts Mi login as soon as the activity is created; the result is only logged, and the
    	// uid is read only when the code is 0.
    	MiCommplatform.getInstance().miLogin(this, new OnLoginProcessListener() {
    		@Override
    	    public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
    	        Log.d("cocos2d-x debug info", "code:"+code);
    	        switch (code) {
    	        case 0: {
    	        	Log.d("cocos2d-x debug info", "uid:"+accountInfo.getUid());
    	        	break;
    	        }
    	        default:
    	            break;
    	        }
    	    }
    	});
    }
    
    static final int TO_MORE_GAME = 0;
    static final int TO_RATE_GAME = 1;
    static final int TO_START_GAME = 2;
    static final int TO_EXIT_GAME = 4;
    static final int TO_BDGAME_EXIT = 6;
    static final int TO_SHOW_WANDOUJIA_SPOT = 7;
    

    /**
     * Shared between the instance callbacks and the static entry points; it holds the most
     * recently created activity.
     */
    static RsidenFighterAirRaid activity;
    /**
     * TO_SHOW_WANDOUJIA_SPOT, TO_RATE_GAME and TO_EXIT_GAME are handled; every other what value is
     * dropped.
     */
    static Handler mHandler = new Handler() {
            	@Override
                public void handleMessage(Message msg) {
            		switch (msg.what) {
	                    case TO_SHOW_WANDOUJIA_SPOT: {
	                    	// If no ad is ready yet, a load is started instead, so the next
	                    	// request for this message can show it.
	                    	if(activity.interstitialAd.isLoaded()){
	                    		activity.interstitialAd.show();
	                    	} else {
	                    		activity.interstitialAd.load();
	                    	}
	                    	break;
	                    }
	                    case TO_RATE_GAME: {
	                    	// The store's page of this app, where the player rates it.
	                    	activity.startActivity(new Intent(Intent.ACTION_VIEW,
	                    			Uri.parse("market://details?id=" + activity.getPackageName())));
	                    	break;
	                    }
	                    case TO_EXIT_GAME: {
	                    	activity.finish();
	                    	break;
	                    }
            		}
                }
    };
    
    /**
     * These hold the requested level and plane ids until the asynchronous pay callback fires; 0
     * means no unlock is pending.
     */
    static int unlocklevelID=0;
    static int unlockPlayerid=0;
    
    static {
    	// Loads the native library named "game" once, when the class is initialized, before
    	// onCreate runs.
    	System.loadLibrary("game");
    }
    
    //加血的接口
    public static void addLife() {
    	MiBuyInfoOffline miBuyInfo = new MiBuyInfoOffline();
    	// A fresh random UUID gives every order its own id, so repeated purchases of the same
    	// product are never sent with the same order id.
    	miBuyInfo.setCpOrderId(UUID.randomUUID().toString()); // 商户自定义Id，
    	miBuyInfo.setProductCode("add_life");
    	miBuyInfo.setCount(1);
    	MiCommplatform.getInstance().miUniPayOffline(activity, miBuyInfo, new OnPayProcessListener() {
    		@Override
    		public void finishPayProcess(int code) {
    			Log.d("cocos2d-x debug info", "miUniPayOffline code:"+code);
    			// Only code 0 grants the extra life; every other result code tells the native side
    			// that the purchase was cancelled.
    			switch (code) {
    			case 0:
    				Java2Cpp.addLife();
    				break;
    			default:
    				Java2Cpp.cancelAddLife();
    			}
    		}
    	});
    }
    
  //武器全属性升级接口
    public static void addFullAttribute() {
    	MiBuyInfoOffline miBuyInfo = new MiBuyInfoOffline();
    	miBuyInfo.setCpOrderId(UUID.randomUUID().toString()); 
    	miBuyInfo.setProductCode("full_attribute");               
    	miBuyInfo.setCount(1);
    	MiCommplatform.getInstance().miUniPayOffline(activity, miBuyInfo, new OnPayProcessListener() {
    		@Override
    		public void finishPayProcess(int code) {
    			Log.d("cocos2d-x debug info", "miUniPayOffline code:"+code);
    			// Only code 0 triggers the upgrade; any other code does nothing beyond the log
    			// line.
    			switch (code) {
    			case 0:
    				Java2Cpp.addFullAttribute();
    			default:
    			}
    		}
    	});
    }
    
    
    //解锁关卡的接口
    public static void payForUnlockLevel(int levelID) {
    	// Kept in a static field so the callback can read it later. A second call before the first
    	// callback replaces it, and whichever callback succeeds first unlocks the latest id.
    	unlocklevelID=levelID;
    	MiBuyInfoOffline miBuyInfo = new MiBuyInfoOffline();
    	miBuyInfo.setCpOrderId(UUID.randomUUID().toString()); 
    	// For example, levelID 3 gives the product code "unlock_level3", and a code-0 result then
    	// calls Java2Cpp.unlockLevel(3) and resets the field to 0.
    	miBuyInfo.setProductCode("unlock_level"+levelID);
    	miBuyInfo.setCount(1);
    	MiCommplatform.getInstance().miUniPayOffline(activity, miBuyInfo, new OnPayProcessListener() {
    		@Override
    		public void finishPayProcess(int code) {
    			Log.d("cocos2d-x debug info", "miUniPayOffline code:" + code);
    			switch (code) {
    			case 0:
    				// The greater-than-zero check means an id of 0, or a callback after the field
    				// was already reset, unlocks nothing.
    				if(unlocklevelID>0){
    					Java2Cpp.unlockLevel(unlocklevelID);
    					unlocklevelID=0;
    				}
    			default:
    			}
    		}
    	});
    }
    
    //解锁飞机的接口
    public static void payForUnlockPlane(int playerID) {
    	unlockPlayerid=playerID;
    	MiBuyInfoOffline miBuyInfo = new MiBuyInfoOffline();
    	miBuyInfo.setCpOrderId(UUID.randomUUID().toString()); 
    	// For example, playerID 2 gives "unlock_plane2", and success calls
    	// Java2Cpp.unlockPlayer(2) once before the field is reset to 0.
    	miBuyInfo.setProductCode("unlock_plane"+playerID);
    	miBuyInfo.setCount(1);
    	MiCommplatform.getInstance().miUniPayOffline(activity, miBuyInfo, new OnPayProcessListener() {
    		@Override
    		public void finishPayProcess(int code) {
    			Log.d("cocos2d-x debug info", "miUniPayOffline code:" + code);
    			switch (code) {
    			case 0:
    				if(unlockPlayerid>0){
    					Java2Cpp.unlockPlayer(unlockPlayerid);
    					unlockPlayerid=0;
    				}
    			default:
    			}
    		}
    	});
    }
    
    public void initWandoujia() {
    	Log.d("wandoujia", "initWandoujia()");
    	
    	// An init failure is only printed, so the preload and interstitial setup below still run.
    	try {
			Ads.init(this, ADS_APP_ID, ADS_SECRET_KEY);
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
    	// Preloads the app wall format under the tag "GAME" for the spot id; its listener only
    	// logs.
    	Ads.preLoad(this, Fetcher.AdFormat.appwall, "GAME",
                ADS_SPOT_ID, new AdListener() {
                    @Override
                    public void onAdReady() {
                    	Log.d("wandoujia", "Ads onAdReady");
                    }

                    @Override
                    public void onAdPresent() {
                    	Log.d("wandoujia", "Ads onAdPresent");
                    }

                    @Override
                    public void onAdDismiss() {
                    	Log.d("wandoujia", "Ads onAdDismiss");
                    }

                    @Override
                    public void onLoadFailure() {
                    	Log.d("wandoujia", "Ads onLoadFailure");
                    }
                });
    	
    	
    	interstitialAd = new InterstitialAd(this, ADS_SPOT_ID);
    	interstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdReady() {
							Log.d("wandoujia", "InterstitialAd onAdReady");
						}
						
						@Override
						public void onAdPresent() {
							Log.d("wandoujia", "InterstitialAd onAdPresent");
						}
						
						@Override
						public void onAdDismiss() {
							Log.d("wandoujia", "InterstitialAd onAdDismiss");
							// Starts loading the next ad as soon as one is closed, so a later show
							// request finds it ready.
							interstitialAd.load();
						}
						
						@Override
						public void onLoadFailure() {
							Log.d("wandoujia", "InterstitialAd onLoadFailure");
						}
					});
    	
    	// The first load runs at startup so an ad may already be ready by the time the game first
    	// asks for one.
    	interstitialAd.load();
    	
    }
    
    public void initBaiduPay(){
    	
    }
    
    public static void showWandoujiaSpot() {
    	Message msg = Message.obtain();
		msg.what = TO_SHOW_WANDOUJIA_SPOT;
		mHandler.sendMessage(msg);
    }
    
    public static void invokePayCenterActivity(int playerid)
    {
    	
    }
    
    public static void bdgameExit() {
    	Message msg = Message.obtain();
    	msg.what = TO_BDGAME_EXIT;
    	mHandler.sendMessage(msg);
    }
    
    public static void showBar() {
    	final long millisInFuture = 3000;
        final long countDownInterval = 1000;
          // The timer runs for 3000 ms with a tick interval of 1000 ms, and both callbacks have
          // empty bodies.
          new CountDownTimer(millisInFuture, countDownInterval) {
                public void onFinish() {
                }
                // 定时过程中间不管它
                public void onTick(long millisUntilFinished) {
                }
 
            }.start();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        // Umeng records the session pause and resume together with the activity lifecycle, so the
        // two calls stay paired.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    
    @Override
    protected void onDestroy() {
    	Log.d("destroy", "destroy game");
        super.onDestroy();
    }
    
    public static void moreGame() {
        Message msg = Message.obtain();
        msg.what = TO_MORE_GAME;
        mHandler.sendMessage(msg);
    }
    public static void rateGame() {
        Message msg = Message.obtain();
        msg.what = TO_RATE_GAME;
        mHandler.sendMessage(msg);
    }
    
    public static void startGame() {
        Message msg = Message.obtain();
        msg.what = TO_START_GAME;
        mHandler.sendMessage(msg);
    }
    
    /**
     * Posts the same message as showWandoujiaSpot, so pausing shows an interstitial ad or starts
     * loading one.
     */
    public static void pauseGame() {
        Message msg = Message.obtain();
        msg.what = TO_SHOW_WANDOUJIA_SPOT;
        mHandler.sendMessage(msg);
    }
    
    public static void exitGame() {
        Message msg = Message.obtain();
        msg.what = TO_EXIT_GAME;
        mHandler.sendMessage(msg);
    }
    
    public static void showAD() {
        Message msg = Message.obtain();
        // The message keeps its default what value of 0, which equals TO_MORE_GAME, and the
        // handler has no case for it.
        mHandler.sendMessage(msg);
    }
    
}
