/* Stand-in for the Xiaomi game center SDK's signed-in account, which is not part of this project. */
package com.xiaomi.gamecenter.sdk.entry;

public class MiAccountInfo {

	private final long uid;

	public MiAccountInfo(long uid) {
		this.uid = uid;
	}

	public long getUid() {
		return uid;
	}
}
