/*
 * Maps readable names to Android resource identifiers, grouped by resource kind in nested holder
 * classes. UI code passes these values to inflaters, findViewById, getString and similar lookups.
 * Every member is a static final int, and none of the classes has methods or state. Some fields
 * copy a value from the generated R class, while others hold a fixed literal, and the two kinds
 * behave differently when resources are regenerated. In this document the cancellation screen
 * reads one layout, two view IDs, two strings and one colour from here.
 */
package dark;

/**
 * A final holder with no instance members, so callers only read its nested classes statically.
 * Fields with a literal initializer are compile-time constants, which javac copies into every
 * class that uses them. Editing one here therefore has no effect on a caller until that caller is
 * recompiled too.
 */
public final class AppResources4 {
    /**
     * Colour resource IDs for lookups such as ContextResourceUtils.getColor, which turns an ID
     * into a colour value. The ID itself is not a colour value.
     */
    public static final class Colors {
        public static final int color1 = 2131099783;
        public static final int color2 = 2131099855;
        public static final int color3 = 2131100065;
        public static final int color4 = 2131100421;
        public static final int color5 = 2131100399;
        /**
         * Read by CancellationReasonsView.showConfirmationToast, which resolves it through
         * ContextResourceUtils.getColor before handing the colour to the chip as the confirmation
         * toast's pill background.
         */
        public static final int pillBackground = 2131099714;
    }

    /**
     * Dimension resource IDs. A literal entry keeps its value even if the resource table is
     * regenerated, whereas the R-based entries below follow any renumbering automatically.
     */
    public static final class Dimens {
        public static final int dimen1 = 2131165577;
        public static final int dimen2 = 2131165587;
        public static final int dimen3 = 2131165585;
        public static final int dimen4 = 2131165746;
        public static final int dimen5 = 2131165583;
        public static final int dimen6 = 2131165584;
        public static final int dimen7 = 2131165745;
        public static final int dimen8 = 2131165592;
        /**
         * The map padding entries copy R.dimen values, and their field names match the resource
         * names one to one.
         */
        public static final int map_bounds_padding = R.dimen.map_bounds_padding;
        public static final int map_padding_top = R.dimen.map_padding_top;
        public static final int map_padding_bottom = R.dimen.map_padding_bottom;
        /**
         * Onboarding offsets come in normal and small variants on both axes, plus a separate x
         * offset for the view-on-map step. Each one simply mirrors its R.dimen entry.
         */
        public static final int onboarding_offset_y = R.dimen.onboarding_offset_y;
        public static final int onboarding_view_on_map_offset_x = R.dimen.onboarding_view_on_map_offset_x;
        public static final int onboarding_offset_x = R.dimen.onboarding_offset_x;
        public static final int onboarding_offset_x_small = R.dimen.onboarding_offset_x_small;
        public static final int onboarding_offset_y_small = R.dimen.onboarding_offset_y_small;
    }

