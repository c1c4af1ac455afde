/*
 * Wraps a device security engine that does AES encryption, HMAC, CSR generation, signing and
 * aliased storage of certificates and data. makeReady creates the engine reference that every
 * other method calls, so it has to succeed before they are used. It picks a software or hardware
 * engine from EnvConstant's crypto mode. The instance is a lazily created singleton that keeps the
 * newest caller's application context.
 */
package id.idi.ekyc.services;

import android.content.Context;

import com.identity.IdentityMobileSecuritySDK.VIDASecurityHard;

import id.idi.ekyc.listeners.OnMobileSecuritySignPdfListener;
import id.idi.ekyc.utils.EnvConstant;
import id.vida.interfaces.VidaSecurity;
import id.vida.mobilesecurity2.VIDASecuritySoft;

public class MobileSecurityService {
    private static MobileSecurityService instance;
    /**
     * Null until makeReady assigns it; every engine call below dereferences it.
     */
    private VidaSecurity vidaSecurity;
    /**
     * Set only inside the engine's onSuccess callbacks, so it stays false after a failed start.
     */
    private boolean ready = false;
    private Context context;

    private MobileSecurityService(Context context) {
        this.context = context.getApplicationContext();
    }

    public static MobileSecurityService getInstance(Context context) {
        if (instance == null) {
            instance = new MobileSecurityService(context.getApplicationContext());
        } else {
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    /**
     * Any decryption exception is printed and turned into a null return, so callers must check for
     * null.
     */
    public String DecryptResponse(byte[] message) {
        try {
            return vidaSecurity.AESDecrypt(message);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public byte[] EncryptPayload(String plainText) {
        return vidaSecurity.AESEncrypt(plainText);
    }

    public String generateCSR(String country, String organisation, String commonName, String password,
                              String email, String deviceId) {
        return vidaSecurity.generateCSR(country, commonName, organisation, password);
    }

    public String generateHMAC(String message) {
        return vidaSecurity.generateHmac(message);
    }

    public String getCert(String certAlias) {
        return vidaSecurity.readCertificate(certAlias);
    }

    public String getData(String dataAlias) {
        return vidaSecurity.readData(dataAlias);
    }

    public String getUniqueId() {
        return vidaSecurity.getDeviceId();
    }

    /**
     * storeCert writes the string "NULL" for a null certificate, so both a null read and that
     * placeholder count as missing.
     */
    public boolean isCertificateAvailable(String certAlias) {
        final String cert = getCert(certAlias);
        return (cert != null && !"NULL".equals(cert));
    }

    /**
     * Looks up the alias with "_DATA" appended, so "user" reads "user_DATA"; only a null read
     * counts as incomplete.
     */
    public boolean isEkycComplete(String dataAlias) {
        final String cert = getData(dataAlias + "_DATA");
        return (cert != null);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Checks ready, not the engine reference. A call made before the engine has started
     * successfully starts it again.
     */
    public void makeReady(final VIDASecurityListener listener) {
        if (ready) {
            listener.onSuccess();
            return;
        }

        // True selects the software engine and false the hardware one; both log a failure before
        // passing it to the caller's onFailed.
        if (EnvConstant.getCryptoMode(context)){
            vidaSecurity =  VIDASecuritySoft.createInstance(instance.context, new VIDASecuritySoft.VIDASecurityListener() {
                @Override
                public void onFailed(int i, String s) {
                    LogService.error(s);
                    listener.onFailed();
                }

                @Override
                public void onSuccess() {
                    // Set before notifying, so code in the caller's onSuccess already sees
                    // isReady() return true.
                    ready = true;
                    listener.onSuccess();
                }
            });
        } else {
            vidaSecurity = VIDASecurityHard.createInstance(instance.context, new VIDASecurityHard.VIDASecurityListener() {
                @Override
                public void onFailed(int i, String s) {
                    LogService.error(s);
                    listener.onFailed();
                }

                @Override
                public void onSuccess() {
                    ready = true;
                    listener.onSuccess();
                }
            });
        }
    }

    /**
     * Signs on the calling thread and passes the engine's result straight to onSuccess.
     */
    public void signHash(String keyAlias, byte[] hash, final OnMobileSecuritySignPdfListener listener) {
        final byte [] sign = vidaSecurity.getSignature(hash, keyAlias);
        listener.onSuccess(sign);
    }

    /**
     * A null certificate is saved as the "NULL" placeholder, which isCertificateAvailable treats
     * as absent.
     */
    public Boolean storeCert(String certAlias, String cert) {
        if (cert != null) {
            return vidaSecurity.saveCertificate(certAlias, cert);
        }
        return vidaSecurity.saveCertificate(certAlias, "NULL");
    }

    /**
     * Same placeholder rule as storeCert, written through the engine's certificate store under the
     * data alias.
     */
    public Boolean storeData(String dataAlias, String cert) {
        if (cert != null) {
            return vidaSecurity.saveCertificate(dataAlias, cert);
        }
        return vidaSecurity.saveCertificate(dataAlias, "NULL");
    }

    public byte[] EncryptPayload(String plainText, String alias) {
        return vidaSecurity.AESEncrypt(plainText,alias);
    }

    /**
     * Like the one-argument form but uses the key stored under alias; failures are logged and
     * return null.
     */
    public String DecryptResponse(byte[] message, String alias) {
        try {
            return vidaSecurity.AESDecrypt(message,alias);
        } catch (Exception e) {
            LogService.error(e);
            return null;
        }
    }

    public interface VIDASecurityListener {
        void onSuccess();

        void onFailed();
    }
}
