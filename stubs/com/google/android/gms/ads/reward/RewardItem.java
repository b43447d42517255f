// Stand-in for the ads SDK, which is not served: the reward a rewarded ad grants.
package com.google.android.gms.ads.reward;

/**
 * This interface lacks the SDK's getType and getAmount.
 */
public interface RewardItem {
}
