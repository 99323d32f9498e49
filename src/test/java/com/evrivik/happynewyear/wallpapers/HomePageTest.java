/*
 * Robolectric tests drive HomePage through its screen, network checks, ads and navigation. Each
 * test starts offline through the @Before method, may connect a network with online(), then builds
 * the activity and checks views, started intents, animations or toasts. The ad classes report
 * through view text and toasts, so assertions read those. The interstitial loads on a delayed
 * main-looper task, so toast checks first run the looper to its end.
 */
package com.evrivik.happynewyear.wallpapers;

import static android.net.ConnectivityManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    /**
     * Shared prefix for the rate, more-apps and share links.
     */
    static final String STORE = "https://play.google.com/store/apps/";
    static final String TITLE = "Happy New Year Wallpapers";
    Context context = RuntimeEnvironment.getApplication();
    /**
     * The interstitial stub reads the active network from this same service, so state set here
     * decides whether its ad loads.
     */
    ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);

    @Before
    public void offline() {
        // Clears networks left by an earlier online() call; tests also call this mid-way to flip
        // state before a second start.
        shadowOf(cm).clearAllNetworks();
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    // Connects a network. Robolectric's networks have no type name; a device gives each one.
    void online(String typeName, int type) {
        // CONNECTED state, the given type, subtype 0, available and connected.
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, true);
        // Without this the name stays empty; ETHERNET, though connected, is expected to fail the
        // connection check.
        ReflectionHelpers.setField(info, "mTypeName", typeName);
        shadowOf(cm).setNetworkInfo(type, info);
        // Registered both by type and as active, since the interstitial stub looks only at the
        // active network.
        shadowOf(cm).setActiveNetworkInfo(info);
    }

    HomePage start() {
        // setup() creates, starts, resumes and shows the activity, unlike create() alone.
        return Robolectric.buildActivity(HomePage.class).setup().get();
    }

    static String word(View view) {
        // Reads a TextView or a group's first child, so the banner container with its AdView gives
        // "Ad"; an empty group gives a NullPointerException.
        return ((TextView) (view instanceof TextView ? view : ((ViewGroup) view).getChildAt(0))).getText().toString();
    }

    static Intent tap(HomePage home, int id) {
        home.findViewById(id).performClick();
        // Clicks run at once; this pops the oldest unread started intent, or null if none was
        // started.
        return shadowOf(home).getNextStartedActivity();
    }

    static String toastAfterAdLoads() {
        // Runs delayed tasks too, so the 500 ms interstitial load fires; the toast is null if none
        // was shown.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void startShowsEveryViewWithAWord() {
        HomePage home = start();
        for (int id : new int[] {R.id.next_pg_id, R.id.rate_app_id, R.id.share_app_id, R.id.btn_recom_id,
                R.id.layot_s1, R.id.layot_s2, R.id.layot_s3, R.id.home_relative}) {
            assertFalse(word(home.findViewById(id)).isEmpty());
        }
    }

    @Test
    public void bannerIsLoadedAndFiftyDpHighOnlineOnly() {
        online("WIFI", TYPE_WIFI);
        ViewGroup banner = start().findViewById(R.id.home_relative);
        assertEquals("Ad", word(banner));
        // 50dp times density 1.0 is 50 pixels.
        assertEquals(50, banner.getLayoutParams().height); // 50dp at Robolectric's mdpi
        offline();
        assertEquals(0, start().findViewById(R.id.home_relative).getLayoutParams().height);
    }

    @Test
    public void networkConnectionNeedsAConnectedWifiOrMobileNetwork() {
        // No active network after the @Before reset.
        assertFalse(HomePage.haveNetworkConnection(context));
        online("ETHERNET", TYPE_ETHERNET);
        assertFalse(HomePage.haveNetworkConnection(context));
        online("WIFI", TYPE_WIFI);
        assertTrue(HomePage.haveNetworkConnection(context));
        offline();
        // Going offline first drops WIFI, so only MOBILE can make this pass.
        online("MOBILE", TYPE_MOBILE);
        assertTrue(HomePage.haveNetworkConnection(context));
    }

    @Test
    public void facebookInterstitialShowsOnlineAndMobileCoreOffline() {
        online("WIFI", TYPE_WIFI);
        start();
        // Online, the load succeeds and show() toasts the placement ID.
        assertEquals("Interstitial ad: " + HomePage.interstitialIDFB, toastAfterAdLoads());
        offline();
        start();
        // Offline, the load errors and a MobileCore interstitial toast appears instead.
        assertEquals("MobileCore interstitial", toastAfterAdLoads());
    }

    @Test
    public void wallpapersEntryFadesAndOpensMainActivity() {
        HomePage home = start();
        assertEquals(MainActivity.class.getName(), tap(home, R.id.next_pg_id).getComponent().getClassName());
        assertTrue(home.findViewById(R.id.next_pg_id).getAnimation() instanceof AlphaAnimation);
    }

    @Test
    public void rateOpensTheStorePage() {
        Intent rate = tap(start(), R.id.rate_app_id);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE + "details?id=com.evrivik.happynewyear.wallpapers", rate.getDataString());
    }

    @Test
    public void moreAppsOpensTheDeveloperPage() {
        Intent more = tap(start(), R.id.btn_recom_id);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(STORE + "developer?id=Example+Developer", more.getDataString());
    }

    @Test
    public void shareOpensAChooserWithTitleAndLink() {
        // The share intent is wrapped in a chooser; the inner intent sits under EXTRA_INTENT.
        Intent share = tap(start(), R.id.share_app_id).getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/*", share.getType());
        assertEquals(TITLE, share.getStringExtra(Intent.EXTRA_TITLE));
        // Text is the title, a newline, then the store link.
        assertEquals(TITLE + "\n" + STORE + "details?id=com.evrivik.happynewyear.wallpapers",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void appTilesZoomTogetherAndOpenTheirOwnPages() {
        // Created only: once shown, each tile's zoom runs to its end and is cleared.
        HomePage home = Robolectric.buildActivity(HomePage.class).create().get();
        View s1 = home.findViewById(R.id.layot_s1);
        assertTrue(s1.getAnimation() instanceof ScaleAnimation);
        // One ScaleAnimation object is shared by all three tiles.
        assertSame(s1.getAnimation(), home.findViewById(R.id.layot_s2).getAnimation());
        assertSame(s1.getAnimation(), home.findViewById(R.id.layot_s3).getAnimation());
        // Tiles use market: links, unlike rate's https store link.
        assertEquals("market://details?id=com.evrivik.timetable", tap(home, R.id.layot_s1).getDataString());
        assertEquals("market://details?id=com.evrivik.accountspasswordmanager", tap(home, R.id.layot_s2).getDataString());
        assertEquals("market://details?id=com.evrivik.mathtricks", tap(home, R.id.layot_s3).getDataString());
    }

    @Test
    public void backOpensRecommendedAppsAndCloses() {
        HomePage home = start();
        home.onBackPressed();
        assertEquals(RecommendedAppsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void closingBeforeTheAdLoadsDestroysInterstitialAndBanner() {
        online("WIFI", TYPE_WIFI);
        // Created only, then destroyed before the looper runs.
        ActivityController<HomePage> controller = Robolectric.buildActivity(HomePage.class).create();
        ViewGroup banner = controller.get().findViewById(R.id.home_relative);
        controller.destroy();
        // No toast: the delayed load saw the destroyed flag and returned.
        assertNull(toastAfterAdLoads());
        // The banner's destroy() removed it from its container.
        assertEquals(0, banner.getChildCount());
    }
}
