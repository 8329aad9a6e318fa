package app.adevents;

import com.google.android.gms.ads.AdError;

/**
 * Told how a full-screen ad ended: shown, failed to show, or dismissed by the user.
 */
public interface AdContentCallback {
    void onShown();

    void onFailedToShow(AdError adError);

    void onDismissed();
}
