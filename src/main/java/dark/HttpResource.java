/*
 * Handshake data that also carries a resource descriptor, starting as "*"; showMessage replaces
 * the descriptor and rejects null with an IllegalArgumentException.
 */
package dark;

import org.java_websocket.handshake.HandshakedataImpl1;

public class HttpResource extends HandshakedataImpl1 implements MessageView4 {

    private String descriptor = "*";

    @Override
    public void showMessage(String mimeType) {
        if(null == mimeType) {
            throw new IllegalArgumentException("http resource descriptor must not be null");
        }
        this.descriptor = mimeType;
    }

    @Override
    public String getDescriptor() {
        return descriptor;
    }

}
