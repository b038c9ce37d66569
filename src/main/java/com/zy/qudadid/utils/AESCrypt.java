package com.zy.qudadid.utils;

import android.util.Base64;

import com.zy.qudadid.network.Const;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encodes the "args" parameter of every request: AES/CBC/PKCS5Padding over the UTF-8 text, the result
 * in standard Base64 without line breaks. The key is the MD5 of Const.AESKEY and the IV the MD5 of
 * Const.AESIV (UTF-8 bytes, 16 bytes each), as the server side expects.
 */
public class AESCrypt {

    private static AESCrypt instance;

    private final SecretKeySpec key;
    private final IvParameterSpec iv;

    private AESCrypt() {
        key = new SecretKeySpec(md5(Const.AESKEY), "AES");
        iv = new IvParameterSpec(md5(Const.AESIV));
    }

    public static synchronized AESCrypt getInstance() {
        if (instance == null) {
            instance = new AESCrypt();
        }
        return instance;
    }

    public String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] md5(String s) {
        try {
            return MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
