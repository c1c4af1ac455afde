/*
 * Computes the SHA-1 digest of a string or byte array and returns it as 40 lower-case hex
 * characters. It returns null if the encoding or the algorithm is unavailable.
 */
package dark;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sha1Hasher {
    public String hashString(String text){
        try {
            return (hashBytes(text.getBytes("UTF-8")));
        } catch (UnsupportedEncodingException uee) {
            return null;
        }
    }

    public String hashBytes(byte[] bytes){
        try{
            MessageDigest msgDigest = MessageDigest.getInstance("SHA-1");
            msgDigest.update(bytes, 0, bytes.length);
            byte[] data = msgDigest.digest();

            return toHex(data);
        } catch (NoSuchAlgorithmException nsae){
            return null;
        }
    }

    /**
     * Encodes the bytes as lower-case hex, high half-byte first.
     */
    private String toHex(byte[] data){
        StringBuilder stringBuilder = new StringBuilder();

        for (byte a : data) {
            // The mask drops the sign bits that >>> keeps from the byte's widening. For example,
            // for 0xAB the high half is 0xA, written "a", and the low half is then "b".
            int halfbyte = (a >>> 4) & 0x0F;
            int two_halfs = 0;

            do {
                stringBuilder.append(
                    (halfbyte >= 0) && (halfbyte <= 9)
                        ? (char) ('0' + halfbyte)
                        : (char) ('a' + (halfbyte - 10))
                );

                halfbyte = a & 0x0F;
            } while(two_halfs++ < 1);
        }

        return stringBuilder.toString();
    }
}
