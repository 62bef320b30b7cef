// Stand-in for the cocos2d-x plugin layer's IAPWrapper: it hands the pay result to the game, here by logging it.
package org.cocos2dx.plugin;

import android.util.Log;

public class IAPWrapper {
	public static void onPayResult(InterfaceIAP adapter, int ret, String msg) {
		// Logs at once; the plugin layer sends the result to native code on the GL thread.
		Log.d("IAPWrapper", adapter.getClass().getName() + " " + ret + " " + msg);
	}
}
