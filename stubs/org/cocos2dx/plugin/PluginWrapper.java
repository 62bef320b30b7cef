// Stand-in for the cocos2d-x plugin layer's PluginWrapper: it keeps what it is given.
package org.cocos2dx.plugin;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class PluginWrapper {
	static Context context;
	static GLSurfaceView glSurfaceView;

	/**
	 * Only stores the context; the plugin layer's init also creates a main-thread Handler.
	 */
	public static void init(Context value) {
		context = value;
	}

	public static void setGLSurfaceView(GLSurfaceView value) {
		glSurfaceView = value;
	}
}
