/*
 * Shows a home screen with a link into MainActivity, rate, share and recommend buttons, three
 * tiles that open store pages, and a banner and interstitial ad. onCreate starts the interstitial
 * load before building the banner. The activity is its own interstitial listener: a successful
 * load shows the ad at once through onAdLoaded, and a failure sends control to the fallback in
 * onError. The banner container's height comes from a single connectivity check made during
 * onCreate. Both ad objects are kept in fields so onDestroy can release them.
 */
package com.evrivik.happynewyear.wallpapers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mobilcore.MobileCore;

public class HomePage extends Activity  implements InterstitialAdListener {

    LinearLayout select;
    TextView share_app, rate_app, recomm_apps;
    LinearLayout app1_timetable, app2_passwordmanager, app3_mathtricks;
    /**
     * One alpha animation, from fully opaque to 20 percent, is shared by all the buttons and
     * played on whichever one is tapped as press feedback.
     */
    private AlphaAnimation buttonClickeffect;
    Animation zoomin;
    Typeface face1188;
    TextView head_main_s, t1_hf, t3_hf, t4_hf, t5_hf;
    /**
     * FaceBook AD
     */
    AdView adViewFB;
    public static final String bannerIDFB = "YOUR_FB_BANNER_PLACEMENT_ID";
    public static final String interstitialIDFB = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    private InterstitialAd interstitialAd_fb;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.home_pg);
        // The load runs asynchronously, and its result arrives later in the listener methods at
        // the bottom of the class.
        loadInterstitialAdFB();

        adViewFB = new AdView(HomePage.this, bannerIDFB, AdSize.BANNER_HEIGHT_50);

        RelativeLayout smAdContainer = findViewById(R.id.home_relative);
        // The banner is added and asked to load before the connectivity check, so a request is
        // made even when the container is then collapsed to zero height.
        smAdContainer.addView(adViewFB);
        adViewFB.loadAd();

        // This params object is changed in place below rather than replaced.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) smAdContainer.getLayoutParams();

        // Collapse the banner container when there is no network
        if (haveNetworkConnection(getApplicationContext())) {

            // getDimension returns pixels as a float, and the cast truncates it, so 50.75 becomes
            // 50.
            lp.height = (int) getResources().getDimension(R.dimen.fb_ad_height);

        } else {

            lp.height = 0;
        }



        buttonClickeffect = new AlphaAnimation(1F, 0.2F);
        select = findViewById(R.id.next_pg_id);
        rate_app = findViewById(R.id.rate_app_id);
        share_app = findViewById(R.id.share_app_id);
        recomm_apps = findViewById(R.id.btn_recom_id);
        app1_timetable = findViewById(R.id.layot_s1);
        app2_passwordmanager = findViewById(R.id.layot_s2);
        app3_mathtricks = findViewById(R.id.layot_s3);

        // A single Animation instance is attached to all three tiles, so they share its timing and
        // animate together.
        zoomin = AnimationUtils.loadAnimation(this,R.anim.zoomin);
        app1_timetable.setAnimation(zoomin);
        app2_passwordmanager.setAnimation(zoomin);
        app3_mathtricks.setAnimation(zoomin);


        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(buttonClickeffect);

                // The fade is started on the tapped view, and the next screen is launched right
                // away without waiting for the fade to finish.
                Intent in = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(in);
            }
        });
        rate_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(buttonClickeffect);


                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.evrivik.happynewyear.wallpapers"));
                startActivity(i);

            }
        });

        share_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(buttonClickeffect);

                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                share.setType("text/*");
                share.putExtra(android.content.Intent.EXTRA_TITLE, "Happy New Year Wallpapers");
                // The title and the store link are sent together in one text extra, separated by a
                // newline.
                share.putExtra(android.content.Intent.EXTRA_TEXT, "Happy New Year Wallpapers" + "\nhttps://play.google.com/store/apps/details?id=com.evrivik.happynewyear.wallpapers");
                // createChooser shows a picker titled "share" rather than opening a default app
                // directly.
                startActivity(Intent.createChooser(share, "share"));

            }
        });
        recomm_apps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(buttonClickeffect);



                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(i);

            }
        });
        app1_timetable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike the https links above, a market URI needs an installed app that handles
                // that scheme.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.evrivik.timetable")));

            }
        });
        app2_passwordmanager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.evrivik.accountspasswordmanager")));


            }
        });
        app3_mathtricks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.evrivik.mathtricks")));


            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back opens RecommendedAppsActivity and finishes this screen, so HomePage does not stay
        // on the back stack beneath it.
        Intent backtoH = new Intent(getApplicationContext(), RecommendedAppsActivity.class);
        startActivity(backtoH);
        finish();
        super.onBackPressed();

    }

    private void loadInterstitialAdFB() {


        // The ad is built with the application context, and this activity is registered as its
        // listener.
        interstitialAd_fb = new InterstitialAd(getApplicationContext(), interstitialIDFB);

        interstitialAd_fb.setAdListener(this);


        interstitialAd_fb.loadAd();

    }

    @Override
    protected void onDestroy() {
        // The null checks cover the case where onCreate stopped before these objects were created.
        if (interstitialAd_fb != null) {
            interstitialAd_fb.destroy();
        }
        if (adViewFB != null) {
            adViewFB.destroy();
        }

        super.onDestroy();
    }


    /**
     * Returns true if any network whose type name is WIFI or MOBILE, compared ignoring case, is
     * connected. Networks of any other type are ignored. For example, disconnected wifi with
     * connected mobile gives false || true, which is true.
     */
    public static boolean haveNetworkConnection(Context cntxt) {

        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;

        ConnectivityManager cm = (ConnectivityManager) cntxt
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo[] netInfo = cm.getAllNetworkInfo();

        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    haveConnectedWifi = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    haveConnectedMobile = true;
        }

        return haveConnectedWifi || haveConnectedMobile;
    }


    /**
     * This callback, along with onInterstitialDismissed and onAdClicked, is required by the
     * listener interface and does nothing here.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    // Fall back to a MobileCore interstitial when the Facebook ad fails
    @Override
    public void onError(Ad ad, AdError adError) {

        // The fallback SDK is initialised on every error, with debug logging and only the
        // interstitial unit enabled. Its interstitial is then shown with no callback.
        MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.INTERSTITIAL);
        MobileCore.showInterstitial(this, null);

    }

    @Override
    public void onAdLoaded(Ad ad) {


        // The interstitial is shown as soon as it finishes loading, so it appears over the home
        // screen shortly after the screen opens.
        interstitialAd_fb.show();

    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
