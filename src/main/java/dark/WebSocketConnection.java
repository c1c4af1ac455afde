package dark;

import com.clevertap.android.sdk.java_websocket.exceptions.InvalidDataException;

/**
 * A connection over one WebSocket draft. sendFrame may throw InvalidDataException, which callers
 * must handle.
 */
public interface WebSocketConnection {
   void sendFrame(Frame framedata) throws InvalidDataException;

   boolean hasSubprotocol(String subprotocol);

   String getDraft();

   @Override
   String toString();

   String getResourceDescriptor();

   boolean isAllowedSubprotocol(String requestedSubprotocol);

   WebSocketConnection copy();
}
