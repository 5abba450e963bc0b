// Stand-in for Google Mobile Ads (AdMob, not served): the rewarded video listener, with the names
// its callers use: Q() loaded, H() opened, N() started, M() closed, l() left the application.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
    void Q();

    void H();

    void N();

    void M();

    void l();

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewardedVideoCompleted();

    void onRewarded(RewardItem reward);
}
