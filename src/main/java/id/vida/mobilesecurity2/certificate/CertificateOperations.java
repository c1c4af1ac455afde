package id.vida.mobilesecurity2.certificate;

import android.content.Context;
import android.util.Base64;

import id.vida.mobilesecurity2.AESCryptoOperation;
import id.vida.mobilesecurity2.store.StoreOperations;
import id.vida.mobilesecurity2.utils.LogService;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * The software engine's keys: a certificate request for a new RSA key pair, whose private key is
 * kept in the store and signs for every alias, and the engine's HMAC.
 */
public class CertificateOperations {

    private static final String PRIVATE_KEY = "privateKey";
    /** sha256WithRSAEncryption, 1.2.840.113549.1.1.11, DER-encoded with its NULL parameters. */
    private static final byte[] SHA256_WITH_RSA = {0x30, 0x0d, 0x06, 0x09, 0x2a, (byte) 0x86, 0x48,
            (byte) 0x86, (byte) 0xf7, 0x0d, 0x01, 0x01, 0x0b, 0x05, 0x00};
    /** commonName, 2.5.4.3. */
    private static final byte[] COMMON_NAME = {0x06, 0x03, 0x55, 0x04, 0x03};

    private final StoreOperations storeOperations;
    private final AESCryptoOperation aesCryptoOperation;

    public CertificateOperations(Context context) {
        storeOperations = new StoreOperations(context);
        aesCryptoOperation = new AESCryptoOperation(context);
    }

    /**
     * A PKCS#10 request, Base64 of its DER, for a new key pair with the device's id as common
     * name; null when it can't be made.
     */
    public String generateCSR() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair keyPair = generator.generateKeyPair();
            byte[] name = der(0x30, der(0x31, der(0x30, COMMON_NAME,
                    der(0x0c, storeOperations.getDeviceID("deviceId").getBytes(StandardCharsets.UTF_8)))));
            byte[] info = der(0x30, new byte[]{0x02, 0x01, 0x00}, name, keyPair.getPublic().getEncoded(),
                    new byte[]{(byte) 0xa0, 0x00});
            byte[] signature = sign(keyPair.getPrivate(), info);
            byte[] request = der(0x30, info, SHA256_WITH_RSA, der(0x03, new byte[]{0}, signature));
            storeOperations.storeData(PRIVATE_KEY,
                    Base64.encodeToString(keyPair.getPrivate().getEncoded(), Base64.NO_WRAP));
            return Base64.encodeToString(request, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            LogService.error(e);
            return null;
        }
    }

    public String generateHmac(String data) {
        return aesCryptoOperation.generateHashWithHmac256(data);
    }

    /**
     * The SHA-256 RSA signature of data with the key of the last request; null before any request.
     */
    public byte[] generateSignature(byte[] data, String alias) {
        String encodedKey = storeOperations.readData(PRIVATE_KEY);
        if (encodedKey == null) {
            LogService.error("No key to sign for " + alias);
            return null;
        }
        try {
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(encodedKey, Base64.NO_WRAP)));
            return sign(key, data);
        } catch (GeneralSecurityException e) {
            LogService.error(e);
            return null;
        }
    }

    private static byte[] sign(PrivateKey key, byte[] data) throws GeneralSecurityException {
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(key);
        signature.update(data);
        return signature.sign();
    }

    /** One DER element: the tag, the length of the joined parts, the parts. */
    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            content.write(part, 0, part.length);
        }
        int length = content.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        if (length < 0x80) {
            out.write(length);
        } else if (length < 0x100) {
            out.write(0x81);
            out.write(length);
        } else {
            out.write(0x82);
            out.write(length >> 8);
            out.write(length & 0xff);
        }
        out.write(content.toByteArray(), 0, length);
        return out.toByteArray();
    }
}
