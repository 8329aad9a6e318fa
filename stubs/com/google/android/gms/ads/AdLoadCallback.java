// Stand-in for the ad service's load callback: the ad SDK is not served by any registry here.
package com.google.android.gms.ads;

/**
 * Told once per load request whether an ad came.
 */
public abstract class AdLoadCallback<T> {
    public abstract void onAdLoaded(T ad);

    public abstract void onAdFailedToLoad(AdError error);

    /**
     * With no ad server to ask, every request ends as an ad server's empty answer does.
     */
    public static void answerNoFill(AdLoadCallback<?> callback) {
        callback.onAdFailedToLoad(new AdError("No fill: no ad server is reachable"));
    }
}
