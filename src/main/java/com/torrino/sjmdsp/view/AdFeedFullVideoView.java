package com.torrino.sjmdsp.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.torrino.sjmdsp.R$id;

import error.DspAdError;
import model.AdItemData;

/**
 * Plays an ad's video with its title and action button, and tells its listener about clicks and
 * playback.
 */
public class AdFeedFullVideoView extends LinearLayout {
    public interface InternalListener {
        void onProgress(int percent);

        void onAdClick();

        void onError(DspAdError error);

        void onComplete();
    }

    private InternalListener internalListener;
    private VideoView videoView;
    private TextView titleView;
    private Button stateButton;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (videoView.isPlaying() && internalListener != null) {
                // Math.max(1, ...) avoids dividing by zero while the duration is unknown; e.g.
                // 15000 of 30000 ms gives 50.
                internalListener.onProgress(videoView.getCurrentPosition() * 100 / Math.max(1, videoView.getDuration()));
            }
            // Reposts itself every 500 ms; completion and error remove it.
            postDelayed(this, 500);
        }
    };

    public AdFeedFullVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Call after inflation and before bindAd or setState, which use the views found here.
     */
    public void initView() {
        videoView = findViewById(R$id.sjm_videoView_ad);
        titleView = findViewById(R$id.sjm_textView_title);
        stateButton = findViewById(R$id.sjm_button_state);
        // One listener for the view, the video and the button, so any tap reports one ad click.
        View.OnClickListener click = v -> {
            if (internalListener != null) {
                internalListener.onAdClick();
            }
        };
        setOnClickListener(click);
        videoView.setOnClickListener(click);
        stateButton.setOnClickListener(click);
    }

    public void setInternalListener(InternalListener listener) {
        this.internalListener = listener;
    }

    public void bindAd(Activity activity, AdItemData item) {
        titleView.setText(item.title);
        videoView.setOnPreparedListener(player -> {
            videoView.start();
            post(progress);
        });
        videoView.setOnCompletionListener(player -> {
            removeCallbacks(progress);
            if (internalListener != null) {
                internalListener.onComplete();
            }
        });
        videoView.setOnErrorListener((player, what, extra) -> {
            removeCallbacks(progress);
            if (internalListener != null) {
                // The code is MediaPlayer's what value, not one of DspErrors' codes.
                internalListener.onError(new DspAdError(what, "视频播放失败"));
            }
            // Returning true keeps VideoView from showing its own error dialog.
            return true;
        });
        // Set last, so the listeners above are in place before preparation can start.
        videoView.setVideoPath(item.videoUrl);
    }

    public void setState(String label) {
        stateButton.setText(label);
    }
}
