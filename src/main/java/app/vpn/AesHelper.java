/*
 * Encrypts and decrypts text with AES in CBC mode with PKCS5 padding. The key and IV both come
 * from the shared static keyAndIv pair. encrypt turns a UTF-8 string into ciphertext bytes, and
 * decrypt turns those bytes back into a string. Each call builds a fresh Cipher, so keyAndIv must
 * be set before either method is used. Either method returns null when keyAndIv is unset or when
 * any step throws.
 */
package app.vpn;

import android.annotation.SuppressLint;
import android.util.Pair;

import logging.Logger;

import java.nio.charset.Charset;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesHelper {

    public static final Random random = new Random();
    public static final Logger log = new Logger("Ntv");
    public static final Charset utf8Charset = Charset.forName("UTF-8");
    /**
     * first holds the key text and second the IV text. The UTF-8 bytes of the key must be 16, 24
     * or 32 long and those of the IV exactly 16, or cipher init throws and the call returns null.
     */
    public static Pair<String, String> keyAndIv;

    /**
     * Returns null after logging on a wrong key length, on bad padding from a wrong key or damaged
     * input, or on any other failure.
     */
    public static String decrypt(byte[] data) {
        try {
            if (keyAndIv != null) {
                IvParameterSpec iv = new IvParameterSpec(keyAndIv.second.getBytes(utf8Charset));
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
                SecretKeySpec key = new SecretKeySpec(keyAndIv.first.getBytes(utf8Charset), "AES");
                cipher.init(Cipher.DECRYPT_MODE, key, iv);
                byte[] decrypted = cipher.doFinal(data);
                return new String(decrypted, utf8Charset);
            }
        } catch (Throwable e) {
            log.error(e);
        }
        return null;
    }

    @SuppressLint("TrulyRandom")
    public static byte[] encrypt(String data) {
        try {
            if (keyAndIv != null) {
                IvParameterSpec iv = new IvParameterSpec(keyAndIv.second.getBytes(utf8Charset));
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
                SecretKeySpec key = new SecretKeySpec(keyAndIv.first.getBytes(utf8Charset), "AES");
                cipher.init(Cipher.ENCRYPT_MODE, key, iv);
                // A null data string fails here at getBytes, is caught by the Throwable handler,
                // and makes the method return null.
                return cipher.doFinal(data.getBytes(utf8Charset));
            }
        } catch (Throwable e) {
            log.error(e);
        }
        return null;
    }

}
