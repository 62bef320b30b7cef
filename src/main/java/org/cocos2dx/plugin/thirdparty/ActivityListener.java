/*
 * Lifecycle callbacks that a ThirdParty implementation may return to receive activity events.
 */
package org.cocos2dx.plugin.thirdparty;

import android.content.res.Configuration;

public interface ActivityListener {
		public void onResume();
		public void onPause();
		public void onDestroy();
		public void onConfigurationChanged(Configuration newConfig);
}
