package dark;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the BadgeLayoutAdapter that BadgeLayout attaches to its list.
 */
final class BadgeAdapterFactory extends Lambda implements Function0 {
    public static final BadgeAdapterFactory INSTANCE = new BadgeAdapterFactory();

    @Override
    public Object invoke() {
        return new BadgeLayoutAdapter();
    }

    BadgeAdapterFactory() {
        super(0);
    }
}
