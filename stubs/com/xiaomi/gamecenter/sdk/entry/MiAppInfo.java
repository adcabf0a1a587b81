/* Stand-in for the Xiaomi game center SDK's app settings, which are not part of this project. */
package com.xiaomi.gamecenter.sdk.entry;

public class MiAppInfo {

	public void setAppId(String appId) {
	}

	public void setAppKey(String appKey) {
	}

	public void setAppType(MiAppType appType) {
	}
}
