package sdk;

/**
 * The SDK's version and Sjm id, written into every event log.
 */
public class SdkInfo {
    public static String sdkVersion = "2.3.20";
    /**
     * Starts null and stays so until some code assigns it.
     */
    public static String sjmId;
}
