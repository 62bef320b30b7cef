/*
 * Connects the MM purchase SDK to the plugin IAP adapter. SDK setup and ordering run through a
 * static Handler on the thread that called initHandler. init stores the activity and adapter and
 * makes this object the instance that the handler reads, so both initHandler and init must run
 * before pay. pay posts message 0 (setup), or message 1 (order) once inited is set. onInitFinish
 * then posts message 1, and onBillingFinish reports the result to IAPWrapper.
 */
package org.cocos2dx.plugin.thirdparty;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.cocos2dx.plugin.IAPWrapper;
import org.cocos2dx.plugin.InterfaceIAP;

public class MM implements ThirdParty, OnPurchaseListener {
	static MM instance;
	static Handler handler;
	Purchase purchase;
	
	static boolean inited = false;
	Activity mContext;
	InterfaceIAP mAdapter;
	
	public static void initHandler() {
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
					case 0:
						MM mm = MM.instance;
						
						mm.show("正在打开SDK...");
						mm.purchase = Purchase.getInstance();
						try {
							mm.purchase.setAppInfo("YOUR_APP_ID", "YOUR_APP_KEY");
							// Passing mm as the listener makes onInitFinish, and through it the
							// order step, follow setup.
							mm.purchase.init(mm.mContext, mm);
						} catch (Exception e) {
							e.printStackTrace();
						}
						
						break;
					case 1:
						mm = MM.instance;
						
						try {
							mm.purchase.order(mm.mContext, "YOUR_PAY_CODE", 1, mm);
						} catch (Exception e) {
							e.printStackTrace();
						}
						
						break;
				}
			}
		};
	}
	
	@Override
	public void init(Activity context, InterfaceIAP adapter) {
		this.mContext = context;
		this.mAdapter = adapter;
		instance = this;
	}

	@Override
	public void pay(int payCode) {
		if (inited) {
			new Thread(new MyThread(1)).start();
		} else {
			new Thread(new MyThread(0)).start();
		}
	}

	@Override
	public void setDebugMode(boolean debug) {
	}

	@Override
	public String getMoreGameUrl() {
		return null;
	}

	@Override
	public ActivityListener getActivityListener() {
		return null;
	}

	@Override
	public void onAfterApply() {
	}

	@Override
	public void onAfterDownload() {
	}

	@Override
	public void onBeforeApply() {
	}

	@Override
	public void onBeforeDownload() {
	}

	@Override
	public void onBillingFinish(int code, HashMap paymentInfo) {
		// Codes 102 and 104 count as success and report 1 with onSmsOk. Any other code reports 0
		// with onSmsFail and shows the SDK's reason text.
		if ((code == 102) || (code == 104)) {
			show("支付成功！");
			IAPWrapper.onPayResult(mAdapter, 1, "onSmsOk");
		} else {
			IAPWrapper.onPayResult(mAdapter, 0, "onSmsFail");
			show(String.format("支付失败，错误码：%d，错误信息%s", code, Purchase.getReason(code)));
		}
	}

	@Override
	public void onInitFinish(int code) {
		Log.d("SDK", "Init finish, status code = " + code);
		
		String msg = "初始化结果：" + Purchase.getReason(code);
		Log.d("SDK", msg);
		
		new Thread(new MyThread(1)).start();
	}

	@Override
	public void onQueryFinish(int code, HashMap paymentInfo) {
		
	}

	@Override
	public void onUnsubscribeFinish(int code) {

	}
	
	private void show(String text) {
		Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
	}

	class MyThread implements Runnable {
		int what;
		public MyThread(int what) {
			this.what = what;
		}
		
		@Override
		public void run() {
			// Posting through the handler moves the work from this short-lived thread onto the
			// handler's looper thread.
			Message msg = new Message();
			msg.what = what;
			handler.sendMessage(msg);
		}
	}
}
