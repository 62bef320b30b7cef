/*
 * Tests the billing plugin named by the sdk_class resource, initialised on a started Wrapper with
 * an empty InterfaceIAP. A pay must end with an unpaid result and a toast giving the code and its
 * reason, and billing code 102 must count as paid.
 */
package org.cocos2dx.plugin.thirdparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import game.paoniu.wrapper.R;
import game.paoniu.wrapper.Wrapper;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mm.purchasesdk.Purchase;

import org.cocos2dx.plugin.InterfaceIAP;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MMTest {
	private final InterfaceIAP adapter = new InterfaceIAP() {};
	private ThirdParty plugin;

	@Before
	public void startAndInit() throws Exception {
		Wrapper wrapper = Robolectric.setupActivity(Wrapper.class);
		plugin = (ThirdParty) Class.forName(wrapper.getString(R.string.sdk_class)).newInstance();
		plugin.init(wrapper, adapter);
	}

	/**
	 * Logs and toasts are cleared first so that get(0) and the toast checks see only this pay.
	 * Polling stops after 500 rounds of 10 ms, and get(0) throws if no result came.
	 */
	private String payResult() throws InterruptedException {
		ShadowLog.clear();
		ShadowToast.reset();
		plugin.pay(1);
		List<ShadowLog.LogItem> results = ShadowLog.getLogsForTag("IAPWrapper");
		for (int i = 0; i < 500 && results.isEmpty(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
			results = ShadowLog.getLogsForTag("IAPWrapper");
		}
		assertTrue(ShadowToast.showedToast("正在打开SDK..."));
		return results.get(0).msg;
	}

	@Test
	public void payEndsUnpaidWithTheCodeAndReasonEachTime() throws Exception {
		for (int pay = 0; pay < 2; pay++) {
			// The result line is the adapter's class name, ret 0 and onSmsFail, in the form
			// IAPWrapper.onPayResult logs it.
			assertEquals(adapter.getClass().getName() + " 0 onSmsFail", payResult());
			Matcher toast = Pattern.compile("支付失败，错误码：(\\d+)，错误信息(.+)").matcher(ShadowToast.getTextOfLatestToast());
			assertTrue(toast.matches());
			// The reason in the toast must equal Purchase.getReason for the code shown in the same
			// toast.
			assertEquals(Purchase.getReason(Integer.parseInt(toast.group(1))), toast.group(2));
		}
	}

	@Test
	public void billingCode102IsPaid() {
		ShadowLog.clear();
		((MM) plugin).onBillingFinish(102, new HashMap());
		// No looper is idled, so the result and the toast must be produced during the
		// onBillingFinish call itself.
		assertEquals(adapter.getClass().getName() + " 1 onSmsOk", ShadowLog.getLogsForTag("IAPWrapper").get(0).msg);
		assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
	}
}
