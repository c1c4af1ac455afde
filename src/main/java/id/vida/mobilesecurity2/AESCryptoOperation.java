package id.vida.mobilesecurity2;

import android.content.Context;
import android.util.Base64;

import id.vida.mobilesecurity2.utils.LogService;
import id.vida.mobilesecurity2.utils.utils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Class to handle crypto operation specifically AES encrypt/decrypt with variety of input
 * include String, ByteArray, or any data with or without key
 */
public class AESCryptoOperation {

    private final Context context;

    public AESCryptoOperation(Context context) {
        this.context = context;
    }

    /**
     * method to convert hexadecimal string to SecretKeySpec.class
     * @param hexString string of hexadecimal
     * @return SecretKeySpec.class to be used for encrypting
     */
    private SecretKeySpec hexToKeySpec(String hexString) {
        int len = hexString.length();
        byte[] bytes = new byte[len / 2];

        for (int i = 0; i + 1 < len; i += 2) {
            bytes[i / 2] = Integer.valueOf(hexString.substring(i, i + 2), 16).byteValue();
        }

        return new SecretKeySpec(bytes, "AES");
    }

    /**
     * method to derive the stored key with HMAC-256 over the data and return the first 32 characters
     * of its Base64 form as key
     * @param data the string used to generate HMAC
     * @return new derived key
     * @throws InvalidKeyException not a valid key exception
     * @throws NoSuchAlgorithmException invalid algorithm
     */
    private SecretKeySpec deriveKeySpec(String data) throws InvalidKeyException, NoSuchAlgorithmException {
        String decryptedKey = decryptStoredKey();
        if (decryptedKey == null) {
            return null;
        }

        // convert the key into SecretKeySpec.class
        byte[] key = hexToKeySpec(decryptedKey).getEncoded();
        String importantHexKey = utils.convertToBase64(hmacSha256(key, data.getBytes()));

        if (importantHexKey == null || importantHexKey.length() < 32) {
            return null;
        }
        importantHexKey = importantHexKey.substring(0, 32);

        return new SecretKeySpec(importantHexKey.getBytes(), "AES");
    }

    /**
     * Sync AES Decrypt with the stored key
     *
     * @return Decrypted String
     */
    public String AESDecryptSync(byte[] chiperText) {
        String decryptedKey = decryptStoredKey();
        if (decryptedKey == null) {
            return null;
        }

        // convert the key into SecretKeySpec.class
        byte[] key = hexToKeySpec(decryptedKey).getEncoded();
        SecretKeySpec aesKey = new SecretKeySpec(key, "AES");
        return decrypt(chiperText, aesKey);
    }

    /**
     * Sync AES Decrypt with a key derived from the given data
     *
     * @return Decrypted String
     */
    public String AESDecryptSync(byte[] chiperText, String data) {
        try {
            return decrypt(chiperText, deriveKeySpec(data));
        } catch (Exception e) {
            LogService.error(e);
        }
        return null;
    }

    /**
     * Sync AES Encrypt with the stored key
     *
     * @param data String data
     * @return Encrypted Byte Array
     */
    public byte[] AESEncryptSync(String data) {
        String decryptedKey = decryptStoredKey();
        if (decryptedKey == null) {
            return null;
        }

        // convert the key into SecretKeySpec.class
        byte[] key = hexToKeySpec(decryptedKey).getEncoded();
        SecretKeySpec aesKey = new SecretKeySpec(key, "AES");

        return encrypt(data, aesKey);
    }

    /**
     * Sync AES Encrypt with a key derived from the given data
     *
     * @param data String data
     * @return Encrypted Byte Array
     */
    public byte[] AESEncryptSync(String data, String dataForKey) {
        try {
            SecretKeySpec key = deriveKeySpec(dataForKey);
            return encrypt(data, key);
        } catch (Exception e) {
            LogService.error(e);
        }
        return null;
    }

    /**
     * Method to encrypt String data
     *
     * @param data   String data
     * @param keyStr AES key
     * @return Encrypted Byte Array
     */
    private byte[] encrypt(String data, SecretKeySpec keyStr) {
        try {
            int n;
            // ensure that the message length is always dividable by 16
            n = 16 - (data.getBytes().length % 16);
            while (data.getBytes().length % 16 != 0) {
                data = data + (char) n;
            }
            if (n == 16) {
                for (int i = 0; i < 16; i++) {
                    data = data + (char) n;
                }
            }

            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, keyStr);
            return cipher.doFinal(data.getBytes("UTF-8"));
        } catch (Exception e) {
            LogService.error("Error while encrypting: " + e.toString());
            LogService.error(e);
            return null;
        }
    }

    /**
     * method to decrypt string data
     *
     * @param chiperText the encrypted string
     * @param aesKey key to decrypt the chiper text
     * @return decrypted string
     */
    private String decrypt(byte[] chiperText, SecretKeySpec aesKey) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, aesKey);
            byte[] byteData = cipher.doFinal(chiperText);
            return new String(byteData).trim();
        } catch (Exception e) {
            LogService.error("Error while decrypting: " + e.toString());
            LogService.error(e);
            return null;
        }
    }

    /**
     * Decrypt the stored key with the package name as secret key and return it as String
     * @return the decrypted key string
     */
    private String decryptStoredKey() {
        String packageName = utils.getPackageName(context); // used as secret key to decrypt the stored key
        if (packageName == null || packageName.length() < 32) {
            return null;
        }

        if (packageName.length() > 32) {
            packageName = packageName.substring(0,32);
        }

        SecretKeySpec secretKey = new SecretKeySpec(packageName.getBytes(), "AES");
        String actual =  decrypt(Base64.decode(BuildConfig.encryptionKey, Base64.DEFAULT), secretKey);
        return actual;
    }

    /**
     * method to generate message digest with HMAC-256 algorithm
     * @param message string message
     * @return string that represent the message digest
     */
    public String generateHashWithHmac256(String message) {
        try {
            String decryptedKey = decryptStoredKey();
            if (decryptedKey == null) {
                return null;
            }
            // Recreate the Key Specification from the decrypted key string
            SecretKeySpec secret = hexToKeySpec(decryptedKey);
            byte[] hashBytes = hmacSha256(secret.getEncoded(), message.getBytes());

            String digest = new String(Base64.encode(hashBytes, Base64.DEFAULT))
                    .replaceAll("\n", "");
            LogService.internal("message digest: " + digest);
            return digest;
        } catch (Exception ex) {
            LogService.error("error while generating HMAC256");
            LogService.error(ex);
            return null;
        }
    }

    private byte[] hmacSha256(byte[] key, byte[] data) throws NoSuchAlgorithmException, InvalidKeyException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(data);
    }
}
