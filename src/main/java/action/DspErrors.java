package action;

import error.DspAdError;

/**
 * The DSP's fixed errors.
 */
public class DspErrors {
    /**
     * Each error is one shared instance; codes 90001 to 90005 stay distinct so the app can tell
     * them apart.
     */
    public static final DspAdError noAdError = new DspAdError(90001, "没有广告");
    public static final DspAdError requestError = new DspAdError(90002, "广告请求失败");
    public static final DspAdError notInitError = new DspAdError(90003, "SDK未初始化");
    public static final DspAdError timeoutError = new DspAdError(90004, "广告请求超时");
    public static final DspAdError videoError = new DspAdError(90005, "视频加载失败");
}
