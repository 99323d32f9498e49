package com.facebook.ads;

/** Stand-in for Facebook Audience Network's AdSize; its container sets the banner's height. */
public enum AdSize {
    BANNER_HEIGHT_50
}
