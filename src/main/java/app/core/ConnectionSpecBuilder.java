package app.core;

/**
 * Builds a ConnectionSpec from another one (or from none) with its lists replaced.
 */
public class ConnectionSpecBuilder {
    String[] cipherSuites;
    String[] tlsVersions;

    public ConnectionSpecBuilder(ConnectionSpec spec) {
        if (spec != null) {
            // Shares the source spec's arrays; only the setters clone theirs.
            this.cipherSuites = spec.cipherSuites;
            this.tlsVersions = spec.tlsVersions;
        }
    }

    public ConnectionSpecBuilder cipherSuites(String... cipherSuites) {
        // The clone keeps later changes to the caller's array out of the spec.
        this.cipherSuites = cipherSuites.clone();
        return this;
    }

    public ConnectionSpecBuilder tlsVersions(String... tlsVersions) {
        this.tlsVersions = tlsVersions.clone();
        return this;
    }
}
