package com.hanbing.wltc;

/**
 * Helpers of the hidden-string state loops in mutil. stateHash is a plain string hash; nothing here
 * decodes.
 */
public class StringKeyHelper {
    public static int stateHash(String state) {
        // A null state throws NullPointerException; equal strings always hash equal.
        return state.hashCode();
    }

    public static int advance() {
        return 0;
    }
}