    /**
     * Drawable resource IDs, the numbered ones as literals and the named ones taken from
     * R.drawable.
     */
    public static final class Drawables {
        public static final int drawable1 = 2131231603;
        public static final int drawable2 = 2131232244;
        public static final int drawable3 = 2131232366;
        public static final int drawable4 = 2131232581;
        public static final int drawable5 = 2131231641;
        public static final int drawable6 = 2131232664;
        public static final int drawable7 = 2131231232;
        public static final int drawable8 = 2131231845;
        public static final int drawable9 = 2131232540;
        public static final int drawable10 = 2131231866;
        public static final int drawable11 = 2131231398;
        public static final int drawable12 = 2131231958;
        public static final int drawable13 = 2131231630;
        public static final int drawable14 = 2131231961;
        public static final int drawable15 = 2131232516;
        public static final int drawable16 = 2131231992;
        public static final int drawable17 = 2131231626;
        public static final int drawable18 = 2131231468;
        public static final int drawable19 = 2131231627;
        public static final int drawable20 = 2131231991;
        public static final int drawable21 = 2131231633;
        public static final int drawable22 = 2131231629;
        public static final int drawable23 = 2131231829;
        /**
         * Named drawables copy R.drawable. markerDrawable is the only one whose field name differs
         * from its resource name, so search for R.drawable.marker when tracing it.
         */
        public static final int ic_origin_marker = R.drawable.ic_origin_marker;
        public static final int error_generic = R.drawable.error_generic;
        public static final int error_no_jobs = R.drawable.error_no_jobs;
        public static final int error_peak_hour = R.drawable.error_peak_hour;
        public static final int error_suspended = R.drawable.error_suspended;
        public static final int error_with_code = R.drawable.error_with_code;
        public static final int ic_onboarding_markers = R.drawable.ic_onboarding_markers;
        public static final int ic_onboarding_jobs = R.drawable.ic_onboarding_jobs;
        public static final int ic_onboarding_view_on_map = R.drawable.ic_onboarding_view_on_map;
        public static final int markerDrawable = R.drawable.marker;
    }

    /**
     * View IDs used with findViewById. A wrong or stale literal here makes the lookup come back
     * empty at run time rather than fail at compile time.
     */
    public static final class Ids {
        public static final int learn_more_container = R.id.learn_more_container;
        public static final int button_start = R.id.button_start;
        /**
         * These three camelCase names alias snake_case R.id entries, so a text search for the
         * field name will not find the XML ID.
         */
        public static final int ivStepImage = R.id.iv_step_image;
        public static final int tvStepDescription = R.id.tv_step_description;
        public static final int tvStepNumber = R.id.tv_step_number;
        /**
         * CancellationReasonsView.setupSubmitButton looks this up and casts it to LoadingButton.
         * The view carrying this ID in the inflated layout must therefore be a LoadingButton, or
         * the cast fails.
         */
        public static final int btnCancellationSubmit = 2131362141;
        /**
         * The cancellation screen finds its RecyclerView by this ID in three places: once to set
         * the layout manager, once per load to attach a new adapter, and once per submit click to
         * read the selected reason.
         */
        public static final int cancellationReasonRecyclerView = 2131362288;
        public static final int id1 = 2131362145;
        public static final int id10 = 2131363470;
        public static final int id11 = 2131362146;
        public static final int id12 = 2131363174;
        public static final int id13 = 2131363473;
        public static final int id14 = 2131363507;
        public static final int id16 = 2131364958;
        public static final int id17 = 2131364592;
        public static final int id18 = 2131365678;
        public static final int id19 = 2131365617;
        public static final int id2 = 2131364585;
        public static final int id20 = 2131362373;
        public static final int id21 = 2131364957;
        public static final int id22 = 2131364913;
        public static final int id23 = 2131365518;
        public static final int id24 = 2131362912;
        public static final int id25 = 2131363508;
        public static final int id26 = 2131363503;
        public static final int id27 = 2131362377;
        public static final int id28 = 2131361967;
        public static final int id29 = 2131362491;
        public static final int id3 = 2131365307;
        public static final int id30 = 2131363676;
        public static final int id32 = 2131363478;
        public static final int id33 = 2131363971;
        public static final int id34 = 2131363487;
        public static final int id35 = 2131365679;
        public static final int id36 = 2131362535;
        public static final int id37 = 2131362542;
        public static final int id38 = 2131365492;
        public static final int id39 = 2131363387;
        public static final int id4 = 2131365546;
        public static final int id40 = 2131365503;
        public static final int id41 = 2131363966;
        public static final int id42 = 2131364370;
        public static final int id43 = 2131363792;
        public static final int id44 = 2131364040;
        public static final int id45 = 2131362687;
        public static final int id46 = 2131363572;
        public static final int id47 = 2131365507;
        public static final int id48 = 2131365502;
        public static final int id49 = 2131364522;
        public static final int id5 = 2131365561;
        public static final int id50 = 2131362008;
        public static final int id51 = 2131365554;
        public static final int id52 = 2131362139;
        public static final int id53 = 2131365520;
        public static final int id54 = 2131364527;
        public static final int id55 = 2131365521;
        public static final int id56 = 2131363510;
        public static final int id57 = 2131363512;
        public static final int id58 = 2131362147;
        public static final int id59 = 2131363509;
        public static final int id6 = 2131365559;
        public static final int id60 = 2131364403;
        public static final int id61 = 2131362722;
        public static final int id62 = 2131363511;
        public static final int id63 = 2131363763;
        public static final int id64 = 2131363789;
        public static final int id65 = 2131365526;
        public static final int id66 = 2131362149;
        public static final int id67 = 2131363766;
        public static final int id68 = 2131363788;
        public static final int id69 = 2131362280;
        public static final int id7 = 2131365555;
        public static final int id70 = 2131362530;
        public static final int id71 = 2131364424;
        public static final int id8 = 2131362889;
        public static final int id9 = 2131362752;
        /**
         * Named IDs copied from R.id for the map, error, shimmer, opening-hours and onboarding
         * views.
         */
        public static final int asphalt_map = R.id.asphalt_map;
        public static final int content_view = R.id.content_view;
        public static final int error_image = R.id.error_image;
        public static final int error_view = R.id.error_view;
        public static final int jobsListShimmerView = R.id.jobsListShimmerView;
        public static final int tv_error_content = R.id.tv_error_content;
        public static final int tv_error_header = R.id.tv_error_header;
        public static final int opening_hours = R.id.opening_hours;
        public static final int available_job_markers_container = R.id.available_job_markers_container;
        public static final int onboarding_anchor = R.id.onboarding_anchor;
        public static final int available_jobs_container = R.id.available_jobs_container;
        public static final int onboarding_anchor_small = R.id.onboarding_anchor_small;
        public static final int view_on_map = R.id.view_on_map;
    }

