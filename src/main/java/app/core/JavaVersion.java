package app.core;

/**
 * Major Java version, read once from the java.version property when the class loads.
 */
public final class JavaVersion {
    public static final int VERSION;
    public JavaVersion() {
    }

    static {
       String p = System.getProperty("java.version");

        int v;
        try {
            // "1.x" style versions use the second part as the major version
            String[] parts = p.split("[._]");
            // Example: "1.8.0_292" splits to 1, 8, ..., so the major version is 8; "17.0.2" gives
            // 17.
            int firstVer = Integer.parseInt(parts[0]);
            if (firstVer == 1 && parts.length > 1) {
                v = Integer.parseInt(parts[1]);
            } else {
                v = firstVer;
            }
        } catch (NumberFormatException e) {
            v = -1;
        }

        // Retries with the leading run of digits, e.g. "21-ea" gives 21.
        if (v == -1) {
            // Fall back to the leading digits of the property
            try {
                StringBuilder digits = new StringBuilder();

                for(int i = 0; i < p.length(); ++i) {
                    char ch = p.charAt(i);
                    if (!Character.isDigit(ch)) {
                        break;
                    }

                    digits.append(ch);
                }

                v = Integer.parseInt(digits.toString());
            } catch (NumberFormatException e) {
                v = -1;
            }
        }

        // If neither parse succeeds, the version is taken as 6.
        VERSION = v != -1 ? v : 6;
    }
}
