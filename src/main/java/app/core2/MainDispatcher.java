/*
 * Holds the repository, result callback and settings given to its constructor, together with a
 * handler that posts work to the main thread.
 */
package app.core2;

import android.os.Handler;
import android.os.Looper;

import callback.ResultCallback;

import data.Repository;

import settings.Settings;

public final class MainDispatcher {
	private final Repository repository;
	/**
	 * Built on the main looper, so any runnable posted through this handler runs on the UI thread.
	 */
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final ResultCallback callback;
	private final Settings settings;
	public MainDispatcher(Repository repository,ResultCallback callback,Settings settings) {
		this.repository = repository;
		this.callback = callback;
		this.settings = settings;
	}
	
}
