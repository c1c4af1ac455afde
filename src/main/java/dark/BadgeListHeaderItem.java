/*
 * Defines the section-header rows of the badge list, all typed as HEADER. There are two stateless
 * singleton variants, one for disappearing badges and one for other badges. Each resolves its
 * title from string resources at bind time, so the text follows the current Context's locale.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.car.R;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BadgeListHeaderItem extends BadgeItem {
    public abstract CharSequence getTitle(Context context);

    private BadgeListHeaderItem() {
        super(BadgeItemType.HEADER);
    }

    /**
     * Only this constructor is reachable by subclasses, and it ignores the marker and delegates to
     * the private one.
     */
    public BadgeListHeaderItem(DefaultConstructorMarker marker) {
        this();
    }

    public static final class DisappearingHeader extends BadgeListHeaderItem {
        /**
         * This header is shared as one instance because it holds no state.
         */
        public static final DisappearingHeader INSTANCE = new DisappearingHeader();

        private DisappearingHeader() {
            super(null);
        }

        @Override
        public CharSequence getTitle(Context context) {
            String string = context.getResources().getString(R.string.recog_disappearing_badges_header);
            return string;
        }
    }

    public static final class OtherBadgesHeader extends BadgeListHeaderItem {
        /**
         * Like the disappearing header, this is shared as a single instance.
         */
        public static final OtherBadgesHeader INSTANCE = new OtherBadgesHeader();

        private OtherBadgesHeader() {
            super(null);
        }

        @Override
        public CharSequence getTitle(Context context) {
            String string = context.getResources().getString(R.string.recog_other_badges_header);
            return string;
        }
    }
}
