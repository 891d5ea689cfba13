/*
 * Starts the Baidu ads SDK from the JSON config held by AdContextBase when availability is
 * checked. isAvailable reads the app id and an optional state_switch flag, sets the limit on
 * personalised ads, builds BDAdConfig with fixed dialog settings and calls init. It returns true
 * only if all of that finishes without an exception.
 */
package ad.adapter;

import android.content.Context;
import android.util.Log;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.torrino.sjmsdk.adapter.AdContextBase;

import org.json.JSONObject;

public class BaiduSdkInitAdapter extends AdContextBase {
    private static final String TAG =  AdContextBase.class.getSimpleName();
    public BaiduSdkInitAdapter(Context context, JSONObject ad) {
        super(context, ad);
    }

    @Override
    public boolean isAvailable() {
        // With no config or no context, the SDK is never started and the adapter reports itself
        // unavailable.
        if (json == null || getContext() == null) {
            return false;
        }
        try {
            String objAppId = json.getString("appId");
            Log.d("main","SjmBdSdkInitAdapter.objAppId="+objAppId);
            int state = 0;
            try {
                // A missing or non-integer state_switch leaves state at 0. Only the value 1 turns
                // on the limit, so state_switch 2 behaves like 0.
                state = json.getInt("state_switch");
            }catch (Throwable e){
                // 未配置时按0处理
            }
            MobadsPermissionSettings.setLimitPersonalAds(state==1);
            new BDAdConfig.Builder()
                    .setAppsid(objAppId)
                    .setDialogParams(new BDDialogParams.Builder()
                            .setDlDialogType(0)
                            .setDlDialogAnimStyle(0)
                            .build())
                    .build(getContext()).init();

            return true;
        } catch (Exception e) {
            Log.d("main","SjmBdSdkInitAdapter.e="+e.toString());
        }
        return false;
    }
}