    /**
     * Layout resource IDs handed to LayoutInflater.
     */
    public static final class Layouts {
        /**
         * Aliases R.layout.instruction_step under a different name.
         */
        public static final int instructionStepLayout = R.layout.instruction_step;
        /**
         * Inflated only once, on the first showCancellationReasons call, with no parent. The views
         * looked up through Ids.btnCancellationSubmit and Ids.cancellationReasonRecyclerView must
         * exist inside this layout.
         */
        public static final int cancellationReasonsContent = 2131558593;
        public static final int layout1 = 2131558580;
        public static final int layout10 = 2131559483;
        public static final int layout11 = 2131558797;
        public static final int layout12 = 2131558579;
        public static final int layout13 = 2131558819;
        public static final int layout14 = 2131558604;
        public static final int layout15 = 2131559484;
        public static final int layout16 = 2131558798;
        public static final int layout17 = 2131559035;
        public static final int layout18 = 2131559079;
        public static final int layout19 = 2131558823;
        public static final int layout2 = 2131558958;
        public static final int layout20 = 2131558592;
        public static final int layout21 = 2131558578;
        public static final int layout22 = 2131558641;
        public static final int layout23 = 2131559036;
        public static final int layout24 = 2131558746;
        public static final int layout25 = 2131558603;
        public static final int layout26 = 2131558820;
        public static final int layout3 = 2131558826;
        public static final int layout4 = 2131559080;
        public static final int layout5 = 2131558642;
        public static final int layout6 = 2131559148;
        public static final int layout7 = 2131559149;
        public static final int layout9 = 2131558821;
        public static final int map_view = R.layout.map_view;
        public static final int fragment_jobs = R.layout.fragment_jobs;
        public static final int fragment_learn_more = R.layout.fragment_learn_more;
        public static final int opening_hours = R.layout.opening_hours;
    }

