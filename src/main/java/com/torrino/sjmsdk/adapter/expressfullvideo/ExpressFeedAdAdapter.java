package com.torrino.sjmsdk.adapter.expressfullvideo;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmSize;
import com.torrino.sjmsdk.ad.express.SjmExpressFeedFullVideoListener;

import java.lang.ref.WeakReference;

/**
 * 信息流全屏视频广告父类
 */
public abstract class ExpressFeedAdAdapter {
    protected WeakReference<Activity> activityReference;
    protected String posId;
    /**
     * The Sjm-side position id, sent as the DSP's place id.
     */
    public String Sjm_posId;
    protected SjmSize viewSize;
    protected SjmExpressFeedFullVideoListener adListener;

    public ExpressFeedAdAdapter(Activity activity, String positionId, SjmSize viewSize, SjmExpressFeedFullVideoListener listener) {
        this.activityReference = new WeakReference<Activity>(activity);
        this.posId = positionId;
        this.viewSize = viewSize;
        this.adListener = listener;
    }

    protected Activity getActivity() {
        // This is null once the Activity is collected, so callers must check.
        return activityReference.get();
    }

    public abstract void loadAd();

    /**
     * count reaches subclasses unchecked, so they decide what zero or a negative count does.
     */
    public abstract void loadAd(int count);
}
