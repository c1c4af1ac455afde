package dark;

/**
 * The design components' resource ids (their library's R under a `dark` name): each points at the
 * app's own resource of that name.
 */
public final class AppResources5 {
    /** Layouts that the components inflate. */
    public static final class Layout {
        public static final int dialog_illustration = R.layout.dialog_illustration;
    }

    /** Views of the illustration dialog. */
    public static final class Id {
        public static final int iv_illustration = R.id.iv_illustration;
        public static final int tv_title = R.id.tv_title;
        public static final int tv_description = R.id.tv_description;
        public static final int btn_positive = R.id.btn_positive;
    }

    /** IllustrationView's layout attributes: the spot illustration, by SpotIllustration ordinal. */
    public static final class IllustrationViewStyleable {
        public static final int[] ATTRS = R.styleable.IllustrationView;
        public static final int SPOT_ILLUSTRATION = R.styleable.IllustrationView_spotIllustration;
    }
}