    /**
     * Holds a single style resource ID as a literal.
     */
    public static final class Styles {
        public static final int style1 = 2131623938;
    }

    /**
     * String resource IDs, resolved through Context.getString or ContextResourceUtils.getString.
     */
    public static final class Strings {
        /**
         * Text of the long toast shown after a cancellation completes. It is set on a Chip rather
         * than passed to a plain text toast.
         */
        public static final int cancellationConfirmationMessage = 2131886779;
        /**
         * Title passed to the lazily created TitledDialog in CancellationReasonsView.
         */
        public static final int cancellationReasonsTitle = 2131886830;
        public static final int string1 = 2131886766;
        public static final int string10 = 2131886803;
        public static final int string11 = 2131886765;
        public static final int string12 = 2131886834;
        public static final int string13 = 2131886837;
        public static final int string14 = 2131886783;
        public static final int string15 = 2131887105;
        public static final int string16 = 2131886835;
        public static final int string17 = 2131886796;
        public static final int string18 = 2131886800;
        public static final int string19 = 2131886801;
        public static final int string2 = 2131886831;
        public static final int string21 = 2131886767;
        public static final int string22 = 2131886784;
        public static final int string23 = 2131886818;
        public static final int string24 = 2131886769;
        public static final int string25 = 2131886805;
        public static final int string26 = 2131886820;
        public static final int string27 = 2131886804;
        public static final int string28 = 2131886788;
        public static final int string29 = 2131886793;
        public static final int string3 = 2131886832;
        public static final int string30 = 2131886795;
        public static final int string31 = 2131886819;
        public static final int string32 = 2131886823;
        public static final int string33 = 2131886822;
        public static final int string34 = 2131886821;
        public static final int string35 = 2131886790;
        public static final int string36 = 2131886807;
        public static final int string37 = 2131887106;
        public static final int string38 = 2131886825;
        public static final int string39 = 2131886560;
        public static final int string4 = 2131886791;
        public static final int string40 = 2131886415;
        public static final int string41 = 2131886828;
        public static final int string42 = 2131886810;
        public static final int string43 = 2131886808;
        public static final int string44 = 2131886777;
        public static final int string45 = 2131886806;
        public static final int string47 = 2131886789;
        public static final int string48 = 2131886809;
        public static final int string49 = 2131886814;
        public static final int string5 = 2131886792;
        public static final int string50 = 2131886816;
        public static final int string51 = 2131886768;
        public static final int string52 = 2131886815;
        public static final int string53 = 2131886817;
        public static final int string54 = 2131886770;
        public static final int string55 = 2131886782;
        public static final int string56 = 2131886824;
        public static final int string6 = 2131886797;
        public static final int string7 = 2131886773;
        public static final int string8 = 2131886799;
        public static final int string9 = 2131886794;
        /**
         * Named strings copied from R.string for the error states and the onboarding steps. Each
         * field name equals its resource name.
         */
        public static final int error_generic_message = R.string.error_generic_message;
        public static final int error_generic_title = R.string.error_generic_title;
        public static final int no_jobs_message = R.string.no_jobs_message;
        public static final int no_jobs_title = R.string.no_jobs_title;
        public static final int peak_hour_title = R.string.peak_hour_title;
        public static final int suspended_title = R.string.suspended_title;
        public static final int onboarding_got_it = R.string.onboarding_got_it;
        public static final int onboarding_markers_description = R.string.onboarding_markers_description;
        public static final int onboarding_markers_title = R.string.onboarding_markers_title;
        public static final int onboarding_jobs_title = R.string.onboarding_jobs_title;
        public static final int onboarding_jobs_description = R.string.onboarding_jobs_description;
        public static final int onboarding_view_on_map_title = R.string.onboarding_view_on_map_title;
        public static final int onboarding_view_on_map_description = R.string.onboarding_view_on_map_description;
    }
}
