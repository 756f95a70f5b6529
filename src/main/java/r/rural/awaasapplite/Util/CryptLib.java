/*
 * Turns UTF-8 text into Base64 ciphertext and back. encrypt encodes the text, runs the cipher and
 * Base64-encodes the result. decrypt Base64-decodes, runs the cipher and decodes the UTF-8. One
 * Cipher per object is re-initialised with the given mode, key and IV on every call.
 */
package r.rural.awaasapplite.Util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with Base64 (DEFAULT, line-wrapped) text. The key and IV strings are taken
 * as UTF-8 bytes in zero-filled 32- and 16-byte arrays; longer ones are cut.
 */
public class CryptLib {

    /**
     * A Cipher holds state between init and doFinal, so this single instance is only used inside
     * the synchronized run.
     */
    private final Cipher cipher;

    public CryptLib() throws NoSuchAlgorithmException, NoSuchPaddingException {
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    }

    public String encrypt(String text, String key, String iv) throws InvalidKeyException, UnsupportedEncodingException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return Base64.encodeToString(run(Cipher.ENCRYPT_MODE, text.getBytes("UTF-8"), key, iv), Base64.DEFAULT);
    }

    public String decrypt(String text, String key, String iv) throws InvalidKeyException, UnsupportedEncodingException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        // A wrong key or IV, or altered text, most often fails the padding check and throws
        // BadPaddingException instead of returning garbled text.
        return new String(run(Cipher.DECRYPT_MODE, Base64.decode(text, Base64.DEFAULT), key, iv), "UTF-8");
    }

    /**
     * Synchronized so that one thread's init cannot land between another thread's init and doFinal
     * on the shared cipher.
     */
    private synchronized byte[] run(int mode, byte[] data, String key, String iv) throws InvalidKeyException, UnsupportedEncodingException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        // A 32-byte key selects AES-256. Initialising on every call means no mode, key or IV
        // carries over from the previous call.
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(key.getBytes("UTF-8"), 32), "AES"),
                new IvParameterSpec(Arrays.copyOf(iv.getBytes("UTF-8"), 16)));
        return cipher.doFinal(data);
    }
}
