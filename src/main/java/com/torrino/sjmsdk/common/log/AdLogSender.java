package com.torrino.sjmsdk.common.log;

import android.content.Context;

import org.json.JSONObject;

import config.DspConfig;
import http.RequestError;
import net.HttpRequest;

/**
 * Posts one ad log as JSON to the SDK's log endpoint and hands the answer to the callback.
 */
public class AdLogSender implements HttpRequest.Callback {
    private final Context context;
    private final HttpRequest.LogCallback callback;

    public AdLogSender(Context context, HttpRequest.LogCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void send(AdLog adLog) {
        // The fields are read now: the log object is reused for the ad's next event.
        java.util.HashMap<String, Object> fields = adLog.toMap();
        if (context != null) {
            // The package name is added only when a context was given.
            fields.put("package", context.getPackageName());
        }
        new HttpRequest(this).setType(HttpRequest.TYPE_POST).send(DspConfig.logServerUrl, fields);
    }

    @Override
    public void onResponse(int code, String message, JSONObject data, String body) {
        if (callback != null) {
            // The response code and message are dropped, and only data and body reach the
            // callback.
            callback.onResult(data, body);
        }
    }

    @Override
    public void onFailure(RequestError error, String message) {
        if (callback != null) {
            // On failure, data is null and the body slot carries the error message.
            callback.onResult(null, message);
        }
    }
}
