package app.core;

import com.hanbing.wltc.StringKeyHelper;

/**
 * The same plain string hash as StringKeyHelper.stateHash.
 */
public class StringConstants {
    /**
     * A null key throws NullPointerException, since stateHash calls hashCode().
     */
    public static int hashOf(String key) {
        return StringKeyHelper.stateHash(key);
    }
}
