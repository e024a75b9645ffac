/*
 * Home screen where the play and share buttons are gated by an interstitial ad. If an ad is
 * loaded, a tap stores which action was asked for in isPlayClick and shows the ad. Closing the ad
 * loads a fresh one and then runs the stored action. With no ad ready, the action runs at once.
 * The rate and more-apps buttons open the store directly.
 */
package com.template.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import com.Jaldato.yogaupavisthakonasana.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
	static final String ADMOB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

	private VideoView videoPlayer;
	private InterstitialAd interstitial;
	/**
	 * Set just before show so onAdClosed knows whether to open the video (true) or the share sheet
	 * (false).
	 */
	private boolean isPlayClick;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Must run after setContentView, since it looks up adView and imvPlay in the inflated
		// layout.
		prepareInterstitialAds();

	}

	/**
	 * Click handler bound from the layout, hence the unused View parameter.
	 */
	public void playVideo(View v) {
		displayInterstitial();
	}

	public void displayInterstitial() {
		// interstitial is assigned in onCreate, so every handler relies on onCreate having run
		// first.
		if (interstitial.isLoaded()) {
			isPlayClick= true;
			interstitial.show();
		} else {
			Intent intent = new Intent(this, VideoActivity.class);
			startActivity(intent);
		}
	}

	public void share(View v) {
			if(interstitial.isLoaded()){
				isPlayClick= false;
				interstitial.show();
			} else {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent
					.putExtra(
							Intent.EXTRA_TEXT,
							"This app is very interesting\n http://play.google.com/store/apps/details?id=com.examplestudio.yogaupavisthakonasana");
			sendIntent.setType("text/plain");
			startActivity(sendIntent);
		}
		}


	public void rateApp(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=com.examplestudio.yogaupavisthakonasana"));
		startActivity(intent);
	}

	public void moreApps(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://search?q=pub:" + "ExampleStudio"));
		startActivity(intent);
	}

	/**
	 * Each call builds a new InterstitialAd, and the same request loads both the banner and the
	 * interstitial.
	 */
	public void prepareInterstitialAds() {
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(ADMOB_ID);
		AdRequest adRequest = new AdRequest.Builder().build();
		AdView adview = findViewById(R.id.adView);
		adview.loadAd(adRequest);

		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() {

			@Override
			public void onAdClosed() {
				// Loads a replacement ad before acting, so a later tap can show an ad again; this
				// call also reloads the banner.
				prepareInterstitialAds();
				if(isPlayClick) {
					Intent intent = new Intent(MainActivity.this,
							VideoActivity.class);
					startActivity(intent);
				} else{
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent
						.putExtra(
								Intent.EXTRA_TEXT,
								"This app is very interesting\n http://play.google.com/store/apps/details?id=com.examplestudio.yogaupavisthakonasana");
				sendIntent.setType("text/plain");
				startActivity(sendIntent);
				}
			}

			@Override
			public void onAdLoaded() {
				// The play image becomes visible whenever an interstitial finishes loading.
				findViewById(R.id.imvPlay).setVisibility(View.VISIBLE);
				super.onAdLoaded();
			}

		});
	}

}
