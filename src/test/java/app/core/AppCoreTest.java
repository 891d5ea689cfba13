package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.UnknownServiceException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

/**
 * The app.core helpers, each through its own class.
 */
@RunWith(RobolectricTestRunner.class)
public class AppCoreTest {

    /**
     * An unconnected SSL socket that only keeps its protocol and cipher suite lists.
     */
    static class FakeSslSocket extends SSLSocket {
        /**
         * Plain mutable arrays so the test can read what the selector enabled.
         */
        String[] protocols = {"TLSv1.2", "TLSv1.3"};
        String[] suites = {"TLS_AES_128_GCM_SHA256", "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256", "TLS_RSA_WITH_AES_128_CBC_SHA"};
        /**
         * TLS_FALLBACK_SCSV is supported but not enabled, so it appears only when the selector
         * adds it.
         */
        final String[] supported = {"TLS_AES_128_GCM_SHA256", "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256", "TLS_RSA_WITH_AES_128_CBC_SHA", "TLS_FALLBACK_SCSV"};

        /**
         * Getters return copies, so the selector can change the fake only through the setters.
         */
        @Override public String[] getSupportedCipherSuites() { return supported.clone(); }
        @Override public String[] getEnabledCipherSuites() { return suites.clone(); }
        @Override public void setEnabledCipherSuites(String[] s) { suites = s; }
        @Override public String[] getSupportedProtocols() { return protocols.clone(); }
        @Override public String[] getEnabledProtocols() { return protocols.clone(); }
        @Override public void setEnabledProtocols(String[] p) { protocols = p; }
        @Override public SSLSession getSession() { return null; }
        @Override public void addHandshakeCompletedListener(HandshakeCompletedListener l) { }
        @Override public void removeHandshakeCompletedListener(HandshakeCompletedListener l) { }
        @Override public void startHandshake() { }
        @Override public void setUseClientMode(boolean mode) { }
        @Override public boolean getUseClientMode() { return true; }
        @Override public void setNeedClientAuth(boolean need) { }
        @Override public boolean getNeedClientAuth() { return false; }
        @Override public void setWantClientAuth(boolean want) { }
        @Override public boolean getWantClientAuth() { return false; }
        @Override public void setEnableSessionCreation(boolean flag) { }
        @Override public boolean getEnableSessionCreation() { return true; }
    }

    /**
     * A spec with exactly the given TLS versions and cipher suites.
     */
    private static ConnectionSpec spec(String[] tlsVersions, String... suites) {
        ConnectionSpecBuilder builder = new ConnectionSpecBuilder(null);
        builder.tlsVersions(tlsVersions);
        builder.cipherSuites(suites);
        return new ConnectionSpec(builder);
    }

