package app.core;

import javax.net.ssl.SSLSocket;

/**
 * The TLS versions and cipher suites a connection may use; null means whatever the socket enables.
 */
public class ConnectionSpec implements arm.ConnectionMode {
    public final String[] cipherSuites;
    public final String[] tlsVersions;

    public ConnectionSpec(ConnectionSpecBuilder builder) {
        this.cipherSuites = builder.cipherSuites;
        this.tlsVersions = builder.tlsVersions;
    }

    /**
     * True when the socket enables one of the spec's TLS versions and one of its cipher suites.
     */
    public boolean isCompatible(SSLSocket socket) {
        // Versions compare as plain strings, suites by name without prefix, so the SSL_ and TLS_
        // forms of one suite match.
        if (tlsVersions != null && !TlsUtil.nonEmptyIntersection(TlsUtil.NATURAL_ORDER, tlsVersions, socket.getEnabledProtocols())) {
            return false;
        }
        // Both checks must pass; a null list passes its check.
        return cipherSuites == null || TlsUtil.nonEmptyIntersection(CipherSuites.ORDER_BY_NAME, cipherSuites, socket.getEnabledCipherSuites());
    }
}
