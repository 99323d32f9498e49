package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Stand-in for Facebook Audience Network's InterstitialAd: a Toast, loaded only when online. */
public class InterstitialAd implements Ad {

    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // A fixed 500 ms delay and a connectivity check replace the real network request.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (destroyed) {
                return;
            }
            NetworkInfo info = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError(1000, "Network Error"));
            }
        }, 500);
    }

    /**
     * A Toast here, not the real SDK's full-screen ad.
     */
    public void show() {
        Toast.makeText(context, "Interstitial ad: " + placementId, Toast.LENGTH_LONG).show();
        listener.onInterstitialDisplayed(this);
    }

    public void destroy() {
        destroyed = true;
    }
}
