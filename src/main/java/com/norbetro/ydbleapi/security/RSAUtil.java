/*
 * RSA helpers on JCA. Key strings are Base64 text decoded with this package's Base64 and read as
 * PKCS#8 private keys or X.509 public keys. Data goes through RSA/ECB/PKCS1Padding, either in one
 * doFinal call or split into key-size blocks. generateKeyPair returns both keys in a Map under
 * PUBLIC_KEY_NAME and PRIVATE_KEY_NAME, and the two getter methods turn them back into Base64
 * strings that the other methods accept. createPrivateKey and createPublicKey build keys from a
 * modulus and exponent instead.
 */
package com.norbetro.ydbleapi.security;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

public final class RSAUtil {
    /**
     * key字节bit数
     **/
    public static final int BYTE_BITS = 8;
    /**
     * PKCS1-Padding 加密块减少字节数
     **/
    public static final int PKCS1_PADDING_SIZE = 11;
    /**
     * {@link KeyFactory} 算法
     **/
    public static final String ALGORITHM = "RSA";
    /**
     * {@link Map} 中公钥对象 key 值
     **/
    public static final String PUBLIC_KEY_NAME = "PublicKey";
    /**
     * {@link Map} 中私钥对象 key 值
     **/
    public static final String PRIVATE_KEY_NAME = "PrivateKey";

    /**
     * @param data       待解密的密文，利用私钥解密；
     * @param privateKey 私钥
     * @return 解密后的数据字节数组
     * @throws Exception
     */
    public static byte[] decryptPrivate(byte[] data, String privateKey)
            throws Exception {
    	// A key string with a character outside the Base64 alphabet decodes to null, and no key
    	// spec can be built from it.
    	byte[] bytes = Base64.decode(privateKey.getBytes());
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(
                bytes);
        KeyFactory keyFac = KeyFactory.getInstance(ALGORITHM);

        PrivateKey key = keyFac.generatePrivate(keySpec);

        // One doFinal call, so data must be exactly one ciphertext block of modulus size, e.g. 128
        // bytes for a 1024-bit key.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(data);
    }

    /**
     * @param data      待解密的密文，利用公钥解密；
     * @param publicKey 公钥
     * @return 解密后的数据字节数组
     * @throws Exception
     */
    public static byte[] decryptPublic(byte[] data, String publicKey)
            throws Exception {
    	byte[] bytes = Base64.decode(publicKey.getBytes());
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(bytes);
        KeyFactory keyFac = KeyFactory.getInstance(ALGORITHM);

        PublicKey key = keyFac.generatePublic(keySpec);

        // Public-key decrypt reverses encryptPrivate done with the matching private key.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(data);
    }

    /**
     * 用私钥解密
     *
     * @param encryptData   加密数据的byte数组
     * @param keyStr        密钥
     * @param maxEncryptBit 密钥长度
     * @return 原始数据的byte数组
     */
    public static byte[] decryptPrivateBlocks(byte[] encryptData, String keyStr, int maxEncryptBit) throws Exception {

    	byte[] bytes = Base64.decode(keyStr.getBytes());
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(
                bytes);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
        java.security.Key key = keyFactory.generatePrivate(keySpec);

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, key);

        // Ciphertext blocks are the full modulus size, e.g. 1024 bits gives 128 bytes, so no
        // padding bytes are subtracted here.
        int blockSize = maxEncryptBit / BYTE_BITS;
        int curPostion = 0;
        int dataLenght = encryptData.length;

        ByteArrayOutputStream builder = new ByteArrayOutputStream();

