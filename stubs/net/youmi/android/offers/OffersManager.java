// Stand-in for the offers SDK, which no registry serves: the offers wall is a plain dialog that grants nothing.
package net.youmi.android.offers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class OffersManager {
	private static final OffersManager INSTANCE = new OffersManager();

	public static OffersManager getInstance(Context context) {
		return INSTANCE;
	}

	public void showOffersWallDialog(Activity activity) {
		new AlertDialog.Builder(activity).setMessage("此处暂无可用的积分任务").setPositiveButton("确定", null).show();
	}
}
