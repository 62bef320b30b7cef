/*
 * Contract for an in-app payment SDK. init supplies the activity and IAP adapter that later calls
 * such as pay depend on.
 */
package org.cocos2dx.plugin.thirdparty;

import android.app.Activity;

import org.cocos2dx.plugin.InterfaceIAP;

public interface ThirdParty {
	public void init(Activity context, InterfaceIAP adapter);
	public void setDebugMode(boolean debug);
	public void pay(int code);
	public String getMoreGameUrl();
	public ActivityListener getActivityListener();
}
