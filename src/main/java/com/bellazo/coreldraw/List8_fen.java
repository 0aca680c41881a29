/*
 * Shows a text asset in a web view beside two offer banners and a points balance, and requires
 * spending 4 points to open List8. onCreate reads the balance once and registers this activity
 * with PointsManager, so onPointBalanceChange keeps the label current; onDestroy unregisters it.
 * One button spends points before navigating, and the other opens the offers dialog.
 */
package com.bellazo.coreldraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import net.youmi.android.offers.OffersAdSize;
import net.youmi.android.offers.OffersBanner;
import net.youmi.android.offers.OffersManager;
import net.youmi.android.offers.PointsChangeNotify;
import net.youmi.android.offers.PointsManager;

public class List8_fen extends Activity implements View.OnClickListener,PointsChangeNotify {
	OffersBanner mBanner;
	OffersBanner mMiniBanner;// 迷你Banner
	WebView browser;
	TextView mTextViewPoints;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list8_fen);

		browser = findViewById(R.id.webkit);
		browser.loadUrl("file:///android_asset/list8_fen.txt");
		browser.getSettings().setJavaScriptEnabled(true);
	    browser.getSettings().setBuiltInZoomControls(true);

		findViewById(R.id.showOffersWall).setOnClickListener(this);
		findViewById(R.id.showOffersDialog).setOnClickListener(this);

		mTextViewPoints = findViewById(R.id.pointsBalance);
		// 查询积分余额
		int pointsBalance = PointsManager.getInstance(this).queryPoints();
		// The label starts with the balance queried at creation, and later notifications rewrite
		// it in the same format.
		mTextViewPoints.setText("积分余额:" + pointsBalance);
		// 注册积分监听器，以获得积分实时变动通知
		PointsManager.getInstance(this).registerNotify(this);
		// 显示迷你的Banner广告条(小尺寸)
		mMiniBanner = new OffersBanner(this, OffersAdSize.SIZE_MATCH_SCREENx32);
		RelativeLayout layoutOffersMiniBanner = findViewById(R.id.OffersMiniBannerLayout);
		layoutOffersMiniBanner.addView(mMiniBanner);

		// 显示Banner广告条(大尺寸)
		mBanner = new OffersBanner(this, OffersAdSize.SIZE_MATCH_SCREENx60);
		RelativeLayout layoutOffersBanner = findViewById(R.id.offersBannerLayout);
		layoutOffersBanner.addView(mBanner);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This matches the registerNotify call in onCreate, so this activity stops receiving
		// balance changes once destroyed.
		PointsManager.getInstance(this).unRegisterNotify(this);
	}

	/**
	 * 当前积分信息变动
	 * 
	 * @param pointsBalance 当前积分余额
	 */
	@Override
	public void onPointBalanceChange(int pointsBalance) {
		mTextViewPoints.setText("积分余额:" + pointsBalance);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.showOffersWall:
			// List8 opens only when spendPoints(4) reports success. Otherwise the toast asks the
			// user to download apps to earn points, and nothing opens.
			if (PointsManager.getInstance(this).spendPoints(4)) {
				startActivity(new Intent(this, List8.class));
			} else {
				Toast.makeText(this, "积分不足，下载应用获取积分",Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.showOffersDialog:
			// The dialog is where points are earned, and it opens without any points check.
			OffersManager.getInstance(this).showOffersWallDialog(this);
			break;

		}
	}
}
