package dsp;

import android.app.Activity;

import java.util.HashMap;

/**
 * A reward video ad of the DSP: the reward is sent with the request and granted when the video
 * has played to its end.
 */
public class RewardVideoAdLoader extends VideoAdLoader {
    private String userId;
    private int rewardAmount;
    private String rewardName;

    public RewardVideoAdLoader(Activity activity, VideoAdListener listener, String sourcePosId, String posId) {
        super(activity, listener, sourcePosId, posId, "RewardVideoAd");
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public boolean isShown() {
        // True from the first show() of a cached video until the next load().
        return shown;
    }

    @Override
    protected HashMap<String, Object> requestParams() {
        HashMap<String, Object> params = new HashMap<>();
        // Fields not set before load() are sent as null, or 0 for the amount.
        params.put("user_id", userId);
        params.put("reward_amount", rewardAmount);
        params.put("reward_name", rewardName);
        return params;
    }

    @Override
    protected void onVideoComplete() {
        // The reward is granted before the complete event, so the app hears onReward first.
        listener.onReward(userId);
        super.onVideoComplete();
    }
}
