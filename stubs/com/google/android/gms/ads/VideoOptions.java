// Stand-in for Google Mobile Ads (AdMob), which no registry serves: the classes and members the app calls.
// No ad ever fills: every load reports "no fill" on the main thread.
package com.google.android.gms.ads;

public final class VideoOptions {
    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) { return this; }
        public Builder setClickToExpandRequested(boolean requested) { return this; }
        public VideoOptions build() { return new VideoOptions(); }
    }
}
