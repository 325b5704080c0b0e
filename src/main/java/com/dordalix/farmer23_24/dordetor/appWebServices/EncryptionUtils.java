/*
 * Turns request text into Base64 AES cipher text and back again. Each call builds a fresh Cipher
 * from the key and IV that WebServiceConstants reads from the settings.
 */
package com.dordalix.farmer23_24.dordetor.appWebServices;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the request text and decrypts the reply text: AES/CBC/PKCS5Padding with the key and IV
 * of the settings (crypto.key, crypto.iv), the cipher text in Base64.
 */
public final class EncryptionUtils {

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The key is the setting's UTF-8 bytes, so the setting's byte length fixes the AES key
        // size and must be 16, 24 or 32. The IV must be 16 bytes, or init throws.
        byte[] key = WebServiceConstants.get("crypto.key").getBytes(StandardCharsets.UTF_8);
        byte[] iv = WebServiceConstants.get("crypto.iv").getBytes(StandardCharsets.UTF_8);
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    public static String encrypt(String text) {
        try {
            byte[] data = cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the Base64 on one line, so it fits in a JSON string value.
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, such as a wrong key length or a missing setting, becomes an
            // IllegalStateException that keeps the cause.
            throw new IllegalStateException("encrypt failed", e);
        }
    }

    public static String decrypt(String text) {
        try {
            // Base64.DEFAULT decoding also accepts input that contains line breaks.
            byte[] data = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.DEFAULT));
            return new String(data, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("decrypt failed", e);
        }
    }

    // Same as encrypt
    public static String b(String text) {
        return encrypt(text);
    }
}
