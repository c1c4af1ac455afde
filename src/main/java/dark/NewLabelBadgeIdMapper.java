/*
 * Maps a BadgeSummary to its id for joinToString; the presenter applies it only to marketplace
 * badges already filtered to those marked new.
 */
package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NewLabelBadgeIdMapper extends Lambda implements Function1 {
    public static final NewLabelBadgeIdMapper INSTANCE = new NewLabelBadgeIdMapper();

    @Override
    public Object invoke(Object o) {
        return getBadgeId((BadgeSummary) o);
    }

    public final String getBadgeId(BadgeSummary badgeSummary) {
        return badgeSummary.getId();
    }

    NewLabelBadgeIdMapper() {
        super(1);
    }
}
