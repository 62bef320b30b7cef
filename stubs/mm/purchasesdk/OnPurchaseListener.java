// Stand-in for the MM billing SDK's listener: the callbacks its Purchase reports to.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onAfterApply();
	void onAfterDownload();
	void onBeforeApply();
	void onBeforeDownload();
	void onBillingFinish(int code, HashMap paymentInfo);
	void onInitFinish(int code);
	void onQueryFinish(int code, HashMap paymentInfo);
	void onUnsubscribeFinish(int code);
}
