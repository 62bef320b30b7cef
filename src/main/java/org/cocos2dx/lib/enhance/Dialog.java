/*
 * Static helpers that build and show alert dialogs with fixed Chinese title and button text.
 * showAlert offers one button and cannot be dismissed with back. The short showConfirm supplies
 * default labels and no cancel callback, then delegates to the full showConfirm. In every button
 * handler the dialog is cancelled first, and the click is forwarded only if the caller passed a
 * listener.
 */
package org.cocos2dx.lib.enhance;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class Dialog {
	public static void showAlert(String msg, final DialogInterface.OnClickListener onOkClick, Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(msg)
		.setCancelable(false)
		.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
				if (onOkClick != null) {
					onOkClick.onClick(dialog, id);
				}
			}
		});
		AlertDialog alert = builder.create();
		alert.setTitle("提示");
		alert.show();
    }
	
	public static void showConfirm(String text, final DialogInterface.OnClickListener onOkClick, Context context) {
		showConfirm(text, "确定", "取消", onOkClick, null, context);
	}
    
	public static void showConfirm(final String text, final String btnTextLeft, final String btnTextRight,
			final DialogInterface.OnClickListener onOkClick, final DialogInterface.OnClickListener onCancelClick, Context context) {
    	AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// The dialog is cancelable, so a back press closes it without calling either listener,
		// because no cancel listener is set.
		builder.setMessage(text)
		.setCancelable(true)
		.setPositiveButton(btnTextLeft, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
				if (onOkClick != null) {
					onOkClick.onClick(dialog, id);
				}
			}
		}).setNegativeButton(btnTextRight, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
				if (onCancelClick != null) {
					onCancelClick.onClick(dialog, id);
				}
			}
		});
		AlertDialog alert = builder.create();
		alert.setTitle("提示");
		alert.show();
    }
}
