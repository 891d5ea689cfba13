/*
 * Initialises the speech voice SDK as a side effect of the availability check. isAvailable reads
 * appId and appKey from the JSON config and builds a VoiceConfig with debug and toasts off. It
 * then calls SpeechVoiceSdk.init and returns true only when that call completes without throwing.
 */
package com.torrino.sjmsdk.voice;

import android.content.Context;
import android.util.Log;

import com.torrino.sjmsdk.adapter.AdContextBase;
import com.xlx.speech.voicereadsdk.bean.VoiceConfig;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk;

import org.json.JSONObject;

public class VoiceSdkInitAdapter extends AdContextBase {
    public VoiceSdkInitAdapter(Context context, JSONObject json)
    {
        super(context,json);

    }
    @Override
    public boolean isAvailable()
    {
        boolean ret = false;
        // json and getContext come from AdContextBase; without either, nothing is initialised.
        if((json == null)||(getContext() == null))
            return false;
        String appid="";
        String appkey ="";

        try {

            // In org.json, getString throws when a key is missing, so an absent appId or appKey
            // ends in the catch and returns false.
            appid = json.getString("appId");
            appkey = json.getString("appKey");
            Log.d("test", "SjjmVoliceSdkInitAdapter.appid=" + appid);
            if(appid == null)
                return false;

            VoiceConfig voiceConfig = new VoiceConfig.Builder()
                    .appId(appid)
                    .appSecret(appkey)
                    .debug(false)
                    .showToast(false)
                    .build();

            SpeechVoiceSdk.init(getContext(), voiceConfig);

            ret = true;
        }catch(Throwable e)
        {
            Log.e("test", "SjjmVoliceSdkInitAdapter.init failed", e);
        }

        return ret;
    }
}
