/*
 * Loads one Baidu feed ad for a position id and draws it inside the container held by
 * NativeExpressAdBase, passing Baidu's callbacks on as the base class's onSjm* events. loadAd
 * builds the request and hands this object to BaiduNativeManager as its FeedAdListener. Baidu then
 * calls back onNativeLoad with results, or onNativeFail or onNoAd when there is nothing to show.
 * onNativeLoad takes the first response, reports the load, wraps the response in a FeedNativeView
 * inside the emptied container, and registers the container for exposure and click tracking.
 */
package ad.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmNativeExpressAdListener;
import com.torrino.sjmsdk.ad.SjmSize;
import com.torrino.sjmsdk.adapter.NativeExpressAdBase;

import java.util.List;

public class BaiduFeedAdAdapter extends NativeExpressAdBase implements BaiduNativeManager.FeedAdListener {
    private static final String TAG = "g";
    private boolean requested;
    int adWidth = 300; //广告宽度
    int adHeight = 300; //广告高度

    private BaiduNativeManager nativeManager;

    public BaiduFeedAdAdapter(final Activity activity, String posId,
                              final SjmNativeExpressAdListener listener, final ViewGroup adContainer ) {
        super(activity,posId,listener,adContainer);
    }
   /**
    * Each call creates a new BaiduNativeManager that replaces the previous one, and every request
    * sends the same fixed set of extra key/value hints.
    */
   private void requestAd() {
        requested = true;
        RequestParameters requestParameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(1)
                .addExtra("sex", "1")
                .addExtra("fav_book", "这是小说的名称1/这是小说的名称2/这是小说的名称3")
                .addExtra("page_title", "测试书名")
                .addExtra("page_content_id", "10930484090")
                .addExtra("page_content_category", "一级分类/二级分类")
                .addExtra("page_content_label", "标签1/标签2/标签3")
                .build();

       // The manager keeps this adapter as its listener, so results arrive in the on* callbacks
       // below and not as a return value.
       nativeManager = new BaiduNativeManager(getActivity(), posId);
        nativeManager.loadFeedAd(requestParameters, this);
    }

    @Override
    public void loadAd() {
        requestAd();
    }

    @Override
    public void onLpClosed() {
        super.onSjmAdClosed();
    }

    @Override
    public void onNativeFail(int code, String message) {
        // Failure and no-fill take the same path: Baidu's code is passed through unchanged, and
        // the message is appended twice.
        onSjmAdError(new SjmAdError(code,message+":"+message));
    }
     /**
      * Holds the response from the latest successful load; each onNativeLoad overwrites it.
      */
     NativeResponse nativeResponse;
    /**
     * Expects a non-empty list, since list.size() and list.get(0) are called without a check; only
     * the first ad is used.
     */
    @Override
        public void onNativeLoad(List<NativeResponse> list) {
        Log.d("main","SjmBdNativeExpress.listsize=" + list.size());

        // The container is made visible and emptied first, so a second load replaces the earlier
        // ad view instead of stacking beside it.
        if (container.getVisibility()!=View.VISIBLE){
            container.setVisibility(View.VISIBLE);
        }
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }

        nativeResponse =list.get(0);
        // Listeners hear about the load before the view is built and added.
        onSjmAdLoaded();

            FeedNativeView feedView = new FeedNativeView(getActivity());
            // addView throws if the child already has a parent, so any existing parent is detached
            // first.
            if (feedView.getParent() != null) {
                ((ViewGroup) feedView.getParent()).removeView(feedView);
            }

           // This cast needs Baidu to return XAdNativeResponse objects; any other NativeResponse
           // type throws ClassCastException here.
           feedView.setAdData((XAdNativeResponse) nativeResponse);
            container.addView(feedView);

        // 注册容器的展现与点击回调
        nativeResponse.registerViewForInteraction(container, new NativeResponse.AdInteractionListener() {
            // The qualified BaiduFeedAdAdapter.super is needed because plain super inside this
            // anonymous class would refer to Object, not the adapter's base class.
            @Override
            public void onADExposed() {
                BaiduFeedAdAdapter.super.onSjmAdShow();
            }

            @Override
            public void onAdClick() {
                BaiduFeedAdAdapter.super.onSjmAdClicked();
            }

            // Exposure failures and status changes are dropped, so no error event reaches the
            // listener for them.
            @Override
            public void onADExposureFailed(int reason) {
            }

            @Override
            public void onADStatusChanged() {
            }

            @Override
            public void onAdUnionClick() {
                Log.i(TAG, "onADUnionClick");
            }
        });

        // The privacy and permission callbacks are only logged under TAG; none is passed on to the
        // listener.
        nativeResponse.setAdPrivacyListener(new NativeResponse.AdPrivacyListener() {
            @Override
            public void onADPermissionShow() {
                Log.i(TAG, "onADPermissionShow");
            }

            @Override
            public void onADPermissionClose() {
                Log.i(TAG, "onADPermissionClose");
            }

            @Override
            public void onADPrivacyClick() {
                Log.i(TAG, "onADPrivacyClick");
            }

        });
    }

    @Override
    public void onNoAd(int code, String message) {
        onSjmAdError(new SjmAdError(code,message+":"+message));
    }

    @Override
    public void onVideoDownloadSuccess() {

    }

    @Override
    public void onVideoDownloadFailed() {
        // A failed video download becomes error 10000 with a fixed message.
        onSjmAdError(new SjmAdError(10000,"视频下载失败"));
    }

    @Override
    public void setSize(SjmSize sjmSize) {
        super.setSize(sjmSize);
    }

}
