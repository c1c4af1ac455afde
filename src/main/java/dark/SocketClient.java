/*
 * Declares a Scarlet WebSocket service whose implementation Scarlet generates from the
 * annotations. Each @Receive method returns an RxJava Observable that carries the incoming
 * messages of its declared type, plus one stream of connection lifecycle events. Each @Send method
 * hands one outgoing event object to the socket and returns a boolean result, so the parameter and
 * return types alone decide what gets parsed and sent.
 */
package dark;

import com.tinder.scarlet.Event;
import com.tinder.scarlet.ws.Receive;
import com.tinder.scarlet.ws.Send;
import io.reactivex.Observable;
import com.tinder.scarlet.WebSocket;

/**
 * Incoming events use IncomingSocketEvent types and outgoing ones use SocketEvent; same-named classes
 * such as TypingEnded are distinct.
 */
public interface SocketClient {

    /**
     * The generic type argument, not the method name, decides which incoming messages reach this
     * stream.
     */
    @Receive
    Observable<IncomingSocketEvent.AuthFail> observeAuthFailEvent();

    @Receive
    Observable<IncomingSocketEvent.AuthSuccess> observeAuthSuccessEvent();

    @Receive
    Observable<IncomingSocketEvent.ChannelStateUpdated> observeChannelStateEvent();

    @Receive
    Observable<IncomingSocketEvent.MessageReceived> observeMessageReceivedEvent();

    @Receive
    Observable<IncomingSocketEvent.ReadReceiptUpdated> observeReadStatusUpdatedEvent();

    @Receive
    Observable<IncomingSocketEvent.TypingEnded> observeTypingEndedEvent();

    @Receive
    Observable<IncomingSocketEvent.TypingStarted> observeTypingStartedEvent();

    @Receive
    Observable<IncomingSocketEvent.UserJoinedChannel> observeUserJoinedEvent();

    @Receive
    Observable<IncomingSocketEvent.UserLeftChannel> observeUserLeftEvent();

    /**
     * Emits WebSocketEvent, not a IncomingSocketEvent type, unlike the other Receive methods.
     */
    @Receive
    Observable<Event> observeEvent();

    /**
     * Callers should check the returned flag, since a false result means the event was not handed
     * to the socket.
     */
    @Send
    boolean authenticate(SocketEvent.Authenticate authenticate);

    @Send
    boolean markChannelRead(SocketEvent.MarkChannelRead markChannelRead);

    @Send
    boolean typingEnded(SocketEvent.TypingEnded typingEnded);

    @Send
    boolean typingStarted(SocketEvent.TypingStarted typingStarted);
}
