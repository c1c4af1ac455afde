package dark;

/**
 * The design components' resource ids (their library's R under a `dark` name): each points at the
 * app's own resource of that name.
 */
public final class DesignComponentResources {
    /** Layouts that the components inflate. */
    public static final class Layout {
        public static final int dialog_illustration = R.layout.dialog_illustration;
        public static final int view_new_ribbon = R.layout.view_new_ribbon;
        public static final int SNAP_CARD = R.layout.snap_card;
        public static final int bottomSheetCardView = R.layout.bottom_sheet_card_view;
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

    /** The ribbon badge's views (NewRibbonView). */
    public static final class Id2 {
        public static final int ll_ribbon_badge_root = R.id.ll_ribbon_badge_root;
        public static final int ll_ribbon_badge_content_root = R.id.ll_ribbon_badge_content_root;
        public static final int iv_ribbon_main = R.id.iv_ribbon_main;
        public static final int iv_ribbon_edge = R.id.iv_ribbon_edge;
        public static final int tv_text = R.id.tv_text;
        public static final int BACKGROUND_DIM_VIEW = R.id.background_dim_view;
        public static final int LL_TOP_LAYOUT = R.id.ll_top_layout;
        public static final int cardView = R.id.v_card;
    }

    /** The ribbon's layer shapes, which NewRibbonView tints with its colours. */
    public static final class DrawableIds {
        public static final int ribbon_main_flat = R.drawable.ribbon_main_flat;
        public static final int ribbon_main_flat_notch = R.drawable.ribbon_main_flat_notch;
        public static final int ribbon_main_folded_small = R.drawable.ribbon_main_folded_small;
        public static final int ribbon_main_folded_medium = R.drawable.ribbon_main_folded_medium;
        public static final int ribbon_main_folded_large = R.drawable.ribbon_main_folded_large;
        public static final int ribbon_content = R.drawable.ribbon_content;
        public static final int ribbon_content_folded_small = R.drawable.ribbon_content_folded_small;
        public static final int ribbon_content_folded_medium = R.drawable.ribbon_content_folded_medium;
        public static final int ribbon_content_folded_large = R.drawable.ribbon_content_folded_large;
        public static final int ribbon_edge = R.drawable.ribbon_edge;
        public static final int ribbon_edge_folded_small = R.drawable.ribbon_edge_folded_small;
        public static final int ribbon_edge_folded_medium = R.drawable.ribbon_edge_folded_medium;
        public static final int ribbon_edge_folded_large = R.drawable.ribbon_edge_folded_large;
    }

    /** The ribbon's gradient stops, four a colour. */
    public static final class Color2 {
        public static final int primaryColor = R.color.colorPrimary;
        public static final int accent = R.color.colorAccent;
        public static final int ribbon_blue_1 = R.color.ribbon_blue_1;
        public static final int ribbon_blue_2 = R.color.ribbon_blue_2;
        public static final int ribbon_blue_3 = R.color.ribbon_blue_3;
        public static final int ribbon_blue_4 = R.color.ribbon_blue_4;
        public static final int ribbon_yellow_1 = R.color.ribbon_yellow_1;
        public static final int ribbon_yellow_2 = R.color.ribbon_yellow_2;
        public static final int ribbon_yellow_3 = R.color.ribbon_yellow_3;
        public static final int ribbon_yellow_4 = R.color.ribbon_yellow_4;
        public static final int ribbon_red_1 = R.color.ribbon_red_1;
        public static final int ribbon_red_2 = R.color.ribbon_red_2;
        public static final int ribbon_red_3 = R.color.ribbon_red_3;
        public static final int ribbon_red_4 = R.color.ribbon_red_4;
    }

    /** NewRibbonView's layout attributes. */
    public static final class Styleable {
        public static final int[] NewRibbonView = R.styleable.NewRibbonView;
        public static final int NewRibbonView_icon = R.styleable.NewRibbonView_icon;
        public static final int NewRibbonView_iconSide = R.styleable.NewRibbonView_iconSide;
        public static final int NewRibbonView_ribbonColor = R.styleable.NewRibbonView_ribbonColor;
        public static final int NewRibbonView_ribbonShape = R.styleable.NewRibbonView_ribbonShape;
        public static final int NewRibbonView_shimmerAutoStart = R.styleable.NewRibbonView_shimmerAutoStart;
        public static final int NewRibbonView_shimmerDelay = R.styleable.NewRibbonView_shimmerDelay;
        public static final int NewRibbonView_shimmerDuration = R.styleable.NewRibbonView_shimmerDuration;
        public static final int NewRibbonView_shimmerEnabled = R.styleable.NewRibbonView_shimmerEnabled;
        public static final int NewRibbonView_shimmerRepeatCount = R.styleable.NewRibbonView_shimmerRepeatCount;
        public static final int NewRibbonView_text = R.styleable.NewRibbonView_text;
    }
}
