package com.torrino.sjmsdk.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SjmContextWrapperTest {

    @Test
    public void packageOverrideWinsOverTheBasePackage() {
        Context base = RuntimeEnvironment.getApplication();
        SjmContextWrapper wrapper = new SjmContextWrapper(base);
        // Without an override the base package name passes through.
        assertEquals(base.getPackageName(), wrapper.getPackageName());
        wrapper.packageOverride = "com.example.host";
        assertEquals("com.example.host", wrapper.getPackageName());
        // The wrapper is its own application context, so the override applies there too.
        assertSame(wrapper, wrapper.getApplicationContext());
    }
}
