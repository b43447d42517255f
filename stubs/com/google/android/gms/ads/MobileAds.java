// Stand-in for the ads SDK, which is not served: nothing to set up, and a new rewarded ad each call.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // This returns a new object on each call, whereas the SDK shares one instance.
        return new RewardedVideoAd();
    }
}
