package app.core;

/**
 * Major Java version, read once from the java.version property when the class loads.
 */
public final class JavaVersion {
    public static final int VERSION;
    public JavaVersion() {
    }

    static {
       String property = System.getProperty("java.version");

        int version;
        try {
            // "1.x" style versions use the second part as the major version
            String[] parts = property.split("[._]");
            // Example: "1.8.0_292" splits to 1, 8, ..., so the major version is 8; "17.0.2" gives
            // 17.
            int firstVer = Integer.parseInt(parts[0]);
            if (firstVer == 1 && parts.length > 1) {
                version = Integer.parseInt(parts[1]);
            } else {
                version = firstVer;
            }
        } catch (NumberFormatException e) {
            version = -1;
        }

        // Retries with the leading run of digits, e.g. "21-ea" gives 21.
        if (version == -1) {
            // Fall back to the leading digits of the property
            try {
                StringBuilder digits = new StringBuilder();

                for(int i = 0; i < property.length(); ++i) {
                    char ch = property.charAt(i);
                    if (!Character.isDigit(ch)) {
                        break;
                    }

                    digits.append(ch);
                }

                version = Integer.parseInt(digits.toString());
            } catch (NumberFormatException e) {
                version = -1;
            }
        }

        // If neither parse succeeds, the version is taken as 6.
        VERSION = version != -1 ? version : 6;
    }
}
