package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.HashMap;

import rapid.videoplayer.R;

/**
 * Loads the native ads of a list's ad slots and keeps each by its adapter position.
 */
public class NativeAdHelper {
    public static final HashMap<Integer, NativeAd> nativeAdCache = new HashMap<>();

    /**
     * Shows an ad for the slot in the container, or, with none, hides the container and shows the
     * placeholder.
     */
    public static void showNativeAd(final Activity activity, final LinearLayout container,
                                    final LinearLayout placeholder, final int position) {
        NativeAd.load(activity, new AdLoadCallback<NativeAd>() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                nativeAdCache.put(position, ad);
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                        .inflate(R.layout.admob_image_folder_native_custom2, null);
                populateNativeAdView(ad, adView, false);
                container.removeAllViews();
                container.addView(adView);
                container.setVisibility(View.VISIBLE);
                placeholder.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(AdError error) {
                Log.e("NativeFull_Show", "admob Native ad failed : " + error.getMessage());
                container.setVisibility(View.GONE);
                placeholder.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Fills the ad's views; the body text shows only when showBody is true.
     */
    public static void populateNativeAdView(NativeAd ad, NativeAdView adView, boolean showBody) {
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(ad.getHeadline());
        TextView body = adView.findViewById(R.id.ad_body);
        body.setText(ad.getBody());
        body.setVisibility(showBody ? View.VISIBLE : View.GONE);
        adView.setNativeAd(ad);
    }
}
