package com.evrivik.happynewyear.wallpapers;

import android.app.Activity;

/**
 * Recommended apps screen, opened when Back leaves the home screen.
 */
public class RecommendedAppsActivity extends Activity {
}
