package com.ironsource.mobilcore;

import android.app.Activity;
import android.widget.Toast;

/** Stand-in for ironSource MobileCore: its interstitial is a Toast, shown once set up. */
public class MobileCore {

    public enum LOG_TYPE { DEBUG }

    public enum AD_UNITS { INTERSTITIAL }

    private static boolean interstitial;

    /**
     * Ignores devHash and log type, only noting whether the interstitial unit was requested.
     */
    public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... adUnits) {
        for (AD_UNITS unit : adUnits) {
            interstitial |= unit == AD_UNITS.INTERSTITIAL;
        }
    }

    public static void showInterstitial(Activity activity, Runnable callback) {
        if (interstitial) {
            Toast.makeText(activity, "MobileCore interstitial", Toast.LENGTH_LONG).show();
        }
    }
}
