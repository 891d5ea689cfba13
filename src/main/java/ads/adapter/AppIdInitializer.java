/*
 * Reports whether this ad source can be used by reading "appId" from the JSON config. As a side
 * effect, it initialises DspManager for that id when DspManager is not yet initialised or was
 * initialised for a different id. Any exception while reading, including a missing key, makes it
 * report unavailable.
 */
package ads.adapter;

import android.content.Context;

import com.torrino.sjmdsp.DspManager;
import com.torrino.sjmsdk.adapter.AdContextBase;
import com.torrino.sjmsdk.core.config.SjmSdkConfig;

import org.json.JSONObject;

import sdk.SdkInfo;

public class AppIdInitializer extends AdContextBase {


    public AppIdInitializer(Context context, JSONObject json) {

        super(context, json);
    }


    @Override
    public boolean isAvailable() {
        if (this.json != null && getContext() != null) {
            try {
                String appId = this.json.getString("appId");
                if (null != appId) {
                    // Initialise the DSP when it is not set up yet or was set up for another app id
                    if (!DspManager.isInitialized() || !DspManager.getAppId().equals(appId)) {
                        // Initialisation combines the global sjm_appId and the SDK version with
                        // the per-source appId read above.
                        DspManager.init(getContext(), SjmSdkConfig.instance().sjm_appId, SdkInfo.sdkVersion, appId);
                    }
                    return true;
                }
            } catch (Exception e) {

            }
        }

        return false;
    }
}
