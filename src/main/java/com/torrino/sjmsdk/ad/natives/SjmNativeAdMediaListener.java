package com.torrino.sjmsdk.ad.natives;

/**
 * Media events of a native ad's video; the DSP's native ads carry no video, so it only is stored.
 */
public interface SjmNativeAdMediaListener {
}
