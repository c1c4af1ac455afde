/*
 * Holds fixed int identifiers and int arrays in public static nested holder classes, with no
 * methods and no instance state. Most fields are literal numbers. The rest copy a field of R, so
 * their value comes from that field and is not written here. StyleableIds mixes three kinds of
 * member: int[] arrays, ints copied from R.styleable, and literal ints from 0 to 10. No calls are
 * needed in any order: literal constants are compiled into each class that reads them, and the
 * arrays are built once, when StyleableIds is first initialized, and then shared.
 */
package dark;

/**
 * Resource identifiers referenced by the app, grouped into nested classes.
 */
public final class AppResourceIds {

    /**
     * Thirteen literal ints. Each is a static final int with a constant initializer, so javac
     * copies the number into every class that reads it. After changing a value here, recompile
     * every reader too, or it keeps the old number.
     */
    public static final class ColorIds {
        public static final int colorPrimary = 2131099749;
        public static final int colorAccent = 2131099882;
        public static final int colorDivider = 2131099714;
        public static final int colorSurface = 2131100094;
        public static final int colorText = 2131099766;
        public static final int colorHint = 2131099892;
        public static final int colorBorder = 2131099785;
        public static final int colorShadow = 2131099717;
        public static final int colorBackground = 2131099752;
        public static final int colorIcon = 2131099891;
        public static final int colorTint = 2131099889;
        public static final int colorError = 2131099885;
        public static final int colorOverlay = 2131100427;
    }

    /**
     * Six literal ints. The compile-time copying described for ColorIds applies here as well.
     */
    public static final class DrawableIds {
        public static final int drawableIcon = 2131230913;
        public static final int drawableBadge = 2131230841;
        public static final int drawableButton = 2131230890;
        public static final int drawableBackground = 2131230951;
        public static final int drawableDivider = 2131230982;
        public static final int drawablePlaceholder = 2131231926;
    }

    /**
     * Six literal ints whose declaration order is not numeric order: attrBorder (2130771981) is
     * lower than attrBackground (2130771984), which is declared before it. Don't infer one value
     * from its neighbours.
     */
    public static final class AttrIds {
        public static final int attrActionBar = 2130771980;
        public static final int attrBackground = 2130771984;
        public static final int attrCardCorner = 2130771985;
        public static final int attrBorder = 2130771981;
        public static final int attrElevation = 2130771986;
        public static final int attrPadding = 2130771987;
    }

    /**
     * Seventy-one fields: five copy R.id fields and sixty-six are literals. Reading a literal
     * field does not trigger initialization of ViewIds, because it is a constant variable. The
     * five copied fields are constants only if the R.id fields they copy are constants.
     */
    public static final class ViewIds {
        public static final int viewHeader = 2131361863;
        /**
         * cardTitle and cardDescription keep the same simple names as the R.id fields they copy,
         * so a search on either name finds both.
         */
        public static final int cardTitle = R.id.cardTitle;
        public static final int cardDescription = R.id.cardDescription;
        /**
         * container, view_container and viewContainer are three different fields. container copies
         * R.id.container, view_container copies R.id.dividerSpace, and viewContainer is the
         * literal 2131362747. Nothing makes the three equal.
         */
        public static final int container = R.id.container;
        /**
         * view_collapse copies R.id.dividerPlain, not a field named collapse. It is a separate
         * field from viewCollapse (literal 2131362746) further down, and only the underscore and
         * case tell the two names apart.
         */
        public static final int view_collapse = R.id.dividerPlain;
        /**
         * The field name does not match its source, R.id.dividerSpace. When tracing this value,
         * search by the source name as well as by view_container.
         */
        public static final int view_container = R.id.dividerSpace;
        /**
         * The literal fields from here to the end of ViewIds follow no numeric order. For example,
         * viewTitle is 2131365487 while viewToolbar, declared a few lines later, is 2131362536.
         */
        public static final int viewTitle = 2131365487;
        public static final int viewSubtitle = 2131365532;
        public static final int viewFooter = 2131365622;
        public static final int viewList = 2131365651;
        public static final int viewToolbar = 2131362536;
        public static final int viewPager = 2131362618;
        public static final int viewTabs = 2131363167;
        public static final int viewImage = 2131362138;
        public static final int viewContainer = 2131362747;
        public static final int viewRoot = 2131362898;
        public static final int viewPanel = 2131363483;
        public static final int viewLabel = 2131361864;
        public static final int viewSearch = 2131365508;
        public static final int viewMenu = 2131365501;
        public static final int viewButton = 2131362526;
        public static final int viewInput = 2131365511;
        public static final int viewCheck = 2131365533;
        public static final int viewSwitch = 2131365537;
        /**
         * Shares its simple name with LayoutIds.viewProgress, but it is a different field holding
         * a literal. Importing both with single static imports is a compile error, so write them
         * qualified as ViewIds.viewProgress and LayoutIds.viewProgress.
         */
        public static final int viewProgress = 2131362896;
        public static final int viewSpinner = 2131363482;
        public static final int viewGrid = 2131363439;
        public static final int viewHolder = 2131362491;
        public static final int viewDialog = 2131362018;
        public static final int viewDrawer = 2131362530;
        public static final int viewBanner = 2131364212;
        public static final int viewCard = 2131362204;
        public static final int viewSheet = 2131363468;
        public static final int viewBadge = 2131364590;
        public static final int viewChip = 2131363484;
        public static final int viewRating = 2131362417;
        public static final int viewSlider = 2131362724;
        public static final int viewDivider = 2131365535;
        public static final int viewTooltip = 2131363236;
        public static final int viewRipple = 2131365566;
        public static final int viewStepper = 2131365262;
        public static final int viewNavigation = 2131365295;
        public static final int viewSection = 2131365261;
        public static final int viewFrame = 2131365281;
        public static final int viewHint = 2131362617;
        public static final int viewCaption = 2131363496;
        public static final int viewLegend = 2131365536;
        public static final int viewFlag = 2131365534;
        public static final int viewGroup = 2131365482;
        public static final int viewCover = 2131361862;
        public static final int viewOverlay = 2131365567;
        public static final int viewAvatar = 2131361861;
        public static final int viewWrapper = 2131365619;
        public static final int viewBody = 2131365489;
        public static final int viewNote = 2131365629;
        public static final int viewAction = 2131363532;
        public static final int viewAnchor = 2131363710;
        public static final int viewStatus = 2131362306;
        public static final int viewMarker = 2131363720;
        public static final int viewCluster = 2131365490;
        /**
         * The literal counterpart of view_collapse above. The two differ in value as well as in
         * name, so swapping one for the other changes which view is addressed.
         */
        public static final int viewCollapse = 2131362746;
        public static final int viewSpace = 2131363719;
        public static final int viewTimeline = 2131364334;
        public static final int viewHandle = 2131363730;
        public static final int viewBullet = 2131365617;
        public static final int viewEmpty = 2131362144;
        public static final int viewTrack = 2131364587;
        public static final int viewThumb = 2131363731;
        public static final int viewIndicator = 2131362140;
        public static final int viewSeparator = 2131362308;
        public static final int viewScroll = 2131365485;
    }

    /**
     * One literal and four fields copied from R.layout.
     */
    public static final class LayoutIds {
        /**
         * The number 2130969081 also appears as the first element of
         * StyleableIds.styleableAttrsCL. The two are separate declarations, so editing one leaves
         * the other unchanged.
         */
        public static final int layoutMain = 2130969081;
        /**
         * Copies R.layout.view_progress. It is not ViewIds.viewProgress, which holds a literal
         * under the same simple name.
         */
        public static final int viewProgress = R.layout.view_progress;
        public static final int layoutAnchoredDismissible = R.layout.layout_anchored_dismissible;
        public static final int layoutTitledSheet = R.layout.layout_titled_sheet;
        /**
         * The field name drops the leading prefix of its R.layout source. Search by the full
         * source name to find where that layout is defined.
         */
        public static final int layoutActionCard = R.layout.ulysses_layout_action_card;
    }

