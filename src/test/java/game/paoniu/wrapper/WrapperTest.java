/*
 * Checks that starting Wrapper puts the engine's GL view first in the content frame and leaves
 * MM's static handler on the main looper. It also checks that a full lifecycle logs exactly
 * resume, pause and destroy, in that order, under the Wrapper tag.
 */
package game.paoniu.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.plugin.thirdparty.MM;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WrapperTest {
	@Test
	public void startShowsTheGLViewReadiesMMAndLogsTheLifecycle() {
		// Clearing the static field first means the check below can only pass on a handler made
		// during this start, not one left by an earlier test.
		ReflectionHelpers.setStaticField(MM.class, "handler", null);
		ActivityController<Wrapper> controller = Robolectric.buildActivity(Wrapper.class).setup();
		ViewGroup content = controller.get().findViewById(android.R.id.content);
		assertSame(Cocos2dxGLSurfaceView.getInstance(), content.getChildAt(0));
		Handler handler = ReflectionHelpers.getStaticField(MM.class, "handler");
		assertSame(Looper.getMainLooper(), handler.getLooper());

		controller.pause().stop().destroy();
		List<String> lines = new ArrayList<>();
		ShadowLog.getLogsForTag("Wrapper").forEach(log -> lines.add(log.msg));
		assertEquals(Arrays.asList("---------------->onResume", "---------------->onPause", "---------------->onDestroy"), lines);
	}
}
