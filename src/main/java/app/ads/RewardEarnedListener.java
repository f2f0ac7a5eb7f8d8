/*
 * Forwards an earned reward to the listener of the load callback that showed the rewarded ad,
 * skipping a null listener; the reward's amount and type are not passed on.
 */
package app.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final RewardedLoadCallback owner;

    public RewardEarnedListener(RewardedLoadCallback rewardedLoadCallback) {
        this.owner = rewardedLoadCallback;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        rewardItem.getAmount();
        rewardItem.getType();
        AdEventListener listener = this.owner.listener;
        if (listener != null) {
            listener.onRewardEarned();
        }
    }
}
