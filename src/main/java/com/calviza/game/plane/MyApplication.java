/*
 * Initializes the Mi game center SDK when the process starts: it builds an app info with an id, a
 * key and the offline app type, then passes it with this application to MiCommplatform.Init.
 */
package com.calviza.game.plane;

import android.app.Application;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppType;

public class MyApplication extends Application{

	@Override
	public void onCreate() {
		super.onCreate();
		Log.d("cocos2d-x debug info", "MyApplication onCreate()");
		
		MiAppInfo appInfo = new MiAppInfo();
		appInfo.setAppId("YOUR_MI_APP_ID");
		appInfo.setAppKey("YOUR_MI_APP_KEY");
		appInfo.setAppType(MiAppType.offline);
		MiCommplatform.Init(this, appInfo);
	}
}
