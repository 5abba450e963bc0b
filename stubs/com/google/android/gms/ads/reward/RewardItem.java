// Stand-in for Google Mobile Ads (AdMob, not served): what a rewarded video gives.
package com.google.android.gms.ads.reward;

/**
 * Has neither getType() nor getAmount(), unlike the library's RewardItem.
 */
public interface RewardItem {
}
