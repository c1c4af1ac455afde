/*
 * Declares a Scarlet WebSocket service. Each @Receive method yields an Observable stream of one
 * incoming SocketEvent2 type. Each @Send method sends one outgoing SocketEvent and returns whether
 * Scarlet accepted it for sending.
 */
package dark;

import com.tinder.scarlet.Event;
import com.tinder.scarlet.ws.Receive;
import com.tinder.scarlet.ws.Send;
import io.reactivex.Observable;
import com.tinder.scarlet.WebSocket;

public interface SocketClient {

    @Receive
    Observable<SocketEvent2.AuthFail> observeAuthFailEvent();

    @Receive
    Observable<SocketEvent2.AuthSuccess> observeAuthSuccessEvent();

    @Receive
    Observable<SocketEvent2.ChannelStateUpdated> observeChannelStateEvent();

    @Receive
    Observable<SocketEvent2.MessageReceived> observeMessageReceivedEvent();

    @Receive
    Observable<SocketEvent2.ReadReceiptUpdated> observeReadStatusUpdatedEvent();

    @Receive
    Observable<SocketEvent2.TypingEnded> observeTypingEndedEvent();

    @Receive
    Observable<SocketEvent2.TypingStarted> observeTypingStartedEvent();

    @Receive
    Observable<SocketEvent2.UserJoinedChannel> observeUserJoinedEvent();

    @Receive
    Observable<SocketEvent2.UserLeftChannel> observeUserLeftEvent();

    /**
     * Emits Scarlet's own Event values rather than a decoded SocketEvent2 message type.
     */
    @Receive
    Observable<Event> observeEvent();

    @Send
    boolean authenticate(SocketEvent.Authenticate authenticate);

    @Send
    boolean markChannelRead(SocketEvent.MarkChannelRead markChannelRead);

    @Send
    boolean typingEnded(SocketEvent.TypingEnded typingEnded);

    @Send
    boolean typingStarted(SocketEvent.TypingStarted typingStarted);
}
