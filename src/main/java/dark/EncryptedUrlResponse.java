/*
 * Gson model of a response whose data holds an id and an encrypted URL, plus decryptUrl to recover
 * the URL as text. The URL string is Base64-decoded, decrypted with AES under a key made from the
 * UTF-8 bytes of the caller's string, and read back as UTF-8. The caught crypto failures are
 * logged and give an empty string.
 */
package dark;

import timber.log.Timber;
import android.util.Base64;

import com.google.gson.annotations.SerializedName;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class EncryptedUrlResponse {
    @SerializedName("data")
    private UrlData data;

    public final UrlData getData() {
        return data;
    }

    /**
     * The key's UTF-8 byte length must be a valid AES key size (16, 24 or 32 bytes), otherwise
     * init throws InvalidKeyException and "" is returned. A null key, null data or malformed
     * Base64 raises an exception that is not caught here.
     */
    public final String decryptUrl(String key) {
        try {
            Key aesKey = new SecretKeySpec(key.getBytes(Charsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, aesKey);
            byte[] decodedUrl = cipher.doFinal(Base64.decode(data.getUrl(), Base64.DEFAULT));
            return new String(decodedUrl, Charsets.UTF_8);
        } catch (NoSuchPaddingException e) {
            logError(e);
        } catch (NoSuchAlgorithmException e) {
            logError(e);
        } catch (InvalidKeyException e) {
            logError(e);
        } catch (BadPaddingException e) {
            logError(e);
        } catch (IllegalBlockSizeException e) {
            logError(e);
        }
        // Reached only after a caught exception has been logged, so an empty string signals
        // failure to the caller.
        return "";
    }

    /**
     * Prints the stack trace and also records the exception through Timber.
     */
    private void logError(Exception e) {
        e.printStackTrace();
        Timber.e(e);
    }

    public static final class UrlData {
        @SerializedName("id")
        private String id;
        @SerializedName("url")
        private String url;

        public final String getId() {
            return id;
        }

        public final String getUrl() {
            return url;
        }

        /**
         * True for the same instance, or for another UrlData whose id and url both match;
         * Intrinsics.areEqual treats two nulls as equal.
         */
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof UrlData) {
                    UrlData urlData = (UrlData) o;
                    if (Intrinsics.areEqual(id, urlData.id) &&
                            Intrinsics.areEqual(url, urlData.url)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = id;
            int i = 0;
            // Equals 31 * hash(id) + hash(url) with null counting as 0, so an id and url that are
            // both null give 0.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = url;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            return "DataResponse(id=" + id + ", url=" + url + ")";
        }
    }
}
