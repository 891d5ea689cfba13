package com.torrino.sjmsdk.common.log;

/**
 * A concrete type for the abstract AdLog that adds nothing.
 */
public class AdLogImpl extends AdLog {
    public AdLogImpl(String platform, String posId) {
        super(platform, posId);
    }
}
