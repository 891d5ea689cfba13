package support;

import android.app.Activity;
import android.widget.FrameLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;

import standin.AdServer;

/**
 * A DSP test: the stand-in server on its default data, an activity whose content is a container,
 * an initialised DSP, and a recorder for the app's listener.
 */
public abstract class DspTest {
    protected AdServer server;
    protected Activity activity;
    protected FrameLayout container;
    protected final Recorder recorder = new Recorder();

    @Before
    public void startDsp() throws Exception {
        // The server is started and the SDK pointed at it before the DSP is initialised.
        server = Ads.server(null);
        activity = Ads.activity();
        container = new FrameLayout(activity);
        // The container is the content view, so rendered ads sit in a live window.
        activity.setContentView(container);
        Ads.initDsp(activity);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Replaces the server with one serving the given data.
     */
    protected void serve(JSONObject data) throws Exception {
        // The old server is stopped before its replacement starts, and the SDK then uses the new
        // one.
        server.stop();
        server = Ads.server(data);
    }
}
