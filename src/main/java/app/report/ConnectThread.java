/*
 * Logs its start on the running thread, calls connect(), then spins until finished becomes true.
 */
package app.report;

import android.util.Log;

public class ConnectThread extends Thread {
	int retryCount = 2;
	boolean finished;
	EventLog event;

	ConnectThread(EventLog event) {
		this.event = event;
	}

	@Override
	public void run() {
		Log.i(Thread.currentThread().getName(), "----Start to connect:");
		try {
			connect();
			while (finished==false){
				//忙等待，直到 finished 被置为 true
			}
		} catch (Throwable e) {
			// Catching Throwable makes any failure end run() with a printed trace.
			e.printStackTrace();
		}
	}
	
	public void connect() {

	}
}
