/*
 * Sends one ad event log through a new AdLogSender built from the caller's Context. The result
 * handed to the callback is ignored.
 */
package com.torrino.sjmsdk.adapter;

import android.content.Context;

import com.torrino.sjmsdk.common.log.AdLog;
import com.torrino.sjmsdk.common.log.AdLogSender;

import net.HttpRequest;

import org.json.JSONObject;

public class AdLogReporter {

    public void onSjmPushLog(Context context, AdLog adLog)
    {
        AdLogSender sender = new AdLogSender(context, new HttpRequest.LogCallback() {
            @Override
            public void onResult(JSONObject jsonObject, String response) {

            }
        });
        sender.send(adLog);
    }
}
