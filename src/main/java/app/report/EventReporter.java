/*
 * Reports ad events through static entry points. Each call first builds an EventLog, which saves
 * itself, and passes it inside a ConnectThread to dispatch(). For show and click events it then
 * sends one GET request to each of the ad's matching tracking URLs. The singleton is created
 * lazily and owns a fixed thread pool.
 */
package app.report;

import android.util.Log;

import ad.AdInfo;

import async.Cancellation;
import async.RequestCallback;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import net.HttpRequest;
import net.RequestMethod;

import sjm.xuitls.x;

public class EventReporter  {

	private ThreadPoolExecutor executor;  //线程池
	private static volatile EventReporter instance;
	/**
	 * Three threads, created once when the singleton is first built.
	 */
	private final int poolSize = 3 ; //线程池大小
	private EventReporter() {
		executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(poolSize) ;
	}
	
	/**
	 * Double-checked lazy creation; the field is volatile, so the unlocked first read sees a whole
	 * instance.
	 */
	private static EventReporter getInstance() {
		if(instance==null) {
			synchronized (EventReporter.class) {
				if(instance==null) {
					instance = new EventReporter();
				}
			}
		}
		return instance;
	}
	
	public static void reportEvent(AdInfo adInfo, String event) {
		// The message defaults to the event name itself.
		reportEventWithExtra(adInfo, event, event);
	}
	
	public static void reportEventWithExtra(AdInfo adInfo, String event,
			String message) {
		try {
			// A failure here, for example a null adInfo, is caught and logged, and the tracking
			// step below still runs.
			EventLog log = new EventLog(adInfo, event, message);
            getInstance().dispatch(new ConnectThread(log));
		} catch (Exception e) {
			e.printStackTrace();
			Log.d("test", "sjmDspReport.eventReport.e="+e.toString());
		}

    	try {
			//顺便上报dsp的监测链接
			if (event.equals("EVENT_SHOW")) {
				if (adInfo != null && adInfo.showTrackingUrls != null
						&& adInfo.showTrackingUrls.length > 0) {
					// URLs are requested in array order; because the catch wraps the whole loop,
					// an exception while submitting one URL skips the rest.
					for (String imp : adInfo.showTrackingUrls) {
						sendTrackingRequest(imp);
					}
				}
			} else if (event.equals("EVENT_CLICK")) {
				if (adInfo != null && adInfo.clickTrackingUrls != null
						&& adInfo.clickTrackingUrls.length > 0) {
					for (String click : adInfo.clickTrackingUrls) {
						sendTrackingRequest(click);
					}
				}
			}
		} catch (Exception e) {
		}
	}
	private static void sendTrackingRequest(String trackingURL) {
		Log.d("test", "dspReport.url="+trackingURL);
		HttpRequest request = new HttpRequest(trackingURL);
		// Only a successful response is logged; errors and cancellations are ignored.
		x.http().request(RequestMethod.GET, request, new RequestCallback<String>() {

			@Override
			public void onCancelled(Cancellation cancelable) {
				
			}

			@Override
			public void onSuccess(String result) {
				Log.d("test", "dspreport.onSuccess="+result);
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
			}

			@Override
			public void onFinished() {
				
			}
			
		});
	}
	
	void dispatch(ConnectThread connectThread) {
		// connect() runs directly on the calling thread; the ConnectThread is never started here.
		connectThread.connect();
	}	

}
