/*
 * Keeps the context through a weak reference, so getContext returns null once it has been
 * collected, and holds a JSON object for subclasses; isAvailable reports false unless overridden.
 */
package com.torrino.sjmsdk.adapter;

import android.content.Context;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public abstract class AdContextBase{

	protected WeakReference<Context> contextRef;
	protected JSONObject json;

	public AdContextBase(Context context, JSONObject json){
		contextRef=new WeakReference<Context>(context);
		this.json=json;
	}
	protected Context getContext(){
		return contextRef!=null?contextRef.get():null;
	}

	public boolean isAvailable() {
		return false;
	}
}
