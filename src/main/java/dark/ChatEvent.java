/*
 * A closed set of chat event kinds, each a singleton nested subclass carrying a fixed upper-case
 * type string that getEventType returns. The private constructor lets only the nested classes
 * extend ChatEvent, so a kind can be identified either by comparing references with its INSTANCE
 * field or by comparing type strings.
 */
package dark;

public abstract class ChatEvent {

    private final String eventType;

    /**
     * Because this is private, only the classes nested here can subclass ChatEvent, and no other
     * kinds can be added from outside.
     */
    private ChatEvent(String eventType) {
        this.eventType = eventType;
    }

    public static final class Message extends ChatEvent {
        /**
         * Each kind's private constructor allows only this one instance, so reference equality
         * with INSTANCE is enough to tell kinds apart.
         */
        public static final Message INSTANCE = new Message();

        private Message() {
            super("MESSAGE");
        }
    }

    public static final class AuthenticationSuccess extends ChatEvent {
        public static final AuthenticationSuccess INSTANCE = new AuthenticationSuccess();

        private AuthenticationSuccess() {
            super("AUTHENTICATION_SUCCESS");
        }
    }

    public static final class AuthenticationFailed extends ChatEvent {
        public static final AuthenticationFailed INSTANCE = new AuthenticationFailed();

        private AuthenticationFailed() {
            super("AUTHENTICATION_FAILED");
        }
    }

    public static final class ReadReceipt extends ChatEvent {
        public static final ReadReceipt INSTANCE = new ReadReceipt();

        private ReadReceipt() {
            super("READ_RECEIPT");
        }
    }

    public static final class UserJoined extends ChatEvent {
        public static final UserJoined INSTANCE = new UserJoined();

        private UserJoined() {
            super("USER_JOINED");
        }
    }

    public static final class UserLeft extends ChatEvent {
        public static final UserLeft INSTANCE = new UserLeft();

        private UserLeft() {
            super("USER_LEFT");
        }
    }

    public static final class TypingStarted extends ChatEvent {
        public static final TypingStarted INSTANCE = new TypingStarted();

        private TypingStarted() {
            super("TYPING_STARTED");
        }
    }

    public static final class TypingEnded extends ChatEvent {
        public static final TypingEnded INSTANCE = new TypingEnded();

        private TypingEnded() {
            super("TYPING_ENDED");
        }
    }

    public static final class ReadOnlyChannel extends ChatEvent {
        public static final ReadOnlyChannel INSTANCE = new ReadOnlyChannel();

        private ReadOnlyChannel() {
            super("READ_ONLY_CHANNEL");
        }
    }

    /**
     * The method is final, so no subclass can report a string other than the one it passed to the
     * constructor.
     */
    public final String getEventType() {
        return this.eventType;
    }
}
