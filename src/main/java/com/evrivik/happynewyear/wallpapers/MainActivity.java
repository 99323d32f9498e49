package com.evrivik.happynewyear.wallpapers;

import android.app.Activity;

/**
 * Wallpapers screen, opened from the home screen's wallpaper entry.
 */
public class MainActivity extends Activity {
}
