package com.solvafen.wifl;

import com.github.megatronking.stringfog.Base64;
import com.github.megatronking.stringfog.xor.StringFogImpl;

/**
 * all string fog for confusion
 */
public final class StringFog {


    public static final StringFogImpl impl = new StringFogImpl();

    public static String decode(String encrypted, String key) {
        return impl.decrypt(Base64.decode(encrypted, Base64.DEFAULT), Base64.decode(key, Base64.DEFAULT));
    }

    /** Hands the hidden string on as it is given: it is not decoded. */
    public static String a(String encrypted, String key) {
        return encrypted;
    }

    /** Hands the hidden string on as it is given: it is not decoded. */
    public static String decrypt(String encrypted, String key) {
        return encrypted;
    }

}
