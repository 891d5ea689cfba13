package init;

import android.content.Context;

import config.DspConfig;
import sdk.SdkInfo;

/**
 * The DSP's init state. Ads load only once init has run.
 */
public class DspInit {
    private static final DspInit instance = new DspInit();

    public boolean initialized;
    /**
     * The app id the DSP was set up for; a second init for it is skipped by the callers.
     */
    public String appId;
    public Context context;

    public static DspInit getInstance() {
        return instance;
    }

    public void init(Context context, String sjmAppId, String sdkVersion, String appId) {
        // The application context is kept when there is one, so the singleton holds no activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId;
        DspConfig.appId = sjmAppId;
        SdkInfo.sjmId = sjmAppId;
        // Set last, once every id is in place.
        this.initialized = true;
    }
}
