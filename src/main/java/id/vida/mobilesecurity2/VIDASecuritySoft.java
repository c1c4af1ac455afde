package id.vida.mobilesecurity2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import id.vida.interfaces.VidaSecurity;
import id.vida.mobilesecurity2.certificate.CertificateOperations;
import id.vida.mobilesecurity2.store.StoreOperations;

/**
 * VIDASecuritySoft.class serves as main class to consume all method described in Vida Security Interface
 */
public class VIDASecuritySoft implements VidaSecurity {

    private static AESCryptoOperation aesCryptoOperation;
    private static StoreOperations storeOperations;
    private static CertificateOperations certificateOperations;

    private static volatile VIDASecuritySoft instance;

    private VIDASecuritySoft() {
    }

    // listener notified once the module has been loaded
    public interface VIDASecurityListener{
        void onSuccess();
        void onFailed(int status, String message);
    }

    /**
     * create instance of VIDASecuritySoft
     * @param context the activity or application
     * @param listener callback when success or failed loading module
     * @return the single instance of VIDASecuritySoft
     */
    public static VIDASecuritySoft createInstance(Context context, final VIDASecurityListener listener) {
        if (instance == null) {
            synchronized (VIDASecuritySoft.class) {
                if (instance == null) {
                    aesCryptoOperation = new AESCryptoOperation(context);
                    storeOperations = new StoreOperations(context);
                    certificateOperations = new CertificateOperations(context);

                    instance = new VIDASecuritySoft();
                }
            }
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess();
            }
        }, 100);

        return instance;
    }

    /**
     * Synchronized AES Decrypt, return decrypted data String
     * @param data in the form of byte[]
     * @return String representation of decrypted data
     */
    @Override
    public String AESDecrypt(byte[] data) {
        return aesCryptoOperation.AESDecryptSync(data);
    }

    /**
     * Synchronized AES Encryption operation, return byte[] as result of
     * String input
     * @param data the raw input String
     * @return the encrypted data in the form of byte[]
     */
    @Override
    public byte[] AESEncrypt(String data) {
        return aesCryptoOperation.AESEncryptSync(data);
    }

    /**
     * Delete data with key string as parameter from the store
     * @param key the key string
     * @return boolean result true if delete request successfully committed,
     * false otherwise
     */
    @Override
    public boolean deleteData(String key) {
        return storeOperations.deleteData(key);
    }

    /**
     * Generate CSR for Certificate signing request; the parameters are ignored
     * @return String representation of Certificate signing request
     */
    @Override
    public String generateCSR(String password, String ignoredSecond, String ignoredThird, String ignoredFourth) {
        return certificateOperations.generateCSR();
    }

    /**
     * Generate HMAC of the data
     * @param data data that will be hashed
     * @return String representation of the HMAC
     */
    @Override
    public String generateHmac(String data) {
        return certificateOperations.generateHmac(data);
    }

    /**
     * return the device ID
     * @return String representation of device ID
     */
    @Override
    public String getDeviceId() {
        return storeOperations.getDeviceID("deviceId");
    }

    /**
     * return signature of the payload data
     * @param data the payload data
     * @param alias alias string of which KeyPair is used to generate signature
     * @return byte[] data of the signature
     */
    @Override
    public byte[] getSignature(byte[] data, String alias) {
        return certificateOperations.generateSignature(data, alias);
    }

    /**
     * Read certificate stored in the store
     * @param key the key of certificate
     * @return String of certificate stored
     */
    @Override
    public String readCertificate(String key) {
        return storeOperations.readData(key);
    }

    /**
     * read data stored in the store
     * @param key the key of data to read
     * @return String of stored data
     */
    @Override
    public String readData(String key) {
        return storeOperations.readData(key);
    }

    /**
     * save certificate to be used in the signature method
     * @param alias alias to be saved
     * @param key the certificate string
     * @return boolean result true if request is successfully saved,
     * false otherwise
     */
    @Override
    public boolean saveCertificate(String alias, String key) {
        return storeOperations.storeData(alias, key);
    }

    /**
     * store data with key
     * @param key the key of the data
     * @param data the data to be saved
     * @return boolean result true if successfully saved,
     * false otherwise
     */
    @Override
    public boolean storeData(String key, String data) {
        return storeOperations.storeData(key, data);
    }

    /**
     * Decrypt the data with custom data as key
     * @param data the data to be decrypted
     * @param dataForKey the data used to derive the key
     * @return decrypted data String
     */
    @Override
    public String AESDecrypt(byte[] data, String dataForKey) {
        return aesCryptoOperation.AESDecryptSync(data, dataForKey);
    }

    /**
     * Encrypt the data with custom data as key
     * @param data the data to be encrypted
     * @param dataForKey the key to encrypt the data
     * @return encrypted data in the form of byte[]
     */
    @Override
    public byte[] AESEncrypt(String data, String dataForKey) {
        return aesCryptoOperation.AESEncryptSync(data, dataForKey);
    }

    /**
     * return the Commit of the module
     * @return String of commit
     */
    @Override
    public String getCommit() {
        return BuildConfig.CommitId;
    }
}
