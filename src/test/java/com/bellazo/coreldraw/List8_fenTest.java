/*
 * Robolectric tests that drive the app's launch screen through its points flow, which costs 4
 * points to open the list8 page. launch builds the screen from the launch intent, setBalance seeds
 * the stored balance before launch, and label and assertPage read back the balance text and the
 * loaded page. Each test runs in a fresh application, so PointsManager.getInstance builds a new
 * account, and the balance starts at 0 unless a test seeds it first.
 */
package com.bellazo.coreldraw;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import net.youmi.android.offers.OffersBanner;
import net.youmi.android.offers.PointsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class List8_fenTest {
	// Starts the app as the launcher does, from the launch intent that the manifest names.
	@SuppressWarnings("unchecked")
	private ActivityController<Activity> launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<Activity> start = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
		// setup() runs create, start and resume, so views, banners and click listeners exist
		// before a test clicks.
		return Robolectric.buildActivity(start, intent).setup();
	}

	// Test-only: puts points in the stand-in's account, which nothing in the app can do.
	private void setBalance(int points) {
		// The file name and key must match the ones PointsManager reads. commit writes at once, so
		// the value is in place before launch.
		RuntimeEnvironment.getApplication().getSharedPreferences("offers_points", Context.MODE_PRIVATE)
				.edit().putInt("points", points).commit();
	}

	private static String label(Activity a) {
		return ((TextView) a.findViewById(R.id.pointsBalance)).getText().toString();
	}

	private static void assertPage(Activity a, String url) {
		WebView web = a.findViewById(R.id.webkit);
		assertEquals(url, shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());
		assertTrue(web.getSettings().getBuiltInZoomControls());
	}

	@Test
	public void startsOnList8_fen() throws Exception {
		Activity a = launch().get();
		assertTrue(a instanceof List8_fen);
		assertPage(a, "file:///android_asset/list8_fen.txt");
		assertEquals("积分余额:0", label(a));
		assertTrue(((ViewGroup) a.findViewById(R.id.OffersMiniBannerLayout)).getChildAt(0) instanceof OffersBanner);
		assertTrue(((ViewGroup) a.findViewById(R.id.offersBannerLayout)).getChildAt(0) instanceof OffersBanner);
	}

	@Test
	public void shortOfPointsOpensNothing() throws Exception {
		Activity a = launch().get();
		a.findViewById(R.id.showOffersWall).performClick();
		assertEquals("积分不足，下载应用获取积分", ShadowToast.getTextOfLatestToast());
		// A balance of 0 is below the cost of 4, so spendPoints returns false and no screen is
		// started.
		assertNull(shadowOf(a).getNextStartedActivity());
		assertEquals(0, PointsManager.getInstance(a).queryPoints());
	}

	@Test
	public void paidSpendsFourAndOpensList8() throws Exception {
		setBalance(10);
		Activity a = launch().get();
		a.findViewById(R.id.showOffersWall).performClick();
		// Worked case: the balance of 10 minus the cost of 4 leaves 6, and the label shows the new
		// balance.
		assertEquals("积分余额:6", label(a));
		Intent started = shadowOf(a).getNextStartedActivity();
		assertEquals(List8.class.getName(), started.getComponent().getClassName());
		assertPage(Robolectric.buildActivity(List8.class, started).setup().get(), "file:///android_asset/list8.txt");
	}

	@Test
	public void offersButtonShowsDialog() throws Exception {
		Activity a = launch().get();
		a.findViewById(R.id.showOffersDialog).performClick();
		// The dialog grants nothing, so the balance stays at 0.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals(0, PointsManager.getInstance(a).queryPoints());
	}

	@Test
	public void destroyedScreenHearsNoMoreChanges() throws Exception {
		setBalance(4);
		ActivityController<Activity> controller = launch();
		Activity a = controller.get();
		controller.pause().stop().destroy();
		// The balance of 4 covers the cost of 4 exactly, so the spend succeeds and leaves 0. The
		// label still reads 4, which shows that no change notice reached the destroyed screen.
		assertTrue(PointsManager.getInstance(a).spendPoints(4));
		assertEquals("积分余额:4", label(a));
	}
}
