/* Stand-in for the Xiaomi game center SDK's app types, which are not part of this project. */
package com.xiaomi.gamecenter.sdk.entry;

public enum MiAppType {
	offline
}
