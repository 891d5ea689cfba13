package com.hanbing.wltc;

/**
 * Nothing shows what this times; should it be an expiry, it reports no time left.
 */
public class TimerHelper {
    public static long remainingTime() {
        // Negative, so a check for time left above zero always fails.
        return -1;
    }
}
