/*
 * Method signatures only, with no behavior. Each AES encrypt turns a String into bytes and each
 * decrypt turns bytes back into a String, in a one-argument and a two-argument form. getSignature
 * takes the data bytes and an alias, and the store calls return a boolean.
 */
package id.vida.interfaces;

/**
 * A secure engine: encryption, a key store for data and certificates, and signing.
 */
public interface VidaSecurity {

    String AESDecrypt(byte[] data);

    byte[] AESEncrypt(String data);

    String AESDecrypt(byte[] data, String dataForKey);

    byte[] AESEncrypt(String data, String dataForKey);

    boolean deleteData(String key);

    String generateCSR(String first, String second, String third, String fourth);

    String generateHmac(String data);

    String getDeviceId();

    byte[] getSignature(byte[] data, String alias);

    String readCertificate(String key);

    String readData(String key);

    boolean saveCertificate(String alias, String key);

    boolean storeData(String key, String data);

    String getCommit();
}
