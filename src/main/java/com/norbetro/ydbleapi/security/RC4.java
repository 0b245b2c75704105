/*
 * RC4 stream cipher over the key bytes taken at construction. encrypt and decrypt are the same
 * operation. Each first reruns the key schedule, so every call starts the keystream from its first
 * byte, then processBlock XORs the input with it. state, i and j live in the instance and are
 * shared by all calls on it.
 */
package com.norbetro.ydbleapi.security;

public class RC4 {
    public static final int STATE_SIZE = 256;

    public byte[] state = null;
    public int i = 0;
    public int j = 0;
    public byte[] key = null;

    public RC4(String key) {
        this.key = key.getBytes();
    }

    public byte[] encrypt(byte[] message) {
        resetKey();

        int nBytes = message.length;
        byte[] ciphertext = new byte[nBytes];
        processBlock(message, 0, nBytes, ciphertext, 0);

        return ciphertext;
    }

    public byte[] decrypt(byte[] message) {
        resetKey();

        int nBytes = message.length;
        byte[] ciphertext = new byte[nBytes];
        processBlock(message, 0, nBytes, ciphertext, 0);

        return ciphertext;
    }

    public final void processBlock(byte[] in, int inOff, int len, byte[] out,
                              int outOff) {
        if ((inOff + len) > in.length) {
            throw new RuntimeException("input buffer too short");
        }

        if ((outOff + len) > out.length) {
            throw new RuntimeException("output buffer too short");
        }

        for (int c = 0; c < len; c++) {
            i = (i + 1) & 0x0ff;
            // state holds signed bytes, but masking the sum still gives the mod-256 result:
            // state[i] = (byte)200 = -56 with j = 10 gives -46 & 0xff = 210.
            j = (j + state[i]) & 0x0ff;

            // 生成一个字节，状态轮转
            byte temp;
            temp = state[i];
            state[i] = state[j];
            state[j] = temp;

            // 此处为加密与解密 与密钥字节组异或运算
            int t = (state[i] + state[j]) & 0xff;
            out[(c + outOff)] = (byte) (in[(c + inOff)] ^ (state[t]));
        }
    }

    // 密钥调度算法
    // key为设置的密钥， 采用C语言的char类型解释字节的
    public final void scheduleKey(byte[] key) {
        // 以字节为单位对数组进行初始化
        // 用0 ， 1 ，...的值初始化S
        i = 0;
        j = 0;

        // state is allocated once and then overwritten; i and j are reset just above, so each new
        // schedule begins a fresh keystream.
        if (state == null) {
            state = new byte[STATE_SIZE];
        }
        byte[] sbox = state;

        for (int i = 0; i < STATE_SIZE; i++) {
            sbox[i] = (byte) i;
        }

        // 最常用的密钥char key [ ] 以字节为单位进行操作
        // 终端用于保存密钥的数组K[ ]类似。最后用密钥填充数组
        // 其中，模运算是用密钥长度来进行的
        int a = 0;
        int t = 0;

        for (int i = 0; i < STATE_SIZE; i++) {
        	t = ((key[a] & 0xff) + sbox[i]+t ) & 0xff;
            byte temp;
            temp = sbox[i];
            sbox[i] = sbox[t];
            sbox[t] = temp;

            a++;

            // a cycles through the key bytes; an empty key already throws at key[0].
            a %= key.length;

        }
    }

    public final void resetKey() {
        scheduleKey(key);
    }
}
