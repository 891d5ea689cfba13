/*
 * Single-method callback that hands one JSONObject to the caller.
 */
package com.torrino.sjmsdk.adapter;

import org.json.JSONObject;

public interface JsonCallback {

    /**
     * Json对象回调
     * @param jsonObject
     */
    void onResult(JSONObject jsonObject);

}
