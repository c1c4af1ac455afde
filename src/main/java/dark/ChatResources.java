package dark;

/**
 * Resource ids of the chat's image sharing.
 */
public final class ChatResources {
    public static final class Strings {
        /** The text that an image message carries. */
        public static final int media_key = R.string.media_key;
    }
}
