/*
 * Hosts the game as a Cocos2d-x activity. The native library loads once, with the class. onCreate
 * then registers this activity and the shared GL view with PluginWrapper before picking SDK setup
 * from the sdk_class string resource.
 */
package game.paoniu.wrapper;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.plugin.PluginWrapper;
import org.cocos2dx.plugin.thirdparty.MM;

public class Wrapper extends Cocos2dxActivity {
	static String platform = "";
	static{
		System.loadLibrary("game"); 
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		PluginWrapper.init(this);	
		
		PluginWrapper.setGLSurfaceView(Cocos2dxGLSurfaceView.getInstance());
        
        // This runs on the UI thread, so the Handler that MM.initHandler builds is bound to the
        // main looper.
        initSdkStatic();
	}
    
    private void initSdkStatic() {
    	String className = getResources().getString(R.string.sdk_class);
    	// Only a class name ending in MM needs setup here; the Mopo and PlayCN branches do
    	// nothing.
    	if(className.endsWith("Mopo")) {
    	} else if(className.endsWith("PlayCN")) {
    	} else if(className.endsWith("MM")) {
    		MM.initHandler();
    	}
    }

	@Override
	public void onDestroy() {
		Log.v("Wrapper", "---------------->onDestroy");
		super.onDestroy();
	}
	@Override
	public void onPause() {
		super.onPause();
		Log.v("Wrapper", "---------------->onPause");
	}
	@Override
	public void onResume() {
		super.onResume();
		Log.v("Wrapper", "---------------->onResume");
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

}
