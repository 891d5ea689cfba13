package action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import init.DspInit;

/**
 * The click action of an ad: opens its landing page.
 */
public class AdAction {
    public interface Listener {
        void onStateChanged(String action);
    }

    public Listener listener;
    private final String landingUrl;

    AdAction(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    /**
     * The label the action shows on its button.
     */
    public String getState() {
        return "查看详情";
    }

    /**
     * Without an activity the page opens in a new task from the DSP's context.
     */
    public void execute(Activity activity) {
        Context context = activity != null ? activity : DspInit.getInstance().context;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(landingUrl));
        if (activity == null) {
            // Starting an activity from a context that is not an activity needs this flag; without
            // it startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
