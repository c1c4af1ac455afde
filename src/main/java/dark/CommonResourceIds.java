package dark;

/**
 * The confirmation card's resource ids (its design library's R under a `dark` name): each points
 * at the app's own resource of that name.
 */
public final class CommonResourceIds {
    /** Layouts that the components inflate. */
    public static final class LayoutIds {
        public static final int viewConfirmation = R.layout.view_confirmation;
    }

    /** Views of the confirmation card. */
    public static final class ViewIds {
        public static final int ivIllustration = R.id.iv_illustration;
        public static final int tvTitle = R.id.tv_title;
        public static final int tvDescription = R.id.tv_description;
        public static final int btnPositive = R.id.btn_positive;
        public static final int btnNegative = R.id.btn_negative;
    }
}
