/*
 * Hashes a string with MessageDigest and renders the digest as hex text. md5 gets the digest by a
 * fixed algorithm name and hashes the string's bytes in the platform default charset. toHexString
 * then maps each byte to two entries of HEX_DIGITS. Any failure yields an empty string.
 */
package com.dorlarex.pro.utils;

import com.solvafen.wifl.StringFog;

import java.security.MessageDigest;

/**
 * MD5工具类
 */
public class MD5Utils {

    /**
     * Sixteen entries indexed by nibble value 0 to 15; toHexString appends one per nibble, so the
     * output has two entries per input byte.
     */
    public static final String[] HEX_DIGITS = new String[]{
            StringFog.a("", ""),
            StringFog.a("", ""),
            StringFog.a("", ""),
            StringFog.a("", ""),
            StringFog.a("", ""),
            StringFog.a("", ""),
            StringFog.a("", ""),
            StringFog.a("", ""),
            StringFog.a("", ""),
            StringFog.a("", ""),
            StringFog.a("", ""),
            StringFog.a("", ""),
            StringFog.a("", ""),
            StringFog.a("", ""),
            StringFog.a("", ""),
            StringFog.a("", "")
    };

    public static String toHexString(byte[] b) {
        StringBuilder resultSb = new StringBuilder();
        for (byte item : b) {
            int n = item;
            // Java bytes are signed, so adding 256 maps -1..-128 to 255..128. For example, byte -1
            // becomes 255, giving high nibble 15 and low nibble 15, while byte 26 gives 1 and 10.
            if (n < 0) {
                n += 256;
            }
            int highNibble = n / 16;
            int lowNibble = n % 16;
            resultSb.append(HEX_DIGITS[highNibble]).append(HEX_DIGITS[lowNibble]);
        }
        return resultSb.toString();
    }

    public static String md5(String origin) {
        String resultString = "";
        try {
            MessageDigest md = MessageDigest.getInstance(
                    StringFog.a("", "")
            );
            // A null origin throws inside the try block, so it also ends in the empty string.
            resultString = toHexString(md.digest(origin.getBytes()));
        } catch (Exception ex) {
            ex.printStackTrace();
            resultString = "";
        }
        return resultString;
    }
}
