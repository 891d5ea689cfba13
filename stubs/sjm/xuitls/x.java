// Stand-in for the relocated xUtils library (not served by the registries here): x.http() makes the
// real request off the main thread and answers the callback on the main thread.
package sjm.xuitls;

import android.os.Handler;
import android.os.Looper;

import async.RequestCallback;
import net.HttpRequest;
import net.RequestMethod;

public final class x {
    private static final HttpManager HTTP = new HttpManager();

    private x() {
    }

    public static HttpManager http() {
        return HTTP;
    }

    public static final class HttpManager {
        @SuppressWarnings("unchecked")
        public <T> void request(RequestMethod method, HttpRequest request, RequestCallback<T> callback) {
            Handler main = new Handler(Looper.getMainLooper());
            HttpRequest.run(() -> {
                try {
                    String[] answer = HttpRequest.execute(request.url, method.name(), null);
                    // An exception thrown by the callback here is not caught, so onError always
                    // gets false; xUtils passes true for such exceptions.
                    main.post(() -> {
                        if (Integer.parseInt(answer[0]) < 400) {
                            callback.onSuccess((T) answer[2]);
                        } else {
                            callback.onError(new java.io.IOException("HTTP " + answer[0]), false);
                        }
                        callback.onFinished();
                    });
                } catch (java.io.IOException e) {
                    main.post(() -> {
                        callback.onError(e, false);
                        callback.onFinished();
                    });
                }
            });
        }
    }
}
