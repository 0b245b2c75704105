/*
 * Static AES helpers over javax.crypto: two identical CBC/PKCS5Padding encrypt methods,
 * ECB/NoPadding encrypt and decrypt, and decrypt, which Base64-decodes text, ECB-decrypts it and
 * drops trailing zero bytes. Every key is key.getBytes() in the platform default charset. Its byte
 * length (16, 24 or 32) picks the AES key size, and any other length fails at cipher init.
 */
package com.norbetro.ydbleapi.security;

import android.text.TextUtils;
import android.util.Log;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AESUtil {

    public final static String AES_ALGORITHM = "AES";
    public final static String AES_CBC_PADDING = "AES/CBC/PKCS5Padding";
    public final static String AES_ECB_NO_PADDING = "AES/ECB/NoPadding";
    public final static String TAG = "AESUtil";

    /**
     * aes加密(iv默认情况下为空，不使用)
     *
     * @param key       加密key
     * @param plainData 待加密数据
     * @return 加密之后的数据
     * @throws Exception
     */
    public static byte[] encryptCbc(String iv, String key, byte[] plainData) throws Exception {
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), AES_ALGORITHM);

        IvParameterSpec ivParameterSpec;

        Cipher cipher = Cipher.getInstance(AES_CBC_PADDING);

        // A null or empty iv inits without an IV parameter, so the provider picks one for CBC; a
        // given iv must encode to 16 bytes.
        ivParameterSpec = TextUtils.isEmpty(iv) ? null : new IvParameterSpec(iv.getBytes());
        if (TextUtils.isEmpty(iv))
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        else
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec);

        // PKCS5 padding always adds 1 to 16 bytes: 20 input bytes give 32, and 16 input bytes also
        // give 32.
        return cipher.doFinal(plainData);
    }

    /**
     * aes解密 (iv默认为空，不使用)
     *
     * @throws Exception
     */
    public static byte[] decryptEcb(String iv, String key, byte[] encryptBytes) throws Exception {
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
        // NoPadding needs the input length to be a multiple of 16; the iv argument is not used by
        // this method.
        Cipher cipher = Cipher.getInstance(AES_ECB_NO_PADDING);
        cipher.init(Cipher.DECRYPT_MODE, keySpec);
        return cipher.doFinal(encryptBytes);
    }

    public static byte[] encryptCbcPadded(String iv, String key, byte[] plainData) throws Exception {

        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), AES_ALGORITHM);
        IvParameterSpec ivParameterSpec;
        Cipher cipher = Cipher.getInstance(AES_CBC_PADDING);
        ivParameterSpec = TextUtils.isEmpty(iv) ? null : new IvParameterSpec(iv.getBytes());
        if (TextUtils.isEmpty(iv))
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        else
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec);
        return cipher.doFinal(plainData);
    }


    public static byte[] encryptEcb(String key, byte[] plainData) throws Exception {
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), AES_ALGORITHM);
        // NoPadding again: plainData length must be a multiple of 16, or doFinal throws
        // IllegalBlockSizeException.
        Cipher cipher = Cipher.getInstance(AES_ECB_NO_PADDING);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);

        byte[] bytes = cipher.doFinal(plainData);

        Log.d(TAG,bytes.toString());

        return bytes;
    }


    /**
     * Text that the lock cloud sent encrypted with key (AES/ECB, zero-padded to the block size) and
     * Base64-encoded: its BLE key token and secret, transfer secrets and the dark-bind token.
     */
    public static String decrypt(String data, String key) throws Exception {
        byte[] plain = decryptEcb(null, key, Base64.decode(data.getBytes()));
        int end = plain.length;
        // Strips the zero fill of the last block, e.g. "abc" plus 13 zero bytes gives end 3 and
        // "abc"; plaintext that really ends in zero bytes loses them too.
        while (end > 0 && plain[end - 1] == 0) {
            end--;
        }
        return new String(plain, 0, end, "UTF-8");
    }

}
