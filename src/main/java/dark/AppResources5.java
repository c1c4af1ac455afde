package dark;

/**
 * Resource ids of the spot-illustration dialog and view: the dialog's layout and views, and the
 * view's attribute that names a SpotIllustration by its ordinal.
 */
public final class AppResources5 {

    public static final class Layout {
        public static final int dialog_illustration = R.layout.dialog_illustration;
    }

    public static final class Id {
        public static final int iv_illustration = R.id.iv_illustration;
        public static final int tv_title = R.id.tv_title;
        public static final int tv_description = R.id.tv_description;
        public static final int btn_positive = R.id.btn_positive;
    }

    public static final class IllustrationViewStyleable {
        public static final int[] ATTRS = R.styleable.IllustrationView;
        public static final int SPOT_ILLUSTRATION = R.styleable.IllustrationView_spotIllustration;
    }
}
