/*
 * Loads one native express ad into the container given at construction. loadAd creates the
 * NativeExpressAdLoader once, using the base-class size or 0x0 if none is set. It then clears the
 * container and requests one ad. When a result arrives, the first ad is reported as loaded, given
 * this adapter as listener and rendered. On render success its view is added to the container;
 * render and load failures both go to onSjmAdError.
 */
package ads.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmNativeExpressAdListener;
import com.torrino.sjmsdk.ad.SjmSize;
import com.torrino.sjmsdk.adapter.NativeExpressAdBase;

import java.util.List;

import dsp.NativeExpressAd;
import dsp.NativeExpressAdListener;
import dsp.NativeExpressAdLoader;
import dspmodel.AdErrorInfo;
import dspmodel.AdSize;

public class NativeExpressAdAdapter extends NativeExpressAdBase implements NativeExpressAdLoader.LoadListener, NativeExpressAdListener {

    NativeExpressAdLoader expressLoader;

    public NativeExpressAdAdapter(Activity activity, String positionId, SjmNativeExpressAdListener listener, ViewGroup container) {
        super(activity, positionId, listener, container);
    }

    private void clearContainer() {

        if (container != null && container.getChildCount() > 0)
            container.removeAllViews();
    }

    @Override
    public void onAdError(AdErrorInfo adErrorInfo) {

        this.onSjmAdError(new SjmAdError(adErrorInfo.getErrorCode(), adErrorInfo.getErrorMsg()));
    }

    @Override
    public void onAdLoaded(List<NativeExpressAd> ads) {

        if (ads == null || ads.size() == 0) {
            this.onSjmAdError(new SjmAdError(1000, "广告数据为空"));
            return;
        }

        // Loaded is reported before rendering, so a render failure can still follow a load
        // success.
        onSjmAdLoaded();
        NativeExpressAd nativeExpressAd = ads.get(0);
        nativeExpressAd.setListener(this);
        nativeExpressAd.render();
    }

    @Override
    public void loadAd() {

        if (null == expressLoader) {
            expressLoader = new NativeExpressAdLoader(getActivity(), SjmPosId, posId, this);

            if (null == size) {
                // A missing size becomes 0x0 and stays in the size field.
                size = new SjmSize(0, 0);
            }

            // The size is fixed at creation; setSize after the first loadAd does not reach the
            // loader.
            expressLoader.setAdSize(new AdSize(size.getWidth(), size.getHeight()));
        }

        // Clearing before each load removes the previous ad's view, so views do not pile up.
        clearContainer();
        expressLoader.load(1);
    }

    @Override
    public void onAdClick(NativeExpressAd ad) {
        this.onSjmAdClicked();
    }

    @Override
    public void onAdShow(NativeExpressAd ad) {
        this.onSjmAdShow();
    }

    @Override
    public void onRenderSuccess(NativeExpressAd ad, View view) {

        // A top padding of 50 pixels is applied to the callback's view; the view then added comes
        // from ad.getView().
        view.setPadding(0, 50, 0, 0);
        container.addView(ad.getView());
    }

    @Override
    public void onRenderFail(NativeExpressAd ad, AdErrorInfo adErrorInfo) {

        this.onSjmAdError(new SjmAdError(adErrorInfo.getErrorCode(), adErrorInfo.getErrorMsg()));
    }

    @Override
    public void setSize(SjmSize size) {
        super.setSize(size);
    }
}
