package dark;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the BadgeLayoutAdapter that BadgeLayout attaches to its list.
 */
final class BadgeLayout$adapter$1 extends Lambda implements Function0 {
    public static final BadgeLayout$adapter$1 INSTANCE = new BadgeLayout$adapter$1();

    @Override
    public Object invoke() {
        return new BadgeLayoutAdapter();
    }

    BadgeLayout$adapter$1() {
        super(0);
    }
}
