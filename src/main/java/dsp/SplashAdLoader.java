package dsp;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrino.sjmdsp.R$id;
import com.torrino.sjmdsp.R$layout;
import com.torrino.sjmdsp.adCore.BaseDspAd;
import com.torrino.sjmdsp.adCore.render.SplashAdRender;
import com.torrino.sjmdsp.view.NetImageView;

import java.lang.ref.WeakReference;
import java.util.List;

import ad.SplashAd;
import ad.SplashListener;
import action.DspErrors;
import app.report.EventReporter;
import error.DspAdError;
import model.AdItemData;

/**
 * Requests a splash ad, gives up after fetchTimeOut seconds, and shows the served image in a
 * container with a skip control that counts down before the splash is dismissed.
 */
public class SplashAdLoader extends BaseDspAd implements SplashAd, SplashListener {
    public static final int COUNTDOWN_SECONDS = 5;

    private final SplashAdListener listener;
    private final int fetchTimeOut;
    /**
     * Timeout and countdown both run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdItemData item;
    private ViewGroup container;
    /**
     * A request is out and neither its answer nor the timeout has come.
     */
    private boolean waiting;
    private boolean showing;
    private int secondsLeft;
    private TextView skipView;

    /**
     * Goes through onAdError, so a timeout is reported like any other error and shuts out a late
     * answer.
     */
    private final Runnable timeout = () -> onAdError(DspErrors.timeoutError);

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // With COUNTDOWN_SECONDS 5 the control reads 5 down to 1, one second apart, and the
            // splash is dismissed about 5 s after it appeared.
            if (secondsLeft > 0) {
                skipView.setText("跳过 " + secondsLeft);
                secondsLeft--;
                handler.postDelayed(this, 1000);
            } else {
                // Only a full countdown reaches here; a skip removes the pending tick first.
                listener.onAdTickOver();
                dismiss();
            }
        }
    };

    public SplashAdLoader(Activity activity, SplashAdListener listener, String sjmPosId, String posId, int fetchTimeOut) {
        super(activity, sjmPosId, posId);
        this.adType = "SplashAd";
        this.listener = listener;
        this.fetchTimeOut = fetchTimeOut;
    }

    public void fetchOnly() {
        request(null);
    }

    public void fetchAndShowIn(ViewGroup container) {
        request(container);
    }

    /**
     * Shows an ad that fetchOnly loaded.
     */
    public void showAd(ViewGroup container) {
        // Does nothing before an answer has come or while a splash is showing.
        if (item != null && !showing) {
            show(container);
        }
    }

    private void request(ViewGroup showIn) {
        container = showIn;
        item = null;
        waiting = true;
        // fetchTimeOut is in seconds: 3 waits 3000 ms. Posted before loadAdData() so an answer
        // that comes at once can still remove it.
        handler.postDelayed(timeout, fetchTimeOut * 1000L);
        loadAdData();
    }

    @Override
    protected void onAdError(DspAdError error) {
        // Only the first of error, timeout or answer counts; later ones are dropped.
        if (waiting) {
            waiting = false;
            handler.removeCallbacks(timeout);
            listener.onAdError(error);
        }
    }

    @Override
    protected void onAdListLoaded(List<AdItemData> list) {
        if (!waiting) {
            return;
        }
        waiting = false;
        handler.removeCallbacks(timeout);
        // Only the first served item is kept.
        item = list.get(0);
        listener.onAdLoaded();
        // After fetchOnly there is no container, and the ad waits for showAd().
        if (container != null) {
            show(container);
        }
    }

    private void show(ViewGroup container) {
        this.container = container;
        showing = true;
        View view = LayoutInflater.from(container.getContext()).inflate(R$layout.sjm_dsp_ad_splash_view, container, false);
        ((NetImageView) view.findViewById(R$id.sjm_image_ad)).setImageURL(item.imageUrl);
        skipView = view.findViewById(R$id.sjm_button_skip);
        skipView.setOnClickListener(v -> dismiss());
        // The splash view replaces whatever the container held.
        container.removeAllViews();
        container.addView(view);
        SplashAdRender render = new SplashAdRender(item, activityRef, new WeakReference<SplashAd>(this), this);
        render.setContainer(container);
        render.bindListener(container.getContext());
        EventReporter.reportEvent(item, "EVENT_SHOW");
        secondsLeft = COUNTDOWN_SECONDS;
        // The first tick runs at once, so the control shows its count without a blank second.
        tick.run();
    }

    private void dismiss() {
        if (showing) {
            showing = false;
            // Runs once per show, from the skip control or the end of the countdown.
            handler.removeCallbacks(tick);
            listener.onAdDismissed();
        }
    }

    @Override
    public void onAdShow(SplashAd ad) {
        listener.onAdPresent();
        listener.onAdShow();
    }

    @Override
    public void onAdClick(SplashAd ad) {
        listener.onAdClick();
    }
}
