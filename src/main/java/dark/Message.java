/*
 * Base type for message bodies with two nested final variants, one holding bytes and one holding
 * text.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Message {

    private Message() {
    }

    /**
     * The only constructor visible outside; subclasses pass null because the marker is ignored and
     * only the private constructor runs.
     */
    public Message(final DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Does not override equals or hashCode, so two instances with equal bytes are unequal unless
     * they are the same object.
     */
    public static final class BinaryMessage extends Message {

        private final byte[] bytes;

        /**
         * Keeps the array reference as passed, and getBytes returns that same array.
         */
        public BinaryMessage(final byte[] bytes) {
            super(null);
            this.bytes = bytes;
        }

        public final byte[] getBytes() {
            return this.bytes;
        }
    }

    public static final class TextMessage extends Message {

        private final String text;

        public TextMessage(final String text) {
            super(null);
            this.text = text;
        }

        public final String getText() {
            return this.text;
        }

        @Override
        public boolean equals(final Object o) {
            if (this != o) {
                if (o instanceof TextMessage) {
                    final TextMessage textMessage = (TextMessage) o;
                    // Null-safe comparison: two messages with null text are equal.
                    if (Intrinsics.areEqual(this.text, textMessage.text)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            final String text = this.text;
            int hashCode;
            if (text != null) {
                hashCode = text.hashCode();
            }
            else {
                // Null text hashes to 0, consistent with equals treating two null texts as equal.
                hashCode = 0;
            }
            return hashCode;
        }

        @Override
        public String toString() {
            return "Text(value=" + this.text + ")";
        }
    }
}
