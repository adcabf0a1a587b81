/* Stand-in for the Wandoujia ad SDK's ad formats, which are not part of this project. */
package com.wandoujia.ads.sdk.loader;

public class Fetcher {

	public enum AdFormat {
		appwall
	}
}
