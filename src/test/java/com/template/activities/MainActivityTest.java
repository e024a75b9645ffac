/*
 * Runs MainActivity and VideoActivity under Robolectric and checks the intent each tap starts. tap
 * clicks the child at a given index in the play image's parent and returns the next intent that
 * was started. The assertions map index 1 to play, 2 to share, 3 to rate and 4 to more apps. play
 * and share tap twice, so the ad-loaded and no-ad branches must both start the same intent.
 */
package com.template.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.Jaldato.yogaupavisthakonasana.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit builds a new test instance for each test method, so every test starts from a freshly
	 * created activity.
	 */
	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	// A first tap finds the ad loaded, the next none.
	private Intent tap(int index) {
		((ViewGroup) activity.findViewById(R.id.imvPlay).getParent()).getChildAt(index).performClick();
		// This takes the intent off the queue and returns null if nothing was started, so an inert
		// tap fails the caller with a NullPointerException.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void open() {
		// The AdView stub only sets a background in loadAd, so a background here proves that
		// loadAd was called.
		assertNotNull(activity.findViewById(R.id.adView).getBackground());
		assertTrue(activity.findViewById(R.id.imvPlay).isShown());
	}

	@Test
	public void play() {
		for (int i = 0; i < 2; i++) {
			assertEquals(VideoActivity.class.getName(), tap(1).getComponent().getClassName());
		}
	}

	@Test
	public void share() {
		for (int i = 0; i < 2; i++) {
			Intent intent = tap(2);
			assertEquals(Intent.ACTION_SEND, intent.getAction());
			assertEquals("text/plain", intent.getType());
			assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.examplestudio.yogaupavisthakonasana"));
		}
	}

	@Test
	public void rateAndMoreApps() {
		assertEquals("market://details?id=com.examplestudio.yogaupavisthakonasana", tap(3).getDataString());
		assertEquals("market://search?q=pub:ExampleStudio", tap(4).getDataString());
	}

	@Test
	public void watch() {
		// The content view is the VideoView itself, because VideoActivity passes it straight to
		// setContentView.
		ShadowVideoView player = shadowOf((VideoView) shadowOf(Robolectric.setupActivity(VideoActivity.class)).getContentView());
		assertEquals("android.resource://com.Jaldato.yogaupavisthakonasana/" + R.raw.yoga, player.getVideoURIString());
		assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
	}
}