        // encryptData is cut into blockSize slices, e.g. 256 bytes into two slices of 128, and
        // each slice must be one whole ciphertext block for the key.
        while (curPostion < dataLenght) {
            int length = blockSize < (dataLenght - curPostion) ? blockSize
                    : (dataLenght - curPostion);
            byte[] encryBytes = new byte[length];
            System.arraycopy(encryptData, curPostion, encryBytes, 0, length);

            // doFinal returns the cipher to its initialized state, so the same instance decrypts
            // every block; the plaintexts are joined in order.
            byte[] decryBytes = cipher.doFinal(encryBytes);

            builder.write(decryBytes, 0, decryBytes.length);
            curPostion += length;
        }
        return builder.toByteArray();
    }

    /**
     * @param data       待加密的明文，利用私钥加密；
     * @param privateKey 私钥
     * @return 加密后的数据字节数组
     * @throws Exception
     */
    public static byte[] encryptPrivate(byte[] data, String privateKey)
            throws Exception {
        byte[] bytes = Base64.decode(privateKey.getBytes());

        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(
                bytes);
        KeyFactory keyFac = KeyFactory.getInstance(ALGORITHM);

        PrivateKey key = keyFac.generatePrivate(keySpec);

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // Encrypt mode with a private key; decryptPublic with the matching public key reverses it,
        // and data may be at most modulus bytes minus 11.
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(data);
    }

    /**
     * @param data      待加密的明文，利用公钥加密；
     * @param publicKey 公钥
     * @return 加密后的数据字节数组
     * @throws Exception
     */
    public static byte[] encryptPublic(byte[] data, String publicKey)
            throws Exception {
        byte[] bytes = Base64.decode(publicKey.getBytes());
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(bytes);
        KeyFactory keyFac = KeyFactory.getInstance(ALGORITHM);

        PublicKey key = keyFac.generatePublic(keySpec);

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // data may be at most modulus bytes minus 11, e.g. 117 for 1024 bits, or doFinal throws.
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(data);
    }

    /**
     * 用公钥加密
     *
     * @param data          原始数据的byte数组
     * @param key           密钥
     * @param maxEncryptBit 密钥长度
     * @return 加密数据的byte数组
     */
    public static byte[] encryptPublicBlocks(byte[] data, String key, int maxEncryptBit) throws Exception {
    	byte[] bytes = Base64.decode(key.getBytes());
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(bytes);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
        java.security.Key pubKey = keyFactory.generatePublic(keySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, pubKey);

        // 每块的字节数 = 密钥bit数/字节bit数
        int blockSize = maxEncryptBit / BYTE_BITS;
        // 需要减去填充字节数后，才是真正加密的数据内容大小
        blockSize = blockSize - PKCS1_PADDING_SIZE;
        int curPostion = 0;
        int outPosition = 0;
        int length = 0;

        int dataLenght = data.length;

        // Output holds one full ciphertext block per chunk. For 300 bytes with a 1024-bit key, the
        // chunks are 117, 117 and 66, and (300+116)/117 = 3 blocks of 128 give 384 bytes. Empty
        // data gives an empty array.
        byte[] encryData = new byte[((dataLenght + blockSize - 1) / blockSize)
                * (blockSize + PKCS1_PADDING_SIZE)];

        while (curPostion < dataLenght) {
            length = blockSize < (dataLenght - curPostion) ? blockSize
                    : (dataLenght - curPostion);
            byte[] inputBytes = new byte[length];
            System.arraycopy(data, curPostion, inputBytes, 0, length);
            curPostion = curPostion + length;

            // Each chunk, however short, encrypts to a full modulus-size block. That block is
            // copied whole, so decryptPrivateBlocks with the same maxEncryptBit can split the
            // result again.
            byte[] encryGroup = cipher.doFinal(inputBytes);
            System.arraycopy(encryGroup, 0, encryData, outPosition, blockSize + PKCS1_PADDING_SIZE);
            outPosition += blockSize + PKCS1_PADDING_SIZE;
        }

        return encryData;
    }

    /**
     * 生成密钥对（公钥和私钥）
     *
     * @param keySize 密钥大小
     * @return 包含公钥和私钥的 {@link Map}
     * @throws NoSuchAlgorithmException
     * @see KeyPairGenerator
     * @see KeyFactory
     * @see KeyPair
     */
    public static Map<String, Object> generateKeyPair(int keySize) throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance(ALGORITHM);
        // keySize is the modulus length in bits; the block methods derive their block sizes from
        // maxEncryptBit the same way.
        generator.initialize(keySize);

        KeyPair keyPair = generator.generateKeyPair();
        RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
        RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();

        // Capacity 2 for the two entries; values are stored as Object, so the getter methods cast
        // them back to Key.
        Map<String, Object> keyMap = new HashMap<String, Object>(2);
        keyMap.put(PUBLIC_KEY_NAME, publicKey);
        keyMap.put(PRIVATE_KEY_NAME, privateKey);

        return keyMap;
    }

    /**
     * 使用模和指数生成RSA私钥
     *
     * @param modulus        模
     * @param privateExponent 私钥指数
     * @return {@link RSAPrivateKey} 私钥对象
     * @throws Exception
     * @see KeyFactory
     * @see RSAPrivateKeySpec
     */
    public static RSAPrivateKey createPrivateKey(BigInteger modulus, BigInteger privateExponent) throws Exception {
        KeyFactory keyFactory;
        try {
            keyFactory = KeyFactory.getInstance(ALGORITHM);
        } catch (NoSuchAlgorithmException e) {
            // Both failures here and below are rethrown as a plain Exception carrying only the
            // original message.
            throw new Exception(e.getMessage());
        }

        RSAPrivateKeySpec rsaPrivateKeySpec = new RSAPrivateKeySpec(modulus, privateExponent);

        try {
            return (RSAPrivateKey) keyFactory.generatePrivate(rsaPrivateKeySpec);
        } catch (InvalidKeySpecException e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * 使用模和指数生成RSA公钥
     *
     * @param modulus         模
     * @param publicExponent 公钥指数
     * @return {@link RSAPublicKey} 公钥对象
     * @throws Exception
     * @see KeyFactory
     * @see RSAPublicKeySpec
     */
    public static RSAPublicKey createPublicKey(BigInteger modulus, BigInteger publicExponent) throws Exception {
        KeyFactory keyFactory;
        try {
            keyFactory = KeyFactory.getInstance(ALGORITHM);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception(e.getMessage());
        }

        RSAPublicKeySpec rsaPublicKeySpec = new RSAPublicKeySpec(modulus, publicExponent);

        try {
            return (RSAPublicKey) keyFactory.generatePublic(rsaPublicKeySpec);
        } catch (InvalidKeySpecException e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * 得到 Base64 加密的 私钥字符串
     *
     * @param keyMap {@link #generateKeyPair(int)} 方法返回的 {@link Map} 对象
     * @return Base64 加密的 私钥字符串
     * @throws UnsupportedEncodingException
     */
    public static String getPrivateKeyString(Map<String, Object> keyMap) throws Exception {

        Key privateKey = (Key) keyMap.get(PRIVATE_KEY_NAME);
        // getEncoded gives the PKCS#8 bytes of a JCA RSA private key. The encoder adds line breaks
        // every 76 characters, which Base64.decode skips, so decryptPrivate, decryptPrivateBlocks
        // and encryptPrivate accept the result.
        return Base64.encodeToString(privateKey.getEncoded(), "utf-8");
    }

    /**
     * 得到 Base64 加密的 公钥字符串
     *
     * @param keyMap {@link #generateKeyPair(int)} 方法返回的 {@link Map} 对象
     * @return Base64 加密的 公钥字符串
     * @throws UnsupportedEncodingException
     */
    public static String getPublicKeyString(Map<String, Object> keyMap) throws UnsupportedEncodingException {

        Key publicKey = (Key) keyMap.get(PUBLIC_KEY_NAME);
        // X.509 encoded public key, readable by decryptPublic, encryptPublic and
        // encryptPublicBlocks.
        return Base64.encodeToString(publicKey.getEncoded(), "utf-8");
    }

}
