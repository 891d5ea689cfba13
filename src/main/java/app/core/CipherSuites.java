package app.core;

import java.util.Comparator;

/**
 * Cipher suite names: ORDER_BY_NAME compares them without their "TLS_" or "SSL_" prefix, so one
 * suite under both prefixes is the same suite.
 */
public class CipherSuites {
    public static final Comparator<String> ORDER_BY_NAME = (a, b) -> {
        // Index 4 skips the prefix, so TLS_X and SSL_X compare equal.
        for (int i = 4, limit = Math.min(a.length(), b.length()); i < limit; i++) {
            char charA = a.charAt(i);
            char charB = b.charAt(i);
            if (charA != charB) {
                return charA < charB ? -1 : 1;
            }
        }
        // When one name begins the other, the shorter sorts first.
        return Integer.compare(a.length(), b.length());
    };
}
