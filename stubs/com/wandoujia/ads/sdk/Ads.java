/*
 * Stand-in for the Wandoujia ad SDK, which is not part of this project: there is no ad network
 * here, so init does nothing and a preload is ready at once.
 */
package com.wandoujia.ads.sdk;

import android.content.Context;

import com.wandoujia.ads.sdk.loader.Fetcher;

public class Ads {

	public static void init(Context context, String appId, String secretKey) {
	}

	public static void preLoad(Context context, Fetcher.AdFormat format, String tag, String spotId,
			AdListener listener) {
		listener.onAdReady();
	}
}
