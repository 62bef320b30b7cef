// Stand-in for the MM billing SDK, a billing service that is not rebuilt here: it answers unpaid to every order.
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {
	static final int INIT_OK = 100;
	static final int NOT_PAID = 401;
	private static Purchase instance;

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String payCode, int count, OnPurchaseListener listener) {
		listener.onBillingFinish(NOT_PAID, new HashMap());
	}

	public static String getReason(int code) {
		return code == INIT_OK ? "初始化成功" : "未支付";
	}
}
