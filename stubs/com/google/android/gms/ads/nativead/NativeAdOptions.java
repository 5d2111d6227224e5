// Stand-in for Google Mobile Ads (AdMob), which no registry serves: the classes and members the app calls.
// No ad ever fills: every load reports "no fill" on the main thread.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    public static final int ADCHOICES_TOP_RIGHT = 1;

    public static final class Builder {
        public Builder setAdChoicesPlacement(int placement) { return this; }
        public Builder setVideoOptions(VideoOptions options) { return this; }
        public Builder setRequestCustomMuteThisAd(boolean request) { return this; }
        public Builder setRequestMultipleImages(boolean request) { return this; }
        public NativeAdOptions build() { return new NativeAdOptions(); }
    }
}