    /**
     * Twenty-eight literal ints. Each field holds only a number; no text is stored in this class.
     * Values are inlined into readers just as in ColorIds.
     */
    public static final class StringIds {
        public static final int stringAppName = 2131558598;
        public static final int stringCancel = 2131558889;
        public static final int stringConfirm = 2131558912;
        public static final int stringDelete = 2131558918;
        public static final int stringEdit = 2131558681;
        public static final int stringSave = 2131558913;
        public static final int stringClose = 2131559066;
        public static final int stringLoading = 2131559411;
        public static final int stringTitle = 2131558533;
        public static final int stringError = 2131558829;
        public static final int stringEmpty = 2131559076;
        public static final int stringRetry = 2131559145;
        public static final int stringShare = 2131558871;
        public static final int stringSettings = 2131558550;
        public static final int stringSearch = 2131558792;
        public static final int stringHelp = 2131558750;
        public static final int stringNext = 2131559174;
        public static final int stringBack = 2131558815;
        public static final int stringSubmit = 2131558898;
        public static final int stringHint = 2131558931;
        public static final int stringOk = 2131558873;
        public static final int stringYes = 2131558666;
        public static final int stringNo = 2131558637;
        public static final int stringDone = 2131558763;
        public static final int stringSkip = 2131558892;
        public static final int stringLabel = 2131558765;
        public static final int stringHeader = 2131558680;
        public static final int stringFooter = 2131558814;
    }

    /**
     * Seven literal ints. Four of them are consecutive: dimenMarginSmall 2131166192,
     * dimenMarginLarge 2131166193, dimenSpacing 2131166194 and dimenRadius 2131166195. An edit
     * that is off by one lands on a value a neighbouring field already uses.
     */
    public static final class DimenIds {
        public static final int dimenMarginSmall = 2131166192;
        public static final int dimenMarginLarge = 2131166193;
        public static final int dimenPaddingSmall = 2131165545;
        public static final int dimenIconSize = 2131165367;
        public static final int dimenTextSize = 2131165369;
        public static final int dimenSpacing = 2131166194;
        public static final int dimenRadius = 2131166195;
    }

    /**
     * styleButton (2131820568) is one below styleDialog (2131820569) even though it is declared
     * second. Declaration order here is not numeric order.
     */
    public static final class StyleIds {
        public static final int styleDialog = 2131820569;
        public static final int styleButton = 2131820568;
    }

