// Stand-in for Google Mobile Ads (AdMob), which no registry serves: the classes and members the app calls.
// No ad ever fills: every load reports "no fill" on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) { super(context); }
    public String getAdUnitId() { return adUnitId; }
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public AdSize getAdSize() { return adSize; }
    public void setAdSize(AdSize adSize) { this.adSize = adSize; }
    public AdListener getAdListener() { return adListener; }
    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public void loadAd(AdRequest request) {
        LoadAdError.post(() -> { if (adListener != null) adListener.onAdFailedToLoad(LoadAdError.noFill()); });
    }

    public void destroy() {}
    public void pause() {}
    public void resume() {}
}
