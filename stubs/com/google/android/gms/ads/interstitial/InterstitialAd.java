// Stand-in for the ad service's full-screen ad: the ad SDK is not served by any registry here.
// It never loads an ad, as with no ad server.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;

import app.adevents.AdContentCallback;

public class InterstitialAd {
    private AdContentCallback callback;

    private InterstitialAd() {
    }

    public static void load(Context context, AdLoadCallback<InterstitialAd> callback) {
        AdLoadCallback.answerNoFill(callback);
    }

    /**
     * Showing is asynchronous, so a callback set right after this call still hears how it ended.
     */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFailedToShow(new AdError("The stand-in has no ad to show"));
                }
            }
        });
    }

    public void setCallback(AdContentCallback callback) {
        this.callback = callback;
    }
}
