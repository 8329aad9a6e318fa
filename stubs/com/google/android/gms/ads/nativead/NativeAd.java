// Stand-in for the ad service's native ad: the ad SDK is not served by any registry here.
// It never loads an ad, as with no ad server.
package com.google.android.gms.ads.nativead;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;

public class NativeAd {
    private String headline;
    private String body;

    private NativeAd() {
    }

    public static void load(Context context, AdLoadCallback<NativeAd> callback) {
        AdLoadCallback.answerNoFill(callback);
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }
}
