/*
 * Groups integer resource identifiers into nested holder classes by kind: animations, drawables,
 * view ids, one layout and strings. DialogHelper reads DrawableIds for its dialog icons and
 * StringIds for titles, messages and button text, which it passes to Context.getString. Each
 * holder assigns its fields in a static initializer, so the values are set when that holder class
 * is first initialized.
 */
package dark;

public final class AppResourceIds3 {
    public static final class AnimIds {
        public static final int anim7f01000f;
        public static final int anim7f01000e;

        static {
            // These fields are assigned in a static block rather than at declaration, so they are
            // not compile-time constants. Callers read them at run time instead of having the
            // numbers inlined, and the fields cannot serve as switch case labels.
            anim7f01000f = 2130771983;
            anim7f01000e = 2130771982;
        }
    }

    public static final class DrawableIds {
        public static final int rateLimitIcon;
        public static final int genericIcon;
        public static final int forbiddenIcon;

        static {
            rateLimitIcon = 2131232086;
            genericIcon = 2131231232;
            forbiddenIcon = 2131232088;
        }
    }

    public static final class ViewIds {
        public static final int id7f0a09ee;
        public static final int id7f0a0f6a;
        public static final int id7f0a0da1;
        public static final int id7f0a026c;

        static {
            id7f0a09ee = 2131364334;
            id7f0a0f6a = 2131365738;
            id7f0a0da1 = 2131365281;
            id7f0a026c = 2131362412;
        }
    }

    public static final class LayoutIds {
        public static final int layout7f0d006a;

        static {
            layout7f0d006a = 2131558506;
        }
    }

    public static final class StringIds {
        public static final int actionGotIt;
        public static final int rateLimitTitle;
        public static final int forbiddenTitle;
        public static final int string7f120a3a;
        public static final int forbiddenMessage;
        public static final int string7f1206ce;
        public static final int genericErrorDescription;
        public static final int genericErrorTitle;
        public static final int string7f1206d1;
        public static final int rateLimitMessage;
        public static final int string7f1206cf;

        static {
            // Shared as the button text of all three DialogHelper error dialogs.
            actionGotIt = 2131886415;
            rateLimitTitle = 2131888263;
            forbiddenTitle = 2131886412;
            string7f120a3a = 2131888698;
            forbiddenMessage = 2131886411;
            string7f1206ce = 2131887822;
            genericErrorDescription = 2131887105;
            genericErrorTitle = 2131887106;
            string7f1206d1 = 2131887825;
            rateLimitMessage = 2131888262;
            string7f1206cf = 2131887823;
        }
    }
}
