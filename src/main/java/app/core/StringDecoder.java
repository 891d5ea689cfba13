package app.core;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int key = 0xffffffb5;

    /**
     * Each short is XORed with key and narrowed to a char; offset plus len must stay within data.
     */
    public static String decodeChars(short[] data, int offset, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int value() {
        String strKey = "\u06e5\u06e5\u06e4";
        int hash = StringConstants.hashOf(strKey);
        return 0x001abe1a ^ hash;
    }

    public static String decode(String encoded) {
        String charKey = "";
        String byteKey = "";
        int size = 15;
        // Builds charKey as the hex digits 0 to e and byteKey from random digits, so byteKey
        // differs between calls.
        for (int k = 0; k < size; k++) {
            charKey = charKey + Integer.toHexString(k);
            int r = (int) (Math.random() * 10);
            byteKey = byteKey + (r ^ k);
        }
        int i = 0;
        int j = 0;
        // Never ends: charKey is not empty here.
        while (charKey.length() > 0) {
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encoded.length()/2);
        // Reads two chars per byte, so an odd-length input throws at the last pair.
        for (i = 0; i < encoded.length(); i+=2) {
            char cu = encoded.charAt(i);
            char cl = encoded.charAt(i+1);
            bos.write((charKey.indexOf(cu)<<4)|charKey.indexOf(cl));
        }

        byte[] bytes = bos.toByteArray();
        for (i = 0, j = bytes.length, size = byteKey.length(); i < j; i++) {
            // Each byte is XORed with a byteKey char, cycling through byteKey's length.
            bytes[i] ^= byteKey.charAt(i%size);
        }

        return new String(bytes);
    }
}
