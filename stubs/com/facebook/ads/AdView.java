package com.facebook.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

/** Stand-in for Facebook Audience Network's banner: once loaded, a grey bar reading "Ad". */
public class AdView extends TextView {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Fills in at once, offline too; the real banner loads over the network.
     */
    public void loadAd() {
        setBackgroundColor(0xFFCCCCCC);
        setText("Ad");
    }

    public void destroy() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
