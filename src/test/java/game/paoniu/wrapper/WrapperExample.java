/*
 * Prints, without asserting, what a device would show: the Wrapper activity starting, a pay
 * through the plugin named by the sdk_class resource, and an alert and a confirm dialog that
 * pressPositive closes through its positive button. It ends with the lifecycle lines Wrapper logs
 * on teardown.
 */
package game.paoniu.wrapper;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;

import org.cocos2dx.lib.enhance.Dialog;
import org.cocos2dx.plugin.InterfaceIAP;
import org.cocos2dx.plugin.thirdparty.ThirdParty;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The start: Wrapper under Robolectric, then what the native game and its plugin loader do on a device. */
@RunWith(RobolectricTestRunner.class)
public class WrapperExample {
	@Test
	public void start() throws Exception {
		ActivityController<Wrapper> controller = Robolectric.buildActivity(Wrapper.class).setup();
		Wrapper wrapper = controller.get();
		ViewGroup content = wrapper.findViewById(android.R.id.content);
		System.out.println("Started Wrapper, showing " + content.getChildAt(0).getClass().getName());

		// The class comes from the name in the sdk_class string resource, so changing that
		// resource changes which plugin runs. It must be a ThirdParty with a public no-argument
		// constructor.
		ThirdParty plugin = (ThirdParty) Class.forName(wrapper.getString(R.string.sdk_class)).newInstance();
		plugin.init(wrapper, new InterfaceIAP() {});
		plugin.pay(1);
		String shown = null;
		// The loop runs at most 500 rounds, which is about 5 s of sleeping at worst. An idle
		// looper sleeps 10 ms so work from other threads can arrive, while a busy one runs one
		// task at a time so every toast can be seen.
		for (int i = 0; i < 500 && ShadowLog.getLogsForTag("IAPWrapper").isEmpty(); i++) {
			if (shadowOf(Looper.getMainLooper()).isIdle()) {
				Thread.sleep(10);
			} else {
				shadowOf(Looper.getMainLooper()).runOneTask();
			}
			String toast = ShadowToast.getTextOfLatestToast();
			if (toast != null && !toast.equals(shown)) {
				System.out.println("Toast: " + (shown = toast));
			}
		}
		// If no result was logged within the rounds, get(0) throws and the run fails here.
		System.out.println("Pay result: " + ShadowLog.getLogsForTag("IAPWrapper").get(0).msg);

		Dialog.showAlert("Alert message", (dialog, which) -> System.out.println("Alert: onOk"), wrapper);
		pressPositive();
		Dialog.showConfirm("Confirm message", (dialog, which) -> System.out.println("Confirm: onOk"), wrapper);
		pressPositive();

		controller.pause().stop().destroy();
		ShadowLog.getLogsForTag("Wrapper").forEach(log -> System.out.println("Wrapper: " + log.msg));
	}

	private static void pressPositive() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("Dialog: " + shadowOf(dialog).getTitle() + " | " + shadowOf(dialog).getMessage() + " | "
				+ dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + " " + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling runs the work the click queued, so the dialog has closed before the next one is
		// shown.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
