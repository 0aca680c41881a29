// Stand-in for the offers SDK, which no registry serves: hears each change of the points balance.
package net.youmi.android.offers;

public interface PointsChangeNotify {
	void onPointBalanceChange(int pointsBalance);
}
