package dsp;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torrino.sjmdsp.R$id;
import com.torrino.sjmdsp.R$layout;
import com.torrino.sjmdsp.R$style;
import com.torrino.sjmdsp.adCore.BaseDspAd;
import com.torrino.sjmdsp.adCore.render.FullVideoAdRender;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

import action.DspErrors;
import app.report.EventReporter;
import error.DspAdError;
import init.DspInit;
import model.AdItemData;
import net.HttpRequest;

/**
 * Requests a video ad, downloads its video into the app's cache, and plays the cached video full
 * screen in a dialog with a close button.
 */
abstract class VideoAdLoader extends BaseDspAd {
    protected final VideoAdListener listener;
    protected AdItemData item;
    private boolean cached;
    protected boolean shown;

    VideoAdLoader(Activity activity, VideoAdListener listener, String sjmPosId, String posId, String adType) {
        super(activity, sjmPosId, posId);
        this.adType = adType;
        this.listener = listener;
    }

    public void load() {
        // Clears the old ad, so show() waits for the new video to be cached.
        item = null;
        cached = false;
        shown = false;
        loadAdData(requestParams());
    }

    /**
     * Subclasses add their own fields; by default the request carries none.
     */
    protected HashMap<String, Object> requestParams() {
        return new HashMap<>();
    }

    @Override
    protected void onAdError(DspAdError error) {
        listener.onAdError(error);
    }

    @Override
    protected void onAdListLoaded(List<AdItemData> list) {
        final AdItemData loaded = list.get(0);
        item = loaded;
        listener.onAdLoaded(loaded.adItemId);
        // Needs DspInit to have run, for its context; one file per item id, so loading the same
        // item again writes over it.
        final File file = new File(DspInit.getInstance().context.getCacheDir(), "sjm_video_" + loaded.adItemId);
        final Handler main = new Handler(Looper.getMainLooper());
        // The download runs off the main thread; its outcome is posted back to the main thread.
        HttpRequest.run(() -> {
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The whole video is read into memory before it is written to the file.
                out.write(HttpRequest.readAll(new URL(loaded.videoUrl).openStream()));
                main.post(() -> {
                    // The item now plays its local copy.
                    loaded.videoUrl = file.getAbsolutePath();
                    // show() works only after this is set.
                    cached = true;
                    listener.onVideoCached();
                });
            } catch (IOException e) {
                // A failed download is a video error, not a load error, and show() stays a no-op.
                main.post(() -> listener.onVideoError(DspErrors.videoError));
            }
        });
    }

    /**
     * Does nothing until the video is cached, and shows a loaded video once.
     */
    public void show(Activity activity) {
        // A null activity is ignored without marking the ad shown.
        if (!cached || shown || activity == null) {
            return;
        }
        // Marked before the dialog opens, so a second call cannot open another.
        shown = true;
        FullVideoAdRender render = new FullVideoAdRender(item, activityRef, null, null) {
            @Override
            public void onAdClick() {
                super.onAdClick();
                listener.onAdClick();
            }

            @Override
            public void onError(DspAdError error) {
                listener.onVideoError(error);
            }

            @Override
            public void onComplete() {
                // Goes through the loader's method, which subclasses extend, not straight to the
                // listener.
                onVideoComplete();
            }
        };
        render.createView(activity);
        ViewGroup page = (ViewGroup) LayoutInflater.from(activity).inflate(R$layout.sjm_dsp_ad_reward_video_view, null);
        // At index 0 the video lies under the layout's own views, such as the close button.
        page.addView(render.getView(), 0);
        final Dialog dialog = new Dialog(activity, R$style.Sjm_ShowFullScreenDialog);
        dialog.setContentView(page);
        // Back does not close the dialog; only the close button does.
        dialog.setCancelable(false);
        page.findViewById(R$id.sjm_button_close).setOnClickListener(v -> {
            dialog.dismiss();
            EventReporter.reportEvent(item, "EVENT_CLOSE");
            listener.onAdClose();
        });
        dialog.show();
        EventReporter.reportEvent(item, "EVENT_SHOW");
        listener.onAdShow();
    }

    protected void onVideoComplete() {
        listener.onVideoComplete();
    }
}
