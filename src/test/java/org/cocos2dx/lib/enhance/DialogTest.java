/*
 * Tests the Dialog helpers on a started Wrapper. Each test shows a dialog, checks its title,
 * message and button texts with shown, clicks a button with press and compares the names that the
 * callbacks recorded in calls.
 */
package org.cocos2dx.lib.enhance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import game.paoniu.wrapper.Wrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {
	/**
	 * Names are kept in click order; the list is fresh for each test because JUnit makes a new
	 * instance per test.
	 */
	private final List<String> calls = new ArrayList<>();
	private Wrapper wrapper;

	@Before
	public void start() {
		wrapper = Robolectric.setupActivity(Wrapper.class);
	}

	private DialogInterface.OnClickListener record(String name) {
		return (dialog, which) -> calls.add(name);
	}

	/**
	 * Button texts are matched positive first, then negative; passing more than two texts would
	 * run past the which array.
	 */
	private AlertDialog shown(String title, String message, String... buttons) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(title, shadowOf(dialog).getTitle());
		assertEquals(message, shadowOf(dialog).getMessage());
		int[] which = {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE};
		for (int i = 0; i < buttons.length; i++) {
			assertEquals(buttons[i], dialog.getButton(which[i]).getText().toString());
		}
		return dialog;
	}

	private void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Idling runs the work the click queued, and that work must close the dialog for the check
		// below to pass.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void alertOnlyClosesThroughItsButton() {
		Dialog.showAlert("msg", record("ok"), wrapper);
		AlertDialog alert = shown("提示", "msg", "确定");
		assertFalse(shadowOf(alert).isCancelable());
		alert.onBackPressed();
		assertTrue(alert.isShowing());
		press(alert, AlertDialog.BUTTON_POSITIVE);
		assertEquals(Arrays.asList("ok"), calls);

		// A null listener still lets the button close the alert, and nothing is added to calls.
		Dialog.showAlert("none", null, wrapper);
		press(shown("提示", "none", "确定"), AlertDialog.BUTTON_POSITIVE);
		assertEquals(Arrays.asList("ok"), calls);
	}

	@Test
	public void confirmButtonsCallTheirOwnCallbacks() {
		Dialog.showConfirm("sure?", record("ok"), wrapper);
		AlertDialog confirm = shown("提示", "sure?", "确定", "取消");
		assertTrue(shadowOf(confirm).isCancelable());
		press(confirm, AlertDialog.BUTTON_POSITIVE);

		Dialog.showConfirm("buy?", "Yes", "No", record("yes"), record("no"), wrapper);
		press(shown("提示", "buy?", "Yes", "No"), AlertDialog.BUTTON_NEGATIVE);

		// With the one-callback form the negative button closes the dialog but calls nothing. So
		// calls ends as ok from the first confirm and no from the second.
		Dialog.showConfirm("quit?", record("ok"), wrapper);
		press(shown("提示", "quit?", "确定", "取消"), AlertDialog.BUTTON_NEGATIVE);
		assertEquals(Arrays.asList("ok", "no"), calls);
	}
}
