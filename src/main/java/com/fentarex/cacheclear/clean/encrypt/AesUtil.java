/*
 * Converts strings to and from uppercase hex AES ciphertext using a key derived from a seed
 * string. encrypt and decrypt each run deriveKey on the seed bytes and run the Cipher in encrypt
 * or decrypt mode. They then convert the result with bytesToHex or hexToBytes, so decrypt only
 * reverses encrypt when both get the same seed. Both methods log their input and output through
 * Logger.
 */
package com.fentarex.cacheclear.clean.encrypt;

import android.os.Build;

import base.util.Logger;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {
    public static final String logTag = "a";

    /**
     * str is the seed and str2 the plaintext; both become bytes through the platform default
     * charset.
     */
    public static String encrypt(String str, String str2) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Logger.log(logTag, "AES::encrypt " + str2.toString());
        String bytesToHex = bytesToHex(encryptBytes(deriveKey(str.getBytes()), str2.getBytes()));
        Logger.log(logTag, "AES::encrypt " + bytesToHex);

        return bytesToHex;
    }

    private static byte[] encryptBytes(byte[] bArr, byte[] bArr2) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec secretKeySpec = new SecretKeySpec(bArr, "AES");

        Cipher instance = Cipher.getInstance("AES");

        // Mode 1 is Cipher.ENCRYPT_MODE.
        instance.init(1, secretKeySpec);

        return instance.doFinal(bArr2);
    }

    /**
     * Null gives an empty string; each byte becomes two characters, so the buffer is presized to
     * twice the array length.
     */
    public static String bytesToHex(byte[] bArr) {
        if (bArr == null) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer(bArr.length * 2);
        for (int i = 0; i < bArr.length; i++) {
            appendHexByte(stringBuffer, bArr[i]);
        }

        return stringBuffer.toString();
    }

    private static void appendHexByte(StringBuffer stringBuffer, byte b) {
        // The shift and mask pick the high and low nibble: for byte 0x3A (58) they give 3 and 10,
        // appending "3A", and for -1 both give 15, appending "FF" rather than a sign.
        stringBuffer.append("0123456789ABCDEF".charAt((b >> 4) & 15));
        stringBuffer.append("0123456789ABCDEF".charAt(b & 15));
    }

    /**
     * Parses each pair of characters as one byte: "FF" gives 255, which byteValue narrows to -1.
     * An odd trailing character is ignored because the length is halved with integer division, and
     * a non-hex pair throws NumberFormatException.
     */
    public static byte[] hexToBytes(String str) {
        byte[] bArr = new byte[(str.length() / 2)];
        for (int i = 0; i < bArr.length; i++) {
            bArr[i] = Integer.valueOf(str.substring(i * 2, (i * 2) + 2), 16).byteValue();
        }

        return bArr;
    }

    public static String decrypt(String str, String str2) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Logger.log(logTag, "AES::decrypt " + str2);
        String str3 = new String(decryptBytes(deriveKey(str.getBytes()), hexToBytes(str2)));
        Logger.log(logTag, "AES::decrypt " + str3);

        return str3;
    }

    // Derives a deterministic 256-bit AES key from the seed bytes
    private static byte[] deriveKey(byte[] bArr) throws NoSuchAlgorithmException, NoSuchProviderException {
        KeyGenerator instance = KeyGenerator.getInstance("AES");
        // Picks the SecureRandom source by SDK level: a CryptoProvider instance from API 24, the
        // "Crypto" provider from API 17, and the default SHA1PRNG below that.
        SecureRandom getInstance = Build.VERSION.SDK_INT >= 24 ? SecureRandom.getInstance("SHA1PRNG", new CryptoProvider()) : Build.VERSION.SDK_INT >= 17 ? SecureRandom.getInstance("SHA1PRNG", "Crypto") : SecureRandom.getInstance("SHA1PRNG");
        getInstance.setSeed(bArr);
        instance.init(256, getInstance);

        return instance.generateKey().getEncoded();
    }

    private static byte[] decryptBytes(byte[] bArr, byte[] bArr2) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec secretKeySpec = new SecretKeySpec(bArr, "AES");

        Cipher instance = Cipher.getInstance("AES");

        // Mode 2 is Cipher.DECRYPT_MODE.
        instance.init(2, secretKeySpec);

        return instance.doFinal(bArr2);
    }
}
