// Stand-in for Google Mobile Ads (AdMob), which no registry serves: the classes and members the app calls.
// No ad ever fills: every load reports "no fill" on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        LoadAdError.post(() -> listener.onInitializationComplete(null));
    }
}
