/*
 * Holds integer resource identifiers as constants, grouped into nested classes by kind: drawables,
 * layouts, strings and styles, plus layout and view ids for message cards. The last two groups
 * take their values from the generated R class, while the others hold fixed literals.
 */
package dark;

public final class ResourceIds {
    public static final class DrawableIds {
        public static final int firstId = 2131230851;
        public static final int secondId = 2131230852;
    }

    public static final class LayoutIds {
        public static final int firstId = 2131361948;
        public static final int secondId = 2131365755;
    }

    public static final class StringIds {
        public static final int firstId = 2131558517;
        public static final int secondId = 2131558516;
    }

    public static final class StyleIds {
        public static final int firstId = 2131952705;
        public static final int secondId = 2131952707;
        public static final int thirdId = 2131952706;
    }

    /** The message cards' layout and views. */
    public static final class Layouts {
        /**
         * Both card variants point to the same layout, so a card with an illustration and one
         * without inflate identically.
         */
        public static final int messageOnly = R.layout.card_message;
        public static final int illustratedMessage = R.layout.card_message;
    }

    public static final class Views {
        /**
         * These ids name views inside the card layout above, so they are only useful on a view
         * inflated from it.
         */
        public static final int illustration = R.id.cardIllustration;
        public static final int titleText = R.id.cardTitle;
        public static final int messageText = R.id.cardMessage;
        public static final int cardContainer = R.id.cardContainer;
    }
}
