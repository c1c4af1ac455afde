/*
 * Maps a BadgeSummary to its id for joinToString; the presenter applies it only to marketplace
 * badges already filtered to those with an expiry time.
 */
package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TimerBadgeIdMapper extends Lambda implements Function1 {
    public static final TimerBadgeIdMapper INSTANCE = new TimerBadgeIdMapper();

    @Override
    public Object invoke(Object o) {
        return getBadgeId((BadgeSummary) o);
    }

    public final String getBadgeId(BadgeSummary badgeSummary) {
        return badgeSummary.getId();
    }

    TimerBadgeIdMapper() {
        super(1);
    }
}
