/*
 * A Kotlin one-argument function object that maps a BadgeSummary to its id; the presenter passes
 * it to joinToString to list all cached marketplace badge ids.
 */
package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BadgeIdMapper extends Lambda implements Function1 {
    public static final BadgeIdMapper INSTANCE = new BadgeIdMapper();

    @Override
    public Object invoke(Object o) {
        return getBadgeId((BadgeSummary) o);
    }

    public final String getBadgeId(BadgeSummary badgeSummary) {
        return badgeSummary.getId();
    }

    BadgeIdMapper() {
        super(1);
    }
}