    @Test
    public void selectorNarrowsTheSocketToTheFirstFittingSpecAndAddsScsvOnFallback() throws Exception {
        // The socket enables no SSLv3, so this spec never fits and is skipped.
        ConnectionSpec legacy = spec(new String[]{"SSLv3"}, "SSL_RSA_WITH_RC4_128_SHA");
        // The expected result below shows the SSL_ and TLS_ prefixes are treated as the same
        // suite.
        ConnectionSpec modern = spec(new String[]{"TLSv1.3"}, "SSL_AES_128_GCM_SHA256");
        ConnectionSpec compatible = spec(new String[]{"TLSv1.2"}, "TLS_RSA_WITH_AES_128_CBC_SHA");
        ConnectionSpecSelector selector = new ConnectionSpecSelector(Arrays.<arm.ConnectionMode>asList(legacy, modern, compatible));
        FakeSslSocket socket = new FakeSslSocket();
        // The first fitting spec in list order wins, and the socket is narrowed to what both
        // share.
        assertEquals(modern, selector.configureSecureSocket(socket));
        assertArrayEquals(new String[]{"TLSv1.3"}, socket.protocols);
        assertArrayEquals(new String[]{"TLS_AES_128_GCM_SHA256"}, socket.suites);
        // True while a spec after the chosen one could still fit this socket.
        assertTrue(selector.tlsCompatible);

        FakeSslSocket retry = new FakeSslSocket();
        // The selector resumes after the spec it last chose, so this call gets compatible plus the
        // SCSV.
        selector.isFallback = true;
        assertEquals(compatible, selector.configureSecureSocket(retry));
        assertArrayEquals(new String[]{"TLS_RSA_WITH_AES_128_CBC_SHA", "TLS_FALLBACK_SCSV"}, retry.suites);
        assertFalse(selector.tlsCompatible);

        // No spec remains after compatible, so a third call throws UnknownServiceException.
        try {
            selector.configureSecureSocket(new FakeSslSocket());
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof UnknownServiceException);
        }
    }

    @Test
    public void fetcherGivesTheStreamFromItsStartEveryTimeAndReturnsTheBuffer() throws IOException {
        ArrayPool pool = new ArrayPool();
        InputStreamLoader loader = new InputStreamLoader(pool);
        StreamFetcher<InputStream> fetcher = loader.buildFetcher(new ByteArrayInputStream("hello".getBytes()));
        InputStream first = fetcher.getData();
        assertEquals('h', first.read());
        assertEquals('e', first.read());
        // The second getData must give all five bytes even though two were already read.
        InputStream again = fetcher.getData();
        byte[] all = new byte[5];
        assertEquals(5, again.read(all));
        assertEquals("hello", new String(all));
        fetcher.cleanup();
        // After cleanup the pool hands back a 64 KiB array even for a request of length 1.
        assertEquals(64 * 1024, pool.get(1).length);
        assertEquals(InputStream.class, loader.getDataClass());
    }

    @Test
    public void miscUtilsRules() {
        // RGB_565 takes 2 bytes a pixel: 100*50*2 = 10000; a null config counts 4, giving 20000.
        assertEquals(10000, MiscUtils.getBitmapByteCount(100, 50, Bitmap.Config.RGB_565));
        assertEquals(20000, MiscUtils.getBitmapByteCount(100, 50, null));
        assertTrue(MiscUtils.toHexString(new byte[]{0x0f, (byte) 0xff}).startsWith("0fff"));
        // Only the first argument's equality is asked, so swapping the arguments changes the
        // result.
        CustomEquality anything = other -> true;
        assertTrue(MiscUtils.areEqual(anything, "x"));
        assertFalse(MiscUtils.areEqual("x", anything));
        assertTrue(MiscUtils.areEqual(null, null));
        assertFalse(MiscUtils.areDimensionsValid(0, 5));
        // A zero width fails, yet an Integer.MIN_VALUE width passes.
        assertTrue(MiscUtils.areDimensionsValid(Integer.MIN_VALUE, 1));
    }

    @Test
    public void removeItemTaskRemovesItsKeyUnderItsName() {
        Session session = new Session();
        session.observer = new Object();
        session.pendingRequests.addAll(Arrays.asList(3, 5, 7));
        final String[] threadName = new String[1];
        // While the task runs, its thread name is "remove %s" formatted with the args.
        RemoveItemTask task = new RemoveItemTask(session, "remove %s", new Object[]{5}, 5, null) {
            @Override
            public void execute() {
                threadName[0] = Thread.currentThread().getName();
                super.execute();
            }
        };
        task.run();
        assertEquals("remove 5", threadName[0]);
        assertEquals(Arrays.asList(3, 7), new java.util.ArrayList<>(session.pendingRequests));
        // With no observer the task throws NullPointerException and the list stays as it was.
        session.observer = null;
        try {
            task.run();
            fail();
        } catch (NullPointerException expected) {
            assertEquals(2, session.pendingRequests.size());
        }
    }

    @Test
    public void indentingAppendableIndentsEveryLineAndJavaVersionIsTheRunningOne() throws IOException {
        StringBuilder out = new StringBuilder();
        new IndentingAppendable(out).append("a\nb\n").append('c');
        // Every line, including the one after a trailing newline, gets two leading spaces.
        assertEquals("  a\n  b\n  c", out.toString());
        // VERSION equals the feature number of the JVM that runs the test.
        assertEquals(Runtime.version().feature(), JavaVersion.VERSION);
        List<Object> empty = Collections.emptyList();
        assertTrue(MiscUtils.nonNullList(empty).isEmpty());
    }
}
