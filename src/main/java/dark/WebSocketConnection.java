/*
 * Describes a WebSocket connection that sends frames, checks subprotocols, reports its draft and
 * resource descriptor, and produces a copy of itself.
 */
package dark;

import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.framing.Framedata;

public interface WebSocketConnection {
   /**
    * Sending may fail with InvalidDataException, which callers must handle.
    */
   void sendFrame(Framedata framedata) throws InvalidDataException;

   boolean hasSubprotocol(String subprotocol);

   String getDraft();

   @Override
   String toString();

   String getResourceDescriptor();

   boolean isAllowedSubprotocol(String requestedSubprotocol);

   WebSocketConnection copy();
}
