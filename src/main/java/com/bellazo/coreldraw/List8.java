package com.bellazo.coreldraw;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the bundled list8.txt page, which List8_fen opens once 4 points are spent.
 */
public class List8 extends Activity {
	WebView browser;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list8);

		browser = findViewById(R.id.webkit);
		browser.loadUrl("file:///android_asset/list8.txt");
		browser.getSettings().setJavaScriptEnabled(true);
		browser.getSettings().setBuiltInZoomControls(true);
	}
}
