/* Stand-in for the Wandoujia ad SDK's listener, which is not part of this project. */
package com.wandoujia.ads.sdk;

public interface AdListener {
	void onAdReady();
	void onAdPresent();
	void onAdDismiss();
	void onLoadFailure();
}
