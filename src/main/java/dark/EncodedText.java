/*
 * Holds text either as bytes with a charset name or as a CharSequence. toString decodes the bytes
 * when they are present, wrapping an unsupported-charset exception in RuntimeException, and
 * otherwise returns the text.
 */
package dark;

import java.io.IOException;
import java.io.Serializable;

public class EncodedText implements Serializable {

    private static final long serialVersionUID = (long) 1;

    protected byte[] bytes;
    protected String charsetName;
    protected CharSequence text;

    @Override
    public String toString() {
        if (bytes != null) {
            try {
                return new String(bytes, charsetName);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } else {
            return text.toString();
        }
    }
}
