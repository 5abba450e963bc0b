// Stand-in for Google Mobile Ads (AdMob, not served): no ads are fetched; loads succeed on the
// main looper, except for the ad places a test names in noFill: a banner by its view id's name, an
// interstitial or rewarded video by its ad unit id.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MobileAds {
    public static final Set<String> noFill = Collections.synchronizedSet(new HashSet<String>());
    private static RewardedVideoAd rewardedVideoAd;

    public static void initialize(Context context, String applicationCode) {
    }

    public static synchronized RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        if (rewardedVideoAd == null) {
            rewardedVideoAd = new RewardedVideoAd();
        }
        return rewardedVideoAd;
    }
}
