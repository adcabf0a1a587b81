/*
 * Stand-in for the Xiaomi game center SDK's sign-in and billing, which is not part of this
 * project. It answers every sign-in and payment at once with a non-zero code (not signed in,
 * unpaid) unless a test's own call to setAnswer has set another answer.
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOffline;

public class MiCommplatform {

	private static MiCommplatform instance;

	private int code = -1;
	private long uid;

	public static void Init(Context context, MiAppInfo appInfo) {
		instance = new MiCommplatform();
	}

	public static MiCommplatform getInstance() {
		return instance;
	}

	/** For tests only: the code that later sign-ins and payments answer, and the uid signed in on code 0. */
	public void setAnswer(int code, long uid) {
		this.code = code;
		this.uid = uid;
	}

	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		listener.finishLoginProcess(code, code == 0 ? new MiAccountInfo(uid) : null);
	}

	public void miUniPayOffline(Activity activity, MiBuyInfoOffline buyInfo, OnPayProcessListener listener) {
		Log.d("store", buyInfo.getProductCode());
		listener.finishPayProcess(code);
	}
}
