// Stand-in helper for the outside networks' ad SDKs (ad services that cannot be had here): a plain
// placeholder ad in a dialog. A tap on it is a click, its close button closes it, and where it plays
// it ends its playback after the given time. A caller makes a position's loads fail through failures.
package standin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PlaceholderAd {
    /**
     * Position id to the error code its loads fail with.
     */
    public static final Map<String, Integer> failures = new ConcurrentHashMap<>();

    public interface Events {
        void onClick();

        void onClose();

        void onPlayEnd();
    }

    public static TextView view(Context context, String label) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF2E7D32);
        view.setMinHeight(300);
        return view;
    }

    /**
     * Shows the placeholder; playMillis 0 means it plays nothing.
     */
    public static Dialog show(Activity activity, String label, long playMillis, final Events events) {
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable playEnd = events::onPlayEnd;
        FrameLayout page = new FrameLayout(activity);
        TextView ad = view(activity, label);
        ad.setOnClickListener(v -> events.onClick());
        page.addView(ad, new FrameLayout.LayoutParams(-1, -1));
        Button close = new Button(activity);
        close.setText("关闭");
        page.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(page);
        dialog.setCancelable(false);
        close.setOnClickListener(v -> {
            handler.removeCallbacks(playEnd);
            dialog.dismiss();
            events.onClose();
        });
        dialog.show();
        if (playMillis > 0) {
            handler.postDelayed(playEnd, playMillis);
        }
        return dialog;
    }

    /**
     * Runs the load's outcome on the main thread: the position's failure code, or success.
     */
    public static void load(String posId, java.util.function.IntConsumer fail, Runnable success) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Integer code = failures.get(String.valueOf(posId));
            if (code != null) {
                fail.accept(code);
            } else {
                success.run();
            }
        });
    }
}