    /**
     * Three kinds of field. First, int[] arrays: some copied from R.styleable, the rest built
     * inline as styleableAttrsA to styleableAttrsET. Second, ints copied from R.styleable. Third,
     * literal styleableFlag ints from 0 to 10. Reading any array field runs the static
     * initializer, which builds every inline array at once in textual order. Reading a literal
     * styleableFlag does not run it. No initializer reads another field of this class, so
     * reordering the declarations changes no value.
     */
    public static final class StyleableIds {
        /**
         * The name styleableActionText does not match the source, R.styleable.IconActionView, so
         * search by the source name. The assignment copies the reference, not the array, so this
         * field and its source are the same object.
         */
        public static final int[] styleableActionText = R.styleable.IconActionView;
        /**
         * Copies R.styleable.IconActionView_actionIcon. The name speaks of a resource, but the
         * value is whatever int that source holds.
         */
        public static final int styleableIconResource = R.styleable.IconActionView_actionIcon;
        /**
         * styleableInputField, styleableTextInputView and styleableAttributes all receive the same
         * reference, R.styleable.InputField. final fixes only the reference, not the elements, so
         * a write to an element through any of the three is seen through the others and through
         * the source.
         */
        public static final int[] styleableInputField = R.styleable.InputField;
        public static final int[] styleableTextInputView = R.styleable.InputField;
        /**
         * The ints from here to styleableCountryCodeSelectorEnabled copy InputField_ fields of
         * R.styleable: title, hint, text, inputType, maxLines, maxChars, countryCode and
         * countryCodeSelectorEnabled. styleableAttributes sits in the middle of them.
         */
        public static final int styleableTitle = R.styleable.InputField_inputTitle;
        public static final int styleableHint = R.styleable.InputField_android_hint;
        public static final int styleableText = R.styleable.InputField_android_text;
        public static final int styleableInputType = R.styleable.InputField_android_inputType;
        public static final int styleableMaxLines = R.styleable.InputField_android_maxLines;
        public static final int styleableMaxChars = R.styleable.InputField_inputMaxChars;
        public static final int[] styleableAttributes = R.styleable.InputField;
        /**
         * Belongs to the same InputField_ family as styleableTitle and styleableHint above, even
         * though it is declared after the styleableAttributes array.
         */
        public static final int styleableCountryCode = R.styleable.InputField_countryCode;
        public static final int styleableCountryCodeSelectorEnabled = R.styleable.InputField_countryCodeSelectorEnabled;
        /**
         * The CircularProgressView source array. Its three ints follow right after and share the
         * CircularProgressView_ prefix.
         */
        public static final int[] styleableProgressView = R.styleable.CircularProgressView;
        public static final int progressColorAttr = R.styleable.CircularProgressView_cpvProgressColor;
        public static final int progressStrokeWidthAttr = R.styleable.CircularProgressView_cpvStrokeWidth;
        public static final int progressValueAttr = R.styleable.CircularProgressView_cpvProgress;
        public static final int[] styleableCircularFrame = R.styleable.CircularProgressFrame;
        /**
         * circularFrameProgressColor copies CircularProgressFrame_cpvProgressColor, while
         * progressColorAttr above copies CircularProgressView_cpvProgressColor. They come from two
         * different source fields, so nothing here makes them equal, and they must not be swapped.
         * The same holds for circularFrameProgress and progressValueAttr.
         */
        public static final int circularFrameProgressColor = R.styleable.CircularProgressFrame_cpvProgressColor;
        public static final int circularFrameImagePadding = R.styleable.CircularProgressFrame_cpfImagePadding;
        public static final int circularFrameProgress = R.styleable.CircularProgressFrame_cpvProgress;
        public static final int circularFrameImageDrawable = R.styleable.CircularProgressFrame_cpfImageDrawable;
        /**
         * The SlideButton ints come much later, from textAttr to progressHeightAttr. None of the
         * declarations in between carries the SlideButton_ prefix.
         */
        public static final int[] slideButtonAttrs = R.styleable.SlideButton;
        public static final int[] styleableChipAttrs = R.styleable.PillChip;
        public static final int styleableChipColor = R.styleable.PillChip_pillColor;
        /**
         * Copies CountdownProgressView. attrIds, labelAttr and timerTextAttr below copy
         * CountdownButtonView instead; the two families are distinct despite the shared Countdown
         * prefix.
         */
        public static final int[] styleableCountdownAttrs = R.styleable.CountdownProgressView;
        /**
         * The LabelValueRow array. Its four ints follow right after: icon, label text, value text
         * and showLabel.
         */
        public static final int[] styleableLabelValueAttrs = R.styleable.LabelValueRow;
        public static final int styleableLabelIcon = R.styleable.LabelValueRow_labelIcon;
        public static final int styleableLabelText = R.styleable.LabelValueRow_labelText;
        public static final int styleableValueText = R.styleable.LabelValueRow_valueText;
        public static final int styleableShowLabel = R.styleable.LabelValueRow_showLabel;
        /**
         * A generic name for a specific source, R.styleable.CountdownButtonView. labelAttr and
         * timerTextAttr next to it share the CountdownButtonView_ prefix.
         */
        public static final int[] attrIds = R.styleable.CountdownButtonView;
        public static final int labelAttr = R.styleable.CountdownButtonView_buttonLabel;
        public static final int timerTextAttr = R.styleable.CountdownButtonView_timerText;
        /**
         * The ShimmerView ints layoutAttr, baseColorAttr and tintColorAttr are declared twenty
         * lines further down, after the BadgeView block.
         */
        public static final int[] styleableShimmerView = R.styleable.ShimmerView;
        /**
         * The LoadingFloatingActionButton array. loadingAttr, startColorAttr and endColorAttr
         * follow directly and share its prefix.
         */
        public static final int[] styleableLoadingButton = R.styleable.LoadingFloatingActionButton;
        public static final int loadingAttr = R.styleable.LoadingFloatingActionButton_loading;
        public static final int startColorAttr = R.styleable.LoadingFloatingActionButton_loadingStartColor;
        public static final int endColorAttr = R.styleable.LoadingFloatingActionButton_loadingEndColor;
        /**
         * The SegmentedBar ints are split. The three divider fields follow the OtpInputView
         * fields, and styleableCornerRadius and styleableUnfilledColor come after the BadgeView
         * block.
         */
        public static final int[] styleableSegmentedBar = R.styleable.SegmentedBar;
        /**
         * The OtpInputView array. Its one int, styleableOtpDigits, follows directly.
         */
        public static final int[] styleableOtpInputView = R.styleable.OtpInputView;
        public static final int styleableOtpDigits = R.styleable.OtpInputView_numberOfOtpDigits;
        public static final int styleableDividerEnabled = R.styleable.SegmentedBar_segmentDividerEnabled;
        public static final int styleableDividerColor = R.styleable.SegmentedBar_segmentDividerColor;
        public static final int styleableDividerWidth = R.styleable.SegmentedBar_segmentDividerWidth;
        /**
         * The BadgeView array. Six ints with the BadgeView_ prefix follow directly, from
         * styleableBadgeColor to styleableShadowEnabled.
         */
        public static final int[] styleableBadgeView = R.styleable.BadgeView;
        public static final int styleableBadgeColor = R.styleable.BadgeView_badgeColor;
        public static final int styleableShadowColor = R.styleable.BadgeView_badgeShadowColor;
        public static final int styleableShadowRadius = R.styleable.BadgeView_badgeShadowRadius;
        public static final int styleableTextScale = R.styleable.BadgeView_badgeTextScale;
        public static final int styleableMode = R.styleable.BadgeView_badgeMode;
        public static final int styleableShadowEnabled = R.styleable.BadgeView_badgeShadowEnabled;
        public static final int styleableCornerRadius = R.styleable.SegmentedBar_segmentCornerRadius;
        public static final int styleableUnfilledColor = R.styleable.SegmentedBar_segmentUnfilledColor;
        /**
         * Despite its name, this copies R.styleable.ShimmerView_layout. It has no link to any
         * field in LayoutIds.
         */
        public static final int layoutAttr = R.styleable.ShimmerView_layout;
        public static final int baseColorAttr = R.styleable.ShimmerView_baseColor;
        public static final int tintColorAttr = R.styleable.ShimmerView_tintColor;
        /**
         * The eleven ints from here to progressHeightAttr copy SlideButton_ fields. The first five
         * copy sources with an android_ prefix (text, textSize, textColor, icon, textAllCaps), the
         * rest sources with a slide prefix.
         */
        public static final int textAttr = R.styleable.SlideButton_android_text;
        public static final int textSizeAttr = R.styleable.SlideButton_android_textSize;
        public static final int textColorAttr = R.styleable.SlideButton_android_textColor;
        public static final int iconAttr = R.styleable.SlideButton_android_icon;
        public static final int allCapsAttr = R.styleable.SlideButton_android_textAllCaps;
        public static final int buttonColorAttr = R.styleable.SlideButton_slideButtonColor;
        public static final int slideColorAttr = R.styleable.SlideButton_slideColor;
        public static final int buttonWidthAttr = R.styleable.SlideButton_slideButtonWidth;
        public static final int iconSizeAttr = R.styleable.SlideButton_slideIconSize;
        public static final int progressWidthAttr = R.styleable.SlideButton_slideProgressWidth;
        public static final int progressHeightAttr = R.styleable.SlideButton_slideProgressHeight;
        /**
         * Ten literal ints with values from 0 to 4 and many repeats: A, B and F are all 0, and D,
         * G and J are all 1. A value therefore cannot identify its field. They share letter
         * suffixes with the styleableAttrs arrays, but no code here ties a flag to the array with
         * the same letters.
         */
        public static final int styleableFlagA = 0;
        public static final int styleableFlagB = 0;
        public static final int styleableFlagC = 2;
        public static final int styleableFlagD = 1;
        public static final int styleableFlagE = 3;
        public static final int styleableFlagF = 0;
        public static final int styleableFlagG = 1;
        public static final int styleableFlagH = 4;
        public static final int styleableFlagI = 2;
        public static final int styleableFlagJ = 1;
        /**
         * The MultiStateView array. The two ints right after it share the MultiStateView_ prefix.
         */
        public static final int[] styleableMultiStateView = R.styleable.MultiStateView;
        /**
         * styleableLoadingViewId copies MultiStateView_msvLoadingLayout and styleableContentViewId
         * copies MultiStateView_msvContentLayout. Despite the ViewId in their names, neither holds
         * a value from ViewIds.
         */
        public static final int styleableLoadingViewId = R.styleable.MultiStateView_msvLoadingLayout;
        public static final int styleableContentViewId = R.styleable.MultiStateView_msvContentLayout;
        /**
         * A second run of literal ints, styleableFlagAA to styleableFlagCO: 67 fields, values 0 to
         * 10, with many repeats. When one is used as a position in an array, it must be below that
         * array's length, or the read throws ArrayIndexOutOfBoundsException.
         */
        public static final int styleableFlagAA = 0;
        public static final int styleableFlagAB = 0;
        public static final int styleableFlagAC = 1;
        public static final int styleableFlagAD = 4;
        public static final int styleableFlagAE = 3;
        public static final int styleableFlagAF = 0;
        public static final int styleableFlagAG = 0;
        public static final int styleableFlagAH = 1;
        public static final int styleableFlagAI = 0;
        public static final int styleableFlagAJ = 2;
        public static final int styleableFlagAK = 0;
        public static final int styleableFlagAL = 2;
        public static final int styleableFlagAM = 2;
        public static final int styleableFlagAN = 1;
        public static final int styleableFlagAO = 2;
        public static final int styleableFlagAP = 5;
        public static final int styleableFlagAQ = 2;
        public static final int styleableFlagAR = 3;
        public static final int styleableFlagAS = 7;
        public static final int styleableFlagAT = 1;
        public static final int styleableFlagAU = 6;
        public static final int styleableFlagAV = 4;
        public static final int styleableFlagAW = 1;
        public static final int styleableFlagAX = 1;
        public static final int styleableFlagAY = 0;
        /**
         * With value 9, this fits as a position only in an array of at least ten elements.
         * styleableAttrsA (29 elements) qualifies; styleableAttrsAI (3 elements) does not.
         */
        public static final int styleableFlagAZ = 9;
        public static final int styleableFlagBA = 8;
        public static final int styleableFlagBB = 1;
        public static final int styleableFlagBC = 3;
        public static final int styleableFlagBD = 6;
        public static final int styleableFlagBE = 2;
        /**
         * 10 is the largest value in either flag run. As a position, it needs an array of eleven
         * or more elements, such as styleableAttrsQ (21), and fails on any of the four-element
         * arrays.
         */
        public static final int styleableFlagBF = 10;
        public static final int styleableFlagBG = 2;
        public static final int styleableFlagBH = 1;
        public static final int styleableFlagBI = 3;
        public static final int styleableFlagBJ = 5;
        public static final int styleableFlagBK = 4;
        public static final int styleableFlagBL = 0;
        public static final int styleableFlagBM = 0;
        public static final int styleableFlagBN = 1;
        public static final int styleableFlagBO = 2;
        public static final int styleableFlagBP = 1;
        public static final int styleableFlagBQ = 0;
        public static final int styleableFlagBR = 1;
        public static final int styleableFlagBS = 0;
        public static final int styleableFlagBT = 3;
        public static final int styleableFlagBU = 4;
        public static final int styleableFlagBV = 7;
        public static final int styleableFlagBW = 3;
        public static final int styleableFlagBX = 1;
        public static final int styleableFlagBY = 2;
        public static final int styleableFlagBZ = 5;
        public static final int styleableFlagCA = 8;
        public static final int styleableFlagCB = 0;
        public static final int styleableFlagCC = 1;
        public static final int styleableFlagCD = 0;
        public static final int styleableFlagCE = 1;
        public static final int styleableFlagCF = 3;
        public static final int styleableFlagCG = 2;
        public static final int styleableFlagCH = 0;
        public static final int styleableFlagCI = 1;
        public static final int styleableFlagCJ = 2;
        public static final int styleableFlagCK = 0;
        public static final int styleableFlagCL = 3;
        public static final int styleableFlagCM = 3;
        public static final int styleableFlagCN = 0;
        public static final int styleableFlagCO = 0;
        /**
         * Twenty-nine elements in ascending order, built when StyleableIds is initialized. Some
         * values recur in other arrays: 2130969486 is also in styleableAttrsE, and 2130969574 is
         * also in styleableAttrsEO and styleableAttrsY.
         */
        public static final int[] styleableAttrsA = new int[] {
                2130968665,
                2130968672,
                2130968673,
                2130968850,
                2130968851,
                2130968852,
                2130968853,
                2130968854,
                2130968855,
                2130968889,
                2130968909,
                2130968910,
                2130968953,
                2130969037,
                2130969043,
                2130969050,
                2130969051,
                2130969053,
                2130969071,
                2130969093,
                2130969217,
                2130969290,
                2130969319,
                2130969345,
                2130969346,
                2130969482,
                2130969486,
                2130969574,
                2130969586,
        };
        /**
         * One element, so only position 0 is valid. The same value, 16842931, is also the first
         * element of styleableAttrsBC and styleableAttrsCJ.
         */
        public static final int[] styleableAttrsB = new int[] {
                16842931,
        };
        /**
         * One element. Its value 16843071 also appears in styleableAttrsAN, styleableAttrsAY and
         * styleableAttrsBA.
         */
        public static final int[] styleableAttrsC = new int[] {
                16843071,
        };
        /**
         * Zero elements. Any position, even 0, throws ArrayIndexOutOfBoundsException, and a loop
         * over it runs no times.
         */
        public static final int[] styleableAttrsD = new int[] {
        };
        /**
         * Six elements. Five of them (2130968665, 2130968672, 2130969037, 2130969486, 2130969586)
         * are also in styleableAttrsA; 2130968812 is not.
         */
        public static final int[] styleableAttrsE = new int[] {
                2130968665,
                2130968672,
                2130968812,
                2130969037,
                2130969486,
                2130969586,
        };
        public static final int[] styleableAttrsF = new int[] {
                2130968980,
                2130969072,
        };
        /**
         * Eight elements. Its first value, 16842994, also occurs in styleableAttrsEH and
         * styleableAttrsET.
         */
        public static final int[] styleableAttrsG = new int[] {
                16842994,
                2130968726,
                2130968727,
                2130969201,
                2130969202,
                2130969287,
                2130969423,
                2130969427,
        };
        /**
         * Six elements with exactly the same values, in the same order, as styleableAttrsEB. They
         * are two separate arrays: == is false and Arrays.equals is true, and changing an element
         * in one leaves the other as it was.
         */
        public static final int[] styleableAttrsH = new int[] {
                16843036,
                16843156,
                16843157,
                16843158,
                16843532,
                16843533,
        };
        /**
         * Two elements. Its second value, 16843161, is the first element of styleableAttrsJ and
         * the only element of styleableAttrsEC.
         */
        public static final int[] styleableAttrsI = new int[] {
                16842960,
                16843161,
        };
        public static final int[] styleableAttrsJ = new int[] {
                16843161,
                16843849,
                16843850,
                16843851,
        };
        public static final int[] styleableAttrsK = new int[] {
                16842964,
                16843919,
                16844096,
                2130968953,
                2130968981,
                2130969193,
                2130969194,
                2130969474,
        };
        /**
         * Four values from 2130969468 to 2130969472, skipping 2130969470. That skipped value
         * appears in styleableAttrsCV instead, which is why the length is 4 and not 5.
         */
        public static final int[] styleableAttrsL = new int[] {
                2130969468,
                2130969469,
                2130969471,
                2130969472,
        };
        public static final int[] styleableAttrsM = new int[] {
                2130969189,
                2130969190,
        };
        public static final int[] styleableAttrsN = new int[] {
                16843033,
                2130969457,
                2130969572,
                2130969573,
        };
        public static final int[] styleableAttrsO = new int[] {
                16843074,
                2130969569,
                2130969570,
                2130969571,
        };
        public static final int[] styleableAttrsP = new int[] {
                16842804,
                16843117,
                16843118,
                16843119,
                16843120,
                16843666,
                16843667,
        };
        /**
         * Twenty-one elements. Its last two values, 2130969532 and 2130969561, together with
         * 2130969020 and 2130969028, are also in styleableAttrsEJ.
         */
        public static final int[] styleableAttrsQ = new int[] {
                16842804,
                2130968660,
                2130968661,
                2130968662,
                2130968663,
                2130968664,
                2130968932,
                2130968933,
                2130968935,
                2130968937,
                2130968939,
                2130968940,
                2130968941,
                2130968942,
                2130969007,
                2130969020,
                2130969028,
                2130969115,
                2130969195,
                2130969532,
                2130969561,
        };
        /**
         * At 125 elements, the longest array in the class; the next longest is styleableAttrsBA
         * with 80. Valid positions run from 0 to 124.
         */
        public static final int[] styleableAttrsR = new int[] {
                16842839,
                16842926,
                2130968576,
                2130968577,
                2130968578,
                2130968579,
                2130968580,
                2130968581,
                2130968582,
                2130968583,
                2130968584,
                2130968585,
                2130968586,
                2130968587,
                2130968588,
                2130968592,
                2130968593,
                2130968594,
                2130968595,
                2130968596,
                2130968597,
                2130968598,
                2130968599,
                2130968600,
                2130968601,
                2130968602,
                2130968603,
                2130968604,
                2130968605,
                2130968606,
                2130968607,
                2130968608,
                2130968617,
                2130968621,
                2130968622,
                2130968623,
                2130968624,
                2130968659,
                2130968701,
                2130968719,
                2130968720,
                2130968721,
                2130968722,
                2130968723,
                2130968729,
                2130968730,
                2130968756,
                2130968763,
                2130968823,
                2130968824,
                2130968825,
                2130968826,
                2130968827,
                2130968828,
                2130968829,
                2130968836,
                2130968837,
                2130968844,
                2130968863,
                2130968900,
                2130968905,
                2130968906,
                2130968914,
                2130968916,
                2130968944,
                2130968945,
                2130968949,
                2130968950,
                2130968952,
                2130969050,
                2130969067,
                2130969197,
                2130969198,
                2130969199,
                2130969200,
                2130969203,
                2130969204,
                2130969205,
                2130969206,
                2130969207,
                2130969208,
                2130969209,
                2130969210,
                2130969211,
                2130969308,
                2130969309,
                2130969310,
                2130969318,
                2130969320,
                2130969349,
                2130969351,
                2130969352,
                2130969353,
                2130969398,
                2130969401,
                2130969403,
                2130969404,
                2130969454,
                2130969455,
                2130969498,
                2130969543,
                2130969545,
                2130969546,
                2130969547,
                2130969549,
                2130969550,
                2130969551,
                2130969552,
                2130969556,
                2130969557,
                2130969592,
                2130969593,
                2130969594,
                2130969595,
                2130969618,
                2130969621,
                2130969622,
                2130969623,
                2130969624,
                2130969625,
                2130969626,
                2130969627,
                2130969628,
                2130969629,
                2130969630,
        };
        /**
         * Nine elements. Its last value, 2130969445, is the only element of styleableAttrsBH.
         */
        public static final int[] styleableAttrsS = new int[] {
                2130968614,
                2130968615,
                2130968616,
                2130968750,
                2130968751,
                2130968752,
                2130969062,
                2130969344,
                2130969445,
        };
        public static final int[] styleableAttrsT = new int[] {
                2130968886,
                2130969531,
        };
        /**
         * The four values of styleableAttrsAD, preceded by 2130968934 and 2130968936. Positions 2
         * to 5 here hold what positions 0 to 3 hold in AD.
         */
        public static final int[] styleableAttrsU = new int[] {
                2130968934,
                2130968936,
                2130969045,
                2130969257,
                2130969261,
                2130969531,
        };
        public static final int[] styleableAttrsV = new int[] {
                2130969062,
                2130969214,
        };
        /**
         * Four values. styleableAttrsAQ holds the same values plus 2130968803 between the third
         * and fourth, so position 3 here is 2130968804 but 2130968803 in AQ.
         */
        public static final int[] styleableAttrsW = new int[] {
                2130968800,
                2130968801,
                2130968802,
                2130968804,
        };
        /**
         * One element, equal in value to styleableAttrsAB but a separate array object.
         */
        public static final int[] styleableAttrsX = new int[] {
                2130969064,
        };
        public static final int[] styleableAttrsY = new int[] {
                2130969053,
                2130969214,
                2130969482,
                2130969574,
        };
        /**
         * Two elements with the same values as styleableAttrsBD, held in a separate array object.
         */
        public static final int[] styleableAttrsZ = new int[] {
                2130968888,
                2130969216,
        };
        /**
         * The four values of styleableAttrsAD followed by 2130969574. styleableAttrsBT holds these
         * five values after a leading 16843296, so each value sits one position later there.
         */
        public static final int[] styleableAttrsAA = new int[] {
                2130969045,
                2130969257,
                2130969261,
                2130969531,
                2130969574,
        };
        public static final int[] styleableAttrsAB = new int[] {
                2130969064,
        };
        public static final int[] styleableAttrsAC = new int[] {
                2130968654,
                2130968655,
                2130968656,
                2130968657,
                2130968658,
        };
        /**
         * Four elements. styleableAttrsDG holds the same values in its own array, and
         * styleableAttrsU, styleableAttrsAA and styleableAttrsBT each contain these four values in
         * the same order.
         */
        public static final int[] styleableAttrsAD = new int[] {
                2130969045,
                2130969257,
                2130969261,
                2130969531,
        };
        /**
         * One element. styleableAttrsDH holds the same value in a separate array.
         */
        public static final int[] styleableAttrsAE = new int[] {
                2130969293,
        };
        /**
         * Four elements, identical in value and order to styleableAttrsDI but a distinct object.
         * Arrays.equals reports them equal, while == does not.
         */
        public static final int[] styleableAttrsAF = new int[] {
                2130968894,
                2130969045,
                2130969078,
                2130969574,
        };
        public static final int[] styleableAttrsAG = new int[] {
                2130969120,
        };
        /**
         * Eleven elements, so valid positions are 0 to 10. It includes the consecutive values
         * 2130968683 to 2130968688.
         */
        public static final int[] styleableAttrsAH = new int[] {
                2130968666,
                2130968676,
                2130968678,
                2130968683,
                2130968684,
                2130968685,
                2130968686,
                2130968687,
                2130968688,
                2130969256,
                2130969295,
        };
        /**
         * Three elements, all also in styleableAttrsCC, which in turn are all in styleableAttrsEE.
         * The same value can therefore sit at different positions: 2130969344 is at position 2
         * here, 3 in CC and 5 in EE.
         */
        public static final int[] styleableAttrsAI = new int[] {
                2130968887,
                2130969070,
                2130969344,
        };
        public static final int[] styleableAttrsAJ = new int[] {
                2130968674,
                2130968953,
                2130968993,
                2130968994,
                2130968995,
                2130968996,
                2130968997,
                2130969044,
        };
        public static final int[] styleableAttrsAK = new int[] {
                2130968674,
                2130968953,
                2130969084,
                2130969087,
                2130969089,
                2130969090,
                2130969094,
                2130969106,
                2130969107,
                2130969108,
                2130969114,
                2130969279,
        };
        /**
         * Eleven elements. It ends with 2130969405 and 2130969408, the two values that make up
         * styleableAttrsCY and that also occur in several longer arrays such as AO, BM, CR, CV and
         * EL.
         */
        public static final int[] styleableAttrsAL = new int[] {
                16843840,
                2130968674,
                2130968691,
                2130968692,
                2130968693,
                2130968694,
                2130968696,
                2130968697,
                2130968698,
                2130969405,
                2130969408,
        };
        public static final int[] styleableAttrsAM = new int[] {
                2130968630,
        };
        public static final int[] styleableAttrsAN = new int[] {
                16843071,
                16843072,
                2130968741,
                2130968742,
                2130968743,
                2130968746,
                2130968747,
                2130968748,
                2130968856,
                2130968857,
                2130968858,
                2130968859,
                2130968860,
        };
        /**
         * Forty elements: six eight-digit values followed by thirty-four ten-digit values, so
         * positions 0 to 39 are valid.
         */
        public static final int[] styleableAttrsAO = new int[] {
                16842804,
                16842904,
                16842923,
                16843039,
                16843087,
                16843237,
                2130968759,
                2130968760,
                2130968762,
                2130968765,
                2130968766,
                2130968767,
                2130968769,
                2130968770,
                2130968771,
                2130968772,
                2130968773,
                2130968774,
                2130968775,
                2130968780,
                2130968781,
                2130968782,
                2130968784,
                2130968805,
                2130968806,
                2130968807,
                2130968808,
                2130968809,
                2130968810,
                2130968811,
                2130968968,
                2130969042,
                2130969054,
                2130969059,
                2130969371,
                2130969405,
                2130969408,
                2130969418,
                2130969559,
                2130969562,
        };
        public static final int[] styleableAttrsAP = new int[] {
                2130968758,
                2130968776,
                2130968777,
                2130968778,
                2130969429,
                2130969431,
        };
        /**
         * Five elements: the four of styleableAttrsW with 2130968803 inserted at position 3.
         */
        public static final int[] styleableAttrsAQ = new int[] {
                2130968800,
                2130968801,
                2130968802,
                2130968803,
                2130968804,
        };
        public static final int[] styleableAttrsAR = new int[] {
                2130968882,
                2130968883,
                2130968884,
        };
        /**
         * Four consecutive values, 2130968813 to 2130968816.
         */
        public static final int[] styleableAttrsAS = new int[] {
                2130968813,
                2130968814,
                2130968815,
                2130968816,
        };
        public static final int[] styleableAttrsAT = new int[] {
                2130968820,
                2130968821,
                2130968861,
                2130968983,
                2130968984,
                2130968985,
                2130968986,
                2130968987,
                2130968988,
                2130968989,
                2130969393,
                2130969395,
                2130969475,
                2130969574,
                2130969576,
                2130969591,
        };
        public static final int[] styleableAttrsAU = new int[] {
                2130969126,
                2130969127,
        };
        public static final int[] styleableAttrsAV = new int[] {
                16843173,
                16843551,
                2130968632,
        };
        public static final int[] styleableAttrsAW = new int[] {
                2130968750,
                2130968751,
                2130969344,
        };
        public static final int[] styleableAttrsAX = new int[] {
                16843015,
                2130968724,
                2130968731,
                2130968732,
        };
        /**
         * Sixty elements. It starts with 16842948, as styleableAttrsBA does, and shares with BA a
         * long run from 2130969128 upward. It ends with 2130969187, which BA lacks.
         */
        public static final int[] styleableAttrsAY = new int[] {
                16842948,
                16843039,
                16843040,
                16843071,
                16843072,
                2130968681,
                2130968682,
                2130968753,
                2130968846,
                2130968847,
                2130969128,
                2130969129,
                2130969130,
                2130969131,
                2130969132,
                2130969133,
                2130969134,
                2130969135,
                2130969136,
                2130969137,
                2130969138,
                2130969139,
                2130969140,
                2130969141,
                2130969142,
                2130969143,
                2130969144,
                2130969145,
                2130969146,
                2130969147,
                2130969148,
                2130969149,
                2130969150,
                2130969151,
                2130969152,
                2130969153,
                2130969154,
                2130969155,
                2130969156,
                2130969157,
                2130969158,
                2130969159,
                2130969160,
                2130969161,
                2130969162,
                2130969163,
                2130969164,
                2130969165,
                2130969166,
                2130969167,
                2130969168,
                2130969170,
                2130969171,
                2130969175,
                2130969176,
                2130969177,
                2130969178,
                2130969179,
                2130969180,
                2130969187,
        };
        public static final int[] styleableAttrsAZ = new int[] {
                2130968848,
                2130968957,
        };
        /**
         * Eighty elements, positions 0 to 79. The part it shares with styleableAttrsAY does not
         * sit at the same positions in both, because the two arrays have different numbers of
         * elements before that run.
         */
        public static final int[] styleableAttrsBA = new int[] {
                16842948,
                16842960,
                16842972,
                16842996,
                16842997,
                16842999,
                16843000,
                16843001,
                16843002,
                16843039,
                16843040,
                16843071,
                16843072,
                16843551,
                16843552,
                16843553,
                16843554,
                16843555,
                16843556,
                16843557,
                16843558,
                16843559,
                16843560,
                16843701,
                16843702,
                16843770,
                16843840,
                2130968681,
                2130968682,
                2130968753,
                2130968847,
                2130969128,
                2130969129,
                2130969130,
                2130969131,
                2130969132,
                2130969133,
                2130969134,
                2130969135,
                2130969136,
                2130969137,
                2130969138,
                2130969139,
                2130969140,
                2130969141,
                2130969142,
                2130969143,
                2130969144,
                2130969145,
                2130969146,
                2130969147,
                2130969148,
                2130969149,
                2130969150,
                2130969151,
                2130969152,
                2130969153,
                2130969154,
                2130969155,
                2130969156,
                2130969157,
                2130969158,
                2130969159,
                2130969160,
                2130969161,
                2130969162,
                2130969163,
                2130969164,
                2130969165,
                2130969166,
                2130969167,
                2130969168,
                2130969170,
                2130969171,
                2130969175,
                2130969176,
                2130969177,
                2130969178,
                2130969179,
                2130969180,
        };
        public static final int[] styleableAttrsBB = new int[] {
                2130969112,
                2130969473,
        };
        public static final int[] styleableAttrsBC = new int[] {
                16842931,
                2130969123,
                2130969124,
                2130969125,
                2130969169,
                2130969181,
                2130969182,
        };
        /**
         * Same two values as styleableAttrsZ, in a separate array object.
         */
        public static final int[] styleableAttrsBD = new int[] {
                2130968888,
                2130969216,
        };
        public static final int[] styleableAttrsBE = new int[] {
                2130968666,
                2130969120,
                2130969410,
        };
        public static final int[] styleableAttrsBF = new int[] {
                2130968947,
                2130968948,
        };
        public static final int[] styleableAttrsBG = new int[] {
                2130968652,
                2130968653,
                2130968680,
                2130968822,
                2130968938,
                2130969033,
                2130969453,
                2130969565,
        };
        /**
         * One element, the same value that ends styleableAttrsS.
         */
        public static final int[] styleableAttrsBH = new int[] {
                2130969445,
        };
        /**
         * Two elements. Its second value, 2130968610, is the only element of styleableAttrsDM.
         */
        public static final int[] styleableAttrsBI = new int[] {
                2130968589,
                2130968610,
        };
        public static final int[] styleableAttrsBJ = new int[] {
                2130968590,
                2130968612,
        };
        public static final int[] styleableAttrsBK = new int[] {
                2130968953,
                2130968990,
                2130969042,
                2130969418,
                2130969426,
        };
        /**
         * Two elements. styleableAttrsBN holds only the first of them, 2130968689.
         */
        public static final int[] styleableAttrsBL = new int[] {
                2130968689,
                2130968690,
        };
        public static final int[] styleableAttrsBM = new int[] {
                2130968674,
                2130968675,
                2130968700,
                2130968953,
                2130968968,
                2130968998,
                2130968999,
                2130969042,
                2130969052,
                2130969259,
                2130969339,
                2130969371,
                2130969405,
                2130969408,
                2130969418,
                2130969611,
        };
        public static final int[] styleableAttrsBN = new int[] {
                2130968689,
        };
        public static final int[] styleableAttrsBO = new int[] {
                2130969005,
                2130969006,
        };
        public static final int[] styleableAttrsBP = new int[] {
                16842927,
                2130969008,
                2130969009,
                2130969010,
                2130969011,
                2130969012,
                2130969013,
                2130969014,
                2130969015,
                2130969102,
                2130969196,
        };
        /**
         * Six consecutive values, 2130969021 to 2130969026.
         */
        public static final int[] styleableAttrsBQ = new int[] {
                2130969021,
                2130969022,
                2130969023,
                2130969024,
                2130969025,
                2130969026,
        };
        public static final int[] styleableAttrsBR = new int[] {
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130969019,
                2130969027,
                2130969028,
                2130969029,
                2130969600,
        };
        public static final int[] styleableAttrsBS = new int[] {
                16843017,
                16843264,
                2130969031,
        };
        /**
         * Six elements: 16843296 followed by the five values of styleableAttrsAA.
         */
        public static final int[] styleableAttrsBT = new int[] {
                16843296,
                2130969045,
                2130969257,
                2130969261,
                2130969531,
                2130969574,
        };
        /**
         * Three elements, identical in value to styleableAttrsAW and held in a separate array.
         */
        public static final int[] styleableAttrsBU = new int[] {
                2130968750,
                2130968751,
                2130969344,
        };
        public static final int[] styleableAttrsBV = new int[] {
                16843165,
                16843166,
                16843169,
                16843170,
                16843171,
                16843172,
                16843265,
                16843275,
                16844048,
                16844049,
                16844050,
                16844051,
        };
        public static final int[] styleableAttrsBW = new int[] {
                16843173,
                16844052,
        };
        /**
         * First of seven arrays with the same four values: BX, BY, BZ, CA, CB, DJ and DN. Each is
         * its own object, so == between any two is false while Arrays.equals is true, and editing
         * one element changes only that array.
         */
        public static final int[] styleableAttrsBX = new int[] {
                2130968750,
                2130968751,
                2130968887,
                2130969344,
        };
        /**
         * Same four values as styleableAttrsBX, in a separate array object.
         */
        public static final int[] styleableAttrsBY = new int[] {
                2130968750,
                2130968751,
                2130968887,
                2130969344,
        };
        /**
         * Same four values as styleableAttrsBX, in a separate array object.
         */
        public static final int[] styleableAttrsBZ = new int[] {
                2130968750,
                2130968751,
                2130968887,
                2130969344,
        };
        /**
         * Same four values as styleableAttrsBX, in a separate array object.
         */
        public static final int[] styleableAttrsCA = new int[] {
                2130968750,
                2130968751,
                2130968887,
                2130969344,
        };
        /**
         * Same four values as styleableAttrsBX, in a separate array object.
         */
        public static final int[] styleableAttrsCB = new int[] {
                2130968750,
                2130968751,
                2130968887,
                2130969344,
        };
        /**
         * Four elements that contain all of styleableAttrsAI plus 2130969068. styleableAttrsEE
         * adds 2130968619 and 2130969069 to them.
         */
        public static final int[] styleableAttrsCC = new int[] {
                2130968887,
                2130969068,
                2130969070,
                2130969344,
        };
        public static final int[] styleableAttrsCD = new int[] {
                2130969053,
                2130969113,
                2130969413,
                2130969615,
        };
        /**
         * Five consecutive values, 2130968785 to 2130968789.
         */
        public static final int[] styleableAttrsCE = new int[] {
                2130968785,
                2130968786,
                2130968787,
                2130968788,
                2130968789,
        };
        public static final int[] styleableAttrsCF = new int[] {
                2130968764,
                2130969609,
        };
        public static final int[] styleableAttrsCG = new int[] {
                2130968862,
                2130968977,
                2130969215,
        };
        /**
         * One element, 16842948. styleableAttrsES holds the same value in a separate array, and
         * the value also opens AY, BA and DP.
         */
        public static final int[] styleableAttrsCH = new int[] {
                16842948,
        };
        public static final int[] styleableAttrsCI = new int[] {
                16842927,
                16842948,
                16843046,
                16843047,
                16843048,
                2130968910,
                2130968915,
                2130969265,
                2130969417,
        };
        public static final int[] styleableAttrsCJ = new int[] {
                16842931,
                16842996,
                16842997,
                16843137,
        };
        public static final int[] styleableAttrsCK = new int[] {
                16843436,
                16843437,
        };
        public static final int[] styleableAttrsCL = new int[] {
                2130969081,
                2130969213,
                2130969460,
        };
        public static final int[] styleableAttrsCM = new int[] {
                2130968790,
                2130969065,
                2130969066,
        };
        /**
         * Twelve consecutive values, 2130969219 to 2130969230, so the value at position i is
         * 2130969219 + i. For example, position 11 is 2130969230.
         */
        public static final int[] styleableAttrsCN = new int[] {
                2130969219,
                2130969220,
                2130969221,
                2130969222,
                2130969223,
                2130969224,
                2130969225,
                2130969226,
                2130969227,
                2130969228,
                2130969229,
                2130969230,
        };
        public static final int[] styleableAttrsCO = new int[] {
                2130968635,
                2130968733,
                2130968735,
                2130968736,
                2130968737,
                2130968738,
                2130968739,
                2130968740,
                2130969116,
                2130969117,
                2130969118,
                2130969119,
                2130969212,
                2130969231,
                2130969601,
                2130969602,
                2130969603,
                2130969604,
                2130969605,
                2130969606,
                2130969607,
                2130969608,
                2130969614,
                2130969635,
        };
        /**
         * Four consecutive values, 2130968667 to 2130968670.
         */
        public static final int[] styleableAttrsCP = new int[] {
                2130968667,
                2130968668,
                2130968669,
                2130968670,
        };
        /**
         * Five consecutive values, 2130969234 to 2130969238.
         */
        public static final int[] styleableAttrsCQ = new int[] {
                2130969234,
                2130969235,
                2130969236,
                2130969237,
                2130969238,
        };
        /**
         * Twenty elements. 2130968870, which styleableAttrsDV skips, is at position 7 here.
         */
        public static final int[] styleableAttrsCR = new int[] {
                16843191,
                16843192,
                16843193,
                16843194,
                16843237,
                2130968674,
                2130968675,
                2130968870,
                2130968953,
                2130969053,
                2130969055,
                2130969056,
                2130969057,
                2130969060,
                2130969061,
                2130969371,
                2130969405,
                2130969408,
                2130969476,
                2130969477,
        };
        public static final int[] styleableAttrsCS = new int[] {
                2130968757,
                2130969431,
        };
        public static final int[] styleableAttrsCT = new int[] {
                16843277,
                2130968890,
                2130968891,
                2130968892,
                2130968893,
                2130969350,
                2130969631,
                2130969632,
                2130969633,
        };
        public static final int[] styleableAttrsCU = new int[] {
                16843191,
                16843192,
                16843193,
                16843194,
                2130969085,
                2130969095,
                2130969096,
                2130969103,
                2130969104,
                2130969108,
        };
        /**
         * Ten elements. 2130969470, the value styleableAttrsL skips, is at position 7 here.
         */
        public static final int[] styleableAttrsCV = new int[] {
                16843237,
                2130968744,
                2130968759,
                2130968761,
                2130969371,
                2130969405,
                2130969408,
                2130969470,
                2130969476,
                2130969477,
        };
        /**
         * Two elements. The second, 2130969612, is also the only element of styleableAttrsCX and
         * styleableAttrsEG.
         */
        public static final int[] styleableAttrsCW = new int[] {
                2130968731,
                2130969612,
        };
        /**
         * One element, the same value as styleableAttrsEG in a separate array.
         */
        public static final int[] styleableAttrsCX = new int[] {
                2130969612,
        };
        /**
         * Two elements, 2130969405 and 2130969408. The same pair occurs inside several longer
         * arrays, at different positions in each.
         */
        public static final int[] styleableAttrsCY = new int[] {
                2130969405,
                2130969408,
        };
        /**
         * Two elements. styleableAttrsDA holds these two after a leading 16842804, shifting each
         * by one position.
         */
        public static final int[] styleableAttrsCZ = new int[] {
                16844159,
                2130969195,
        };
        /**
         * Three elements. Positions 1 and 2 hold what positions 0 and 1 of styleableAttrsCZ hold.
         */
        public static final int[] styleableAttrsDA = new int[] {
                16842804,
                16844159,
                2130969195,
        };
        public static final int[] styleableAttrsDB = new int[] {
                16842766,
                16842960,
                16843156,
                16843230,
                16843231,
                16843232,
        };
        public static final int[] styleableAttrsDC = new int[] {
                16842754,
                16842766,
                16842960,
                16843014,
                16843156,
                16843230,
                16843231,
                16843233,
                16843234,
                16843235,
                16843236,
                16843237,
                16843375,
                2130968591,
                2130968609,
                2130968613,
                2130968633,
                2130968849,
                2130969060,
                2130969061,
                2130969297,
                2130969412,
                2130969596,
        };
        public static final int[] styleableAttrsDD = new int[] {
                16842926,
                16843052,
                16843053,
                16843054,
                16843055,
                16843056,
                16843057,
                2130969338,
                2130969478,
        };
        public static final int[] styleableAttrsDE = new int[] {
                16842964,
                16842973,
                16843039,
                2130968953,
                2130969036,
                2130969084,
                2130969086,
                2130969088,
                2130969089,
                2130969090,
                2130969092,
                2130969095,
                2130969096,
                2130969097,
                2130969098,
                2130969099,
                2130969100,
                2130969101,
                2130969105,
                2130969108,
                2130969279,
        };
        public static final int[] styleableAttrsDF = new int[] {
                2130968679,
                2130969294,
                2130969425,
        };
        /**
         * Same four values as styleableAttrsAD, in a separate array object.
         */
        public static final int[] styleableAttrsDG = new int[] {
                2130969045,
                2130969257,
                2130969261,
                2130969531,
        };
        /**
         * Same single value as styleableAttrsAE, in a separate array object.
         */
        public static final int[] styleableAttrsDH = new int[] {
                2130969293,
        };
        /**
         * Same four values as styleableAttrsAF, in a separate array object.
         */
        public static final int[] styleableAttrsDI = new int[] {
                2130968894,
                2130969045,
                2130969078,
                2130969574,
        };
        /**
         * Same four values as styleableAttrsBX, in a separate array object.
         */
        public static final int[] styleableAttrsDJ = new int[] {
                2130968750,
                2130968751,
                2130968887,
                2130969344,
        };
        public static final int[] styleableAttrsDK = new int[] {
                16843126,
                16843465,
                2130969301,
        };
        public static final int[] styleableAttrsDL = new int[] {
                2130969467,
        };
        /**
         * One element, also the second element of styleableAttrsBI.
         */
        public static final int[] styleableAttrsDM = new int[] {
                2130968610,
        };
        /**
         * Same four values as styleableAttrsBX, in a separate array object.
         */
        public static final int[] styleableAttrsDN = new int[] {
                2130968750,
                2130968751,
                2130968887,
                2130969344,
        };
        public static final int[] styleableAttrsDO = new int[] {
                2130969303,
                2130969307,
        };
        public static final int[] styleableAttrsDP = new int[] {
                16842948,
                16842987,
                16842993,
                2130969000,
                2130969001,
                2130969002,
                2130969003,
                2130969004,
                2130969121,
                2130969355,
                2130969446,
                2130969458,
        };
        /**
         * Ten elements: nine consecutive values, 2130969356 to 2130969364, then 2130969424.
         */
        public static final int[] styleableAttrsDQ = new int[] {
                2130969356,
                2130969357,
                2130969358,
                2130969359,
                2130969360,
                2130969361,
                2130969362,
                2130969363,
                2130969364,
                2130969424,
        };
        public static final int[] styleableAttrsDR = new int[] {
                2130969074,
        };
        public static final int[] styleableAttrsDS = new int[] {
                2130968695,
        };
        public static final int[] styleableAttrsDT = new int[] {
                16842970,
                16843039,
                16843296,
                16843364,
                2130968805,
                2130968845,
                2130968895,
                2130969034,
                2130969063,
                2130969120,
                2130969347,
                2130969348,
                2130969396,
                2130969397,
                2130969481,
                2130969490,
                2130969619,
        };
        /**
         * Five consecutive values, 2130969448 to 2130969452.
         */
        public static final int[] styleableAttrsDU = new int[] {
                2130969448,
                2130969449,
                2130969450,
                2130969451,
                2130969452,
        };
        /**
         * Ten elements covering 2130968865 to 2130968875 but skipping 2130968870, so there are ten
         * values and not eleven. Position 5 holds 2130968871.
         */
        public static final int[] styleableAttrsDV = new int[] {
                2130968865,
                2130968866,
                2130968867,
                2130968868,
                2130968869,
                2130968871,
                2130968872,
                2130968873,
                2130968874,
                2130968875,
        };
        public static final int[] styleableAttrsDW = new int[] {
                2130968728,
                2130968840,
                2130969392,
        };
        /**
         * Eleven consecutive values, 2130969432 to 2130969442.
         */
        public static final int[] styleableAttrsDX = new int[] {
                2130969432,
                2130969433,
                2130969434,
                2130969435,
                2130969436,
                2130969437,
                2130969438,
                2130969439,
                2130969440,
                2130969441,
                2130969442,
        };
        public static final int[] styleableAttrsDY = new int[] {
                2130969443,
                2130969444,
        };
        public static final int[] styleableAttrsDZ = new int[] {
                16843039,
                2130968611,
                2130968636,
                2130968671,
                2130968953,
                2130969254,
        };
        public static final int[] styleableAttrsEA = new int[] {
                16842930,
                16843126,
                16843131,
                16843362,
                2130969319,
        };
        /**
         * Same six values, in the same order, as styleableAttrsH, held in a separate array.
         */
        public static final int[] styleableAttrsEB = new int[] {
                16843036,
                16843156,
                16843157,
                16843158,
                16843532,
                16843533,
        };
        /**
         * One element. The same value is the second element of styleableAttrsI and the first of
         * styleableAttrsJ.
         */
        public static final int[] styleableAttrsEC = new int[] {
                16843161,
        };
        /**
         * Five consecutive values, 2130969384 to 2130969388.
         */
        public static final int[] styleableAttrsED = new int[] {
                2130969384,
                2130969385,
                2130969386,
                2130969387,
                2130969388,
        };
        /**
         * Six elements, a superset of styleableAttrsCC and styleableAttrsAI, with 2130968619 first
         * and 2130969069 between 2130969068 and 2130969070.
         */
        public static final int[] styleableAttrsEE = new int[] {
                2130968619,
                2130968887,
                2130969068,
                2130969069,
                2130969070,
                2130969344,
        };
        public static final int[] styleableAttrsEF = new int[] {
                16843044,
                16843045,
                16843074,
                2130969422,
                2130969456,
                2130969494,
                2130969495,
                2130969499,
                2130969566,
                2130969567,
                2130969568,
                2130969597,
                2130969598,
                2130969599,
        };
        /**
         * Same single value as styleableAttrsCX, in a separate array object.
         */
        public static final int[] styleableAttrsEG = new int[] {
                2130969612,
        };
        public static final int[] styleableAttrsEH = new int[] {
                16842754,
                16842994,
                16843087,
        };
        /**
         * Covers 2130969502 to 2130969527 but skips 2130969524, so it has 25 elements, not 26.
         * From position 22 on, the value is 2130969503 + i instead of 2130969502 + i.
         */
        public static final int[] styleableAttrsEI = new int[] {
                2130969502,
                2130969503,
                2130969504,
                2130969505,
                2130969506,
                2130969507,
                2130969508,
                2130969509,
                2130969510,
                2130969511,
                2130969512,
                2130969513,
                2130969514,
                2130969515,
                2130969516,
                2130969517,
                2130969518,
                2130969519,
                2130969520,
                2130969521,
                2130969522,
                2130969523,
                2130969525,
                2130969526,
                2130969527,
        };
        /**
         * Sixteen elements: twelve eight-digit values, then four ten-digit values that also occur
         * in styleableAttrsQ.
         */
        public static final int[] styleableAttrsEJ = new int[] {
                16842901,
                16842902,
                16842903,
                16842904,
                16842906,
                16842907,
                16843105,
                16843106,
                16843107,
                16843108,
                16843692,
                16844165,
                2130969020,
                2130969028,
                2130969532,
                2130969561,
        };
        /**
         * Six elements: 2130968618 and 2130968619 followed by the four values shared by
         * styleableAttrsBX and the other arrays like it.
         */
        public static final int[] styleableAttrsEK = new int[] {
                2130968618,
                2130968619,
                2130968750,
                2130968751,
                2130968887,
                2130969344,
        };
        /**
         * Fifty elements, the fourth longest after R, BA and AY. Positions 0 to 49 are valid, so
         * any of the literal flags, at most 10, falls in range.
         */
        public static final int[] styleableAttrsEL = new int[] {
                16842906,
                16843088,
                2130968707,
                2130968708,
                2130968709,
                2130968710,
                2130968711,
                2130968712,
                2130968713,
                2130968714,
                2130968715,
                2130968716,
                2130968876,
                2130968877,
                2130968878,
                2130968879,
                2130968880,
                2130968881,
                2130968959,
                2130968960,
                2130968961,
                2130968962,
                2130968963,
                2130968964,
                2130968971,
                2130968972,
                2130968973,
                2130968974,
                2130968975,
                2130968976,
                2130969038,
                2130969039,
                2130969040,
                2130969041,
                2130969046,
                2130969047,
                2130969048,
                2130969049,
                2130969311,
                2130969312,
                2130969313,
                2130969314,
                2130969315,
                2130969405,
                2130969408,
                2130969461,
                2130969462,
                2130969463,
                2130969464,
                2130969465,
        };
        public static final int[] styleableAttrsEM = new int[] {
                16842804,
                2130968966,
                2130968967,
        };
        public static final int[] styleableAttrsEN = new int[] {
                2130969529,
                2130969530,
        };
        /**
         * Thirty elements. It contains the run 2130968850 to 2130968855, which also appears in
         * styleableAttrsA.
         */
        public static final int[] styleableAttrsEO = new int[] {
                16842927,
                16843072,
                2130968725,
                2130968817,
                2130968818,
                2130968850,
                2130968851,
                2130968852,
                2130968853,
                2130968854,
                2130968855,
                2130969217,
                2130969218,
                2130969255,
                2130969279,
                2130969288,
                2130969289,
                2130969319,
                2130969482,
                2130969484,
                2130969485,
                2130969574,
                2130969577,
                2130969578,
                2130969579,
                2130969580,
                2130969581,
                2130969582,
                2130969584,
                2130969585,
        };
        public static final int[] styleableAttrsEP = new int[] {
                2130969344,
                2130969616,
                2130969617,
        };
        public static final int[] styleableAttrsEQ = new int[] {
                16842752,
                16842970,
                2130969304,
                2130969305,
                2130969563,
        };
        public static final int[] styleableAttrsER = new int[] {
                16842964,
                2130968674,
                2130968675,
        };
        /**
         * One element, equal in value to styleableAttrsCH but a separate array object.
         */
        public static final int[] styleableAttrsES = new int[] {
                16842948,
        };
        /**
         * Three elements, the last array built by the static initializer. Its second value,
         * 16842994, also starts styleableAttrsG.
         */
        public static final int[] styleableAttrsET = new int[] {
                16842960,
                16842994,
                16842995,
        };
    }
}
