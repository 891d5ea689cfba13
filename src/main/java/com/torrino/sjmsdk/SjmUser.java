package com.torrino.sjmsdk;

/**
 * The app's user, as the JS bridge keeps it.
 */
public class SjmUser {
}
