// Stand-in for the ad service's error type: the ad SDK is not served by any registry here.
package com.google.android.gms.ads;

/**
 * Why an ad was not loaded or shown.
 */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
