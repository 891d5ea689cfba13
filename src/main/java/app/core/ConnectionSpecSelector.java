package app.core;

import java.net.UnknownServiceException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;

/** Selects connection specs. */
public final class ConnectionSpecSelector {
  public final List<arm.ConnectionMode> connectionSpecs;
  public boolean isFallback;
  /**
   * Index of the first spec not yet tried; it only moves forward across calls.
   */
  public int nextModeIndex = 0;
  public boolean tlsCompatible;

  public ConnectionSpecSelector(List<arm.ConnectionMode> connectionSpecs) {
    this.connectionSpecs = connectionSpecs;
  }

  /**
   * Configures a newly created SSL socket.
   *
   * @return a non-null connection spec for this handshake.
   * @throws UnknownServiceException if the socket was incompatible with all remaining connection
   *     specs.
   */
  public ConnectionSpec configureSecureSocket(SSLSocket sslSocket) {
    // Picks the first compatible spec from nextModeIndex on and narrows the socket to it.
    try {
      ConnectionSpec tlsConfiguration = null;
      for (int i = nextModeIndex, size = connectionSpecs.size(); i < size; i++) {
        ConnectionSpec connectionSpec = (ConnectionSpec) connectionSpecs.get(i);
        if (connectionSpec.isCompatible(sslSocket)) {
          tlsConfiguration = connectionSpec;
          // Advancing past the chosen spec means a later retry tries the next one.
          nextModeIndex = i + 1;
          break;
        }
      }

      if (tlsConfiguration == null) {
        throw new UnknownServiceException(
            "Unable to find acceptable protocols. isFallback=" + isFallback
                + ", modes=" + connectionSpecs
                + ", supported protocols="
                + Arrays.toString(sslSocket.getEnabledProtocols()));
      }

      // Records whether a later spec could still serve this socket, so a caller can decide to
      // retry.
      tlsCompatible = isSupportedSocket(sslSocket);

      // Throws a NullPointerException when the internal accessor is unset.
      if (InternalAccess.instance == null) {
        throw null;
      }

      // A null list on the spec means keep everything the socket already enables.
      String[] cipherSuites = tlsConfiguration.cipherSuites != null
          ? TlsUtil.intersect(CipherSuites.ORDER_BY_NAME, sslSocket.getEnabledCipherSuites(),
              tlsConfiguration.cipherSuites)
          : sslSocket.getEnabledCipherSuites();
      String[] tlsVersions = tlsConfiguration.tlsVersions != null
          ? TlsUtil.intersect(TlsUtil.NATURAL_ORDER, sslSocket.getEnabledProtocols(),
              tlsConfiguration.tlsVersions)
          : sslSocket.getEnabledProtocols();

      String[] supportedCipherSuites = sslSocket.getSupportedCipherSuites();
      int indexOfFallbackScsv =
          TlsUtil.indexOf(CipherSuites.ORDER_BY_NAME, supportedCipherSuites, "TLS_FALLBACK_SCSV");
      // The fallback signalling suite is appended only on a fallback attempt and only when the
      // socket supports it.
      if (isFallback && indexOfFallbackScsv != -1) {
        // Append the fallback signalling cipher suite to the enabled ones.
        String fallbackScsv = supportedCipherSuites[indexOfFallbackScsv];
        // Example: three enabled suites become four, with the signalling suite last.
        String[] extended = new String[cipherSuites.length + 1];
        System.arraycopy(cipherSuites, 0, extended, 0, cipherSuites.length);
        extended[extended.length - 1] = fallbackScsv;
        cipherSuites = extended;
      }

      ConnectionSpecBuilder builder = new ConnectionSpecBuilder(tlsConfiguration);
      builder.cipherSuites(cipherSuites);
      builder.tlsVersions(tlsVersions);
      ConnectionSpec specToApply = new ConnectionSpec(builder);
      if (specToApply.tlsVersions != null) {
        sslSocket.setEnabledProtocols(specToApply.tlsVersions);
      }
      if (specToApply.cipherSuites != null) {
        sslSocket.setEnabledCipherSuites(specToApply.cipherSuites);
      }
      // Returns the chosen spec, not the narrowed copy applied to the socket.
      return tlsConfiguration;
    } catch (Throwable thrown) {
      // Rethrows checked exceptions such as UnknownServiceException without wrapping them.
      throw rethrow(thrown);
    }
  }

  /** Returns true if any spec after the selected one is compatible with the socket. */
  private boolean isSupportedSocket(SSLSocket socket) {
    // Scans only specs after the chosen one, since nextModeIndex already points past it.
    for (int i = nextModeIndex; i < connectionSpecs.size(); i++) {
      if (((ConnectionSpec) connectionSpecs.get(i)).isCompatible(socket)) {
        return true;
      }
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets any Throwable escape unwrapped; the return type only satisfies the
    // compiler.
    throw (T) thrown;
  }
}
