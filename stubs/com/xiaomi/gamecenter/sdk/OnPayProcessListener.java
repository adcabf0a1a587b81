/* Stand-in for the Xiaomi game center SDK's payment callback, which is not part of this project. */
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
	void finishPayProcess(int code);
}
