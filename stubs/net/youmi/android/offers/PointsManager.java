// Stand-in for the offers SDK, which no registry serves: the points account, kept in the app's
// SharedPreferences. It answers unpaid: nothing here raises the balance, a fresh app has 0 points.
package net.youmi.android.offers;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class PointsManager {
	private static PointsManager instance;

	private final Context app;
	private final SharedPreferences prefs;
	private final List<PointsChangeNotify> notifies = new ArrayList<PointsChangeNotify>();

	private PointsManager(Context app) {
		this.app = app;
		prefs = app.getSharedPreferences("offers_points", Context.MODE_PRIVATE);
	}

	// One account per app: a new app (as in each test) gets a fresh one.
	public static synchronized PointsManager getInstance(Context context) {
		Context app = context.getApplicationContext();
		if (instance == null || instance.app != app) {
			instance = new PointsManager(app);
		}
		return instance;
	}

	public int queryPoints() {
		return prefs.getInt("points", 0);
	}

	public boolean spendPoints(int amount) {
		int balance = queryPoints();
		if (balance < amount) {
			return false;
		}
		prefs.edit().putInt("points", balance - amount).commit();
		for (PointsChangeNotify notify : notifies) {
			notify.onPointBalanceChange(balance - amount);
		}
		return true;
	}

	public void registerNotify(PointsChangeNotify notify) {
		notifies.add(notify);
	}

	public void unRegisterNotify(PointsChangeNotify notify) {
		notifies.remove(notify);
	}
}
