// Stand-in for the ad SDK.
package com.google.android.gms.ads;

/**
 * Only two callbacks exist here, while the SDK's AdListener also has failure and opened callbacks.
 */
public abstract class AdListener {
	public void onAdClosed() {
	}

	public void onAdLoaded() {
	}
}
