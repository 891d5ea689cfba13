package support;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ads.adapter.AppIdInitializer;
import db.EventStore;
import init.DspInit;
import standin.AdServer;

/**
 * What the tests share: the stand-in ad server, an initialised DSP, waiting for async answers.
 */
public final class Ads {
    private Ads() {
    }

    /**
     * Starts a stand-in server on its default data (or the given data) and points the SDK at it.
     */
    public static AdServer server(JSONObject data) throws Exception {
        // Passing null keeps the server's default data.
        AdServer server = data == null ? new AdServer() : new AdServer(data);
        server.start();
        server.useForSdk();
        return server;
    }

    public static Activity activity() {
        // setup() runs the lifecycle up to resumed, so the activity can host views and dialogs and
        // start intents.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Inits the DSP in this test's context, as an app does through AppIdInitializer.
     */
    public static void initDsp(Context context) throws Exception {
        // DspInit is a shared instance. Clearing its flag lets each test run init again in its own
        // context.
        DspInit.getInstance().initialized = false;
        if (!new AppIdInitializer(context, new JSONObject().put("appId", "test_app")).isAvailable()) {
            fail("DSP init refused");
        }
    }

    /**
     * Runs the main looper until the condition holds, for at most five seconds.
     */
    public static void await(BooleanSupplier condition) {
        // The deadline uses wall-clock time because server answers come on other threads.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Callbacks posted to the main looper only run when the looper is idled, so it is
            // idled before each check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                // Gives background threads time to progress between checks.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The event_log rows, as "event|sjm_ad_id|ad_item_id|ad_type|trade_id".
     */
    public static List<String> eventRows(Context context) {
        List<String> rows = new ArrayList<>();
        SQLiteDatabase db = context.openOrCreateDatabase(EventStore.DB_NAME, Context.MODE_PRIVATE, null);
        // Produces one string per row, in query order; try-with-resources closes the cursor.
        try (Cursor cursor = db.rawQuery("SELECT event, sjm_ad_id, ad_item_id, ad_type, trade_id FROM event_log", null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + "|" + cursor.getString(1) + "|" + cursor.getString(2) + "|" + cursor.getString(3) + "|" + cursor.getString(4));
            }
        }
        return rows;
    }
}
