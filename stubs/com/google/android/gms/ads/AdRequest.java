package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdRequest; HomePage only declares a field of it. */
public class AdRequest {
}
