/*
 * Kotlin Function1 that pairs a fixed index with a MessagePagerAdapter. When invoked, it casts its
 * argument to String, passes the index and the string to handleMessageClick, and returns that
 * result.
 */
package dark;

import kotlin.jvm.functions.Function1;

class PositionedStringMapper implements Function1 {
    private final MessagePagerAdapter owner;
    private final int index;

    public PositionedStringMapper(MessagePagerAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        return this.owner.handleMessageClick(this.index, (String) value);
    }
}
