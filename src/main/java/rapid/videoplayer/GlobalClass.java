package rapid.videoplayer;

import android.app.Application;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The application. Holds the full-screen ad shown before the player, when one has loaded.
 */
public class GlobalClass extends Application {
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate() {
        super.onCreate();
        loadAd();
    }

    /**
     * Asks for a full-screen ad; interstitialAd holds it once it comes, and stays null otherwise.
     */
    public void loadAd() {
        InterstitialAd.load(this, new AdLoadCallback<InterstitialAd>() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(AdError error) {
                interstitialAd = null;
                Log.d("TAG", "The interstitial ad failed to load: " + error.getMessage());
            }
        });
    }
}
