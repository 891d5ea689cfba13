package config;

/**
 * Settings the DSP's requests carry; DspInit fills the app id.
 */
public class DspConfig {
    /**
     * Null until DspInit fills it.
     */
    public static String appId;
    /**
     * Has no default, so it is null until assigned.
     */
    public static String token;
    /**
     * Where ads are requested; %s is the ad type.
     */
    public static String adServerUrl = "https://sdk.adserver.example/sspconfig/%s.txt";
    /**
     * Where the SDK's event logs are posted.
     */
    public static String logServerUrl = "https://sdk.adserver.example/sdklog";
}
