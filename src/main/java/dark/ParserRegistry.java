/*
 * Holds an ordered, mutable list of notification parsers that callers add and remove, and hands
 * out copies of it.
 */
package dark;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ParserRegistry {
    /**
     * Duplicates are allowed, and remove takes out only the first equal entry.
     */
    private final List<ChatNotificationParser> parsers = new ArrayList<>();

    public final void registerParser(ChatNotificationParser parser) {
        this.parsers.add(parser);
    }

    public final void unregisterParser(ChatNotificationParser parser) {
        this.parsers.remove(parser);
    }

    public final List<ChatNotificationParser> getParsers() {
        // toList returns a new list, so callers can iterate over it while parsers are being
        // registered or removed.
        return CollectionsKt.toList((Iterable)this.parsers);
    }
}
