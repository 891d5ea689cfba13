/*
 * Loads feed full-screen video ads through one FeedFullVideoAdFetcher, created on first use, and
 * hands them to the listener as FeedFullVideoAdWrapper objects. A loading flag is set in startLoad
 * and cleared in either the loaded or the error callback, so only one request runs at a time.
 * Calls to loadAd while the flag is set are dropped without notice. The ad size is taken from
 * viewSize once, when the fetcher is created.
 */
package ads.adapter;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmSize;
import com.torrino.sjmsdk.ad.express.SjmExpressFeedFullVideoAd;
import com.torrino.sjmsdk.ad.express.SjmExpressFeedFullVideoListener;
import com.torrino.sjmsdk.adapter.expressfullvideo.ExpressFeedAdAdapter;

import java.util.ArrayList;
import java.util.List;

import dsp.FeedFullVideoAd;
import dsp.FeedFullVideoAdFetcher;
import dspmodel.AdErrorInfo;
import dspmodel.AdSize;

public class FeedFullVideoAdLoader extends ExpressFeedAdAdapter implements FeedFullVideoAdFetcher.LoadListener {

    private FeedFullVideoAdFetcher expressLoader;

    /**
     * True from startLoad until the fetcher reports either a result or an error.
     */
    private boolean loading = false;


    public FeedFullVideoAdLoader(Activity activity, String positionId, SjmSize sjmSize, SjmExpressFeedFullVideoListener listener) {
        super(activity, positionId, sjmSize, listener);
    }

    @Override
    public void onAdError(AdErrorInfo adErrorInfo) {

        if (null != this.adListener) {
            this.adListener.onSjmAdError(new SjmAdError(adErrorInfo.getErrorCode(), adErrorInfo.getErrorMsg()));
        }

        loading = false;
    }

    @Override
    public void onAdLoaded(List<FeedFullVideoAd> list) {

        List<SjmExpressFeedFullVideoAd> expressFeedAds = new ArrayList<>();
        // A null or empty result still reaches the listener, as an empty list rather than as an
        // error.
        if (list != null && !list.isEmpty()) {
            for (FeedFullVideoAd feedFullVideoAd : list) {
                FeedFullVideoAdWrapper feedVideoAdWrapper = new FeedFullVideoAdWrapper(feedFullVideoAd);
                expressFeedAds.add(feedVideoAdWrapper);
            }
        }

        if (null != this.adListener) {
            this.adListener.onSjmFeedFullVideoLoad(expressFeedAds);
        }

        loading = false;
    }

    @Override
    public void loadAd() {

        // The no-argument form always asks for a single ad.
        this.loadAd(1);
    }

    @Override
    public void loadAd(int count) {

        if (!loading) {
            startLoad(count);
        }
    }

    private void startLoad(int count) {

        loading = true;

        if (expressLoader == null) {
            expressLoader = new FeedFullVideoAdFetcher(getActivity(), Sjm_posId, posId, this);
            // The size is fixed at creation, so later changes to viewSize are not passed to the
            // fetcher.
            expressLoader.setAdSize(new AdSize(viewSize.getWidth(), viewSize.getHeight()));
        }

        expressLoader.load(count);
    }
}
