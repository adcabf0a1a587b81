/* Stand-in for the cocos2d-x engine's host activity, which is not part of this project. */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
}
