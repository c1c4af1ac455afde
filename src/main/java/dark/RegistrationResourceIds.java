/*
 * Holds Android resource ids as int constants, sorted into nested holder classes by resource kind:
 * attribute and theme ids with their strings, then colors, dimensions, drawables, views, layouts,
 * menus, plurals and strings. No holder has methods or state, so callers read the fields directly.
 * The entries in AttrIds, and colorId7, are bound to generated R fields by name. Every other entry
 * is a fixed integer literal. The numeric suffixes in the field names are labels and say nothing
 * about the values.
 */
package dark;

/**
 * Final with no declared constructor, so the compiler supplies a public no-argument one; an
 * instance carries no data, and all access goes through the static nested classes.
 */
public final class RegistrationResourceIds {

    /**
     * Resource ids of the registration screens: the status page's title, subtitle and button
     * label of each status, and the theme that the registration library's screens name.
     */
    public static final class AttrIds {
        /**
         * attrId21 and attrId59 both take R.style.AppTheme, so they hold the same value and code
         * comparing ids cannot tell them apart; pointing one at another theme means editing only
         * that line.
         */
        public static final int attrId21 = R.style.AppTheme;
        public static final int attrId59 = R.style.AppTheme;
        /**
         * From here to the end of the class, each entry is bound by name to an R.string field, so
         * its value follows each build's resource table; renaming the string resource breaks
         * compilation on this line rather than where the constant is used.
         */
        public static final int attrId9 = R.string.lead_status_in_review_title;
        public static final int attrId11 = R.string.lead_status_approved_title;
        public static final int attrId12 = R.string.lead_status_visit_office_subtitle;
        public static final int attrId13 = R.string.lead_status_visit_office_title;
        public static final int attrId15 = R.string.lead_status_office_locations;
        public static final int attrId17 = R.string.lead_status_activation_subtitle;
        public static final int attrId18 = R.string.lead_status_in_review_subtitle;
        public static final int attrId27 = R.string.lead_status_rejected_subtitle;
        public static final int attrId32 = R.string.lead_status_check_status;
        public static final int attrId33 = R.string.lead_status_waitlisted_subtitle;
        public static final int attrId34 = R.string.lead_status_resubmit_subtitle;
        public static final int attrId35 = R.string.lead_status_resubmit;
        public static final int attrId36 = R.string.lead_status_rejected_title;
        public static final int attrId39 = R.string.lead_status_pending_title;
        public static final int attrId40 = R.string.lead_status_waitlisted_title;
        public static final int attrId41 = R.string.lead_status_activation_title;
        public static final int attrId43 = R.string.lead_status_approved_subtitle;
        public static final int attrId44 = R.string.lead_status_continue;
        public static final int attrId47 = R.string.lead_status_complete_registration;
        public static final int attrId52 = R.string.lead_status_pending_subtitle;
        public static final int attrId57 = R.string.lead_status_back;
        public static final int attrId60 = R.string.lead_status_resubmit_title;
    }

    /**
     * Five entries are integer literals and one is read from R.color; a literal keeps its value
     * when resources are regenerated, so it only points at the intended color while it agrees with
     * the current build's resource table.
     */
    public static final class ColorIds {
        public static final int colorId1 = 2131100336;
        public static final int colorId2 = 2131099707;
        public static final int colorId3 = 2131100411;
        public static final int colorId4 = 2131100403;
        public static final int colorId5 = 2131100412;
        /**
         * Unlike its neighbours, colorId7 is taken from R.color.lead_status_resubmit, so it tracks
         * that color resource through regeneration.
         */
        public static final int colorId7 = R.color.lead_status_resubmit;
    }

    /**
     * Both dimension ids are static final ints set from constants, so they are compile-time
     * constants that javac copies into every class that reads them; changing a value here needs
     * those classes recompiled.
     */
    public static final class DimenIds {
        public static final int dimenId1 = 2131165576;
        public static final int dimenId2 = 2131165577;
    }

    /**
     * Seven drawable ids, all literals; as in the other literal groups, each must match an entry
     * in the build's resource table for a lookup to reach the intended drawable.
     */
    public static final class DrawableIds {
        public static final int drawableId1 = 2131232230;
        public static final int drawableId2 = 2131231310;
        public static final int drawableId3 = 2131231311;
        public static final int drawableId4 = 2131232367;
        public static final int drawableId5 = 2131232053;
        public static final int drawableId6 = 2131232168;
        public static final int drawableId7 = 2131232255;
    }

    /**
     * Thirty-five view ids, all literals, and every value in this group is distinct, so any two
     * fields here can be told apart by value.
     */
    public static final class ViewIds {
        public static final int viewId1 = 2131361998;
        public static final int viewId2 = 2131362841;
        public static final int viewId3 = 2131362770;
        public static final int viewId4 = 2131364340;
        public static final int viewId5 = 2131362231;
        public static final int viewId6 = 2131364872;
        public static final int viewId7 = 2131363317;
        public static final int viewId8 = 2131365212;
        public static final int viewId9 = 2131361999;
        public static final int viewId10 = 2131362674;
        public static final int viewId11 = 2131363753;
        public static final int viewId12 = 2131365217;
        public static final int viewId13 = 2131365218;
        public static final int viewId14 = 2131362749;
        public static final int viewId15 = 2131362001;
        public static final int viewId16 = 2131362497;
        public static final int viewId17 = 2131362209;
        public static final int viewId18 = 2131365129;
        public static final int viewId19 = 2131365216;
        public static final int viewId20 = 2131362558;
        public static final int viewId21 = 2131363315;
        public static final int viewId22 = 2131364348;
        public static final int viewId23 = 2131363040;
        public static final int viewId24 = 2131365228;
        public static final int viewId25 = 2131362002;
        public static final int viewId26 = 2131362000;
        public static final int viewId27 = 2131365307;
        public static final int viewId28 = 2131365220;
        public static final int viewId29 = 2131362216;
        public static final int viewId30 = 2131365294;
        public static final int viewId31 = 2131363259;
        public static final int viewId32 = 2131365219;
        public static final int viewId33 = 2131362237;
        public static final int viewId34 = 2131362208;
        public static final int viewId35 = 2131362507;
    }

    /**
     * Eleven layout ids, all literals; they are plain ints, so nothing at compile time checks that
     * a value really names a layout rather than another kind of resource.
     */
    public static final class LayoutIds {
        public static final int layoutId1 = 2131558443;
        public static final int layoutId2 = 2131558473;
        public static final int layoutId3 = 2131558440;
        public static final int layoutId4 = 2131558883;
        public static final int layoutId5 = 2131558469;
        public static final int layoutId6 = 2131558722;
        public static final int layoutId7 = 2131558444;
        public static final int layoutId8 = 2131558471;
        public static final int layoutId9 = 2131558577;
        public static final int layoutId10 = 2131558668;
        public static final int layoutId11 = 2131558721;
    }

    /**
     * The only menu id; it is a literal like the other non-R groups, so it does not follow
     * resource renumbering.
     */
    public static final class MenuIds {
        public static final int menuId1 = 2131623942;
    }

    /**
     * A single plurals id, kept apart from StringIds because plurals are a separate resource type
     * that is looked up by quantity rather than read as a plain string.
     */
    public static final class PluralsIds {
        public static final int pluralsId1 = 2131755046;
    }

    /**
     * Sixty string ids written as literals, so unlike the R-bound strings in AttrIds they have no
     * compile-time link to a named resource, and an outdated value still compiles.
     */
    public static final class StringIds {
        public static final int stringId1 = 2131886511;
        public static final int stringId2 = 2131888434;
        public static final int stringId3 = 2131888714;
        public static final int stringId4 = 2131886890;
        public static final int stringId5 = 2131886889;
        public static final int stringId6 = 2131886993;
        public static final int stringId7 = 2131886703;
        public static final int stringId8 = 2131887111;
        public static final int stringId9 = 2131887279;
        public static final int stringId10 = 2131887849;
        public static final int stringId11 = 2131886409;
        public static final int stringId12 = 2131888820;
        public static final int stringId13 = 2131888821;
        public static final int stringId14 = 2131886888;
        public static final int stringId15 = 2131888818;
        public static final int stringId16 = 2131888707;
        public static final int stringId17 = 2131888830;
        public static final int stringId18 = 2131887278;
        public static final int stringId19 = 2131887646;
        public static final int stringId20 = 2131887815;
        public static final int stringId21 = 2131886884;
        public static final int stringId22 = 2131886442;
        public static final int stringId23 = 2131886887;
        public static final int stringId24 = 2131888158;
        public static final int stringId25 = 2131886879;
        public static final int stringId26 = 2131888061;
        public static final int stringId27 = 2131888313;
        public static final int stringId28 = 2131887783;
        public static final int stringId29 = 2131886886;
        public static final int stringId30 = 2131886891;
        public static final int stringId31 = 2131888862;
        public static final int stringId32 = 2131887277;
        public static final int stringId33 = 2131888832;
        public static final int stringId34 = 2131888329;
        public static final int stringId35 = 2131888328;
        public static final int stringId36 = 2131888314;
        public static final int stringId37 = 2131888327;
        public static final int stringId38 = 2131886892;
        public static final int stringId39 = 2131888150;
        public static final int stringId40 = 2131888833;
        public static final int stringId41 = 2131888831;
        public static final int stringId42 = 2131888433;
        public static final int stringId43 = 2131886408;
        public static final int stringId44 = 2131886407;
        public static final int stringId45 = 2131888638;
        public static final int stringId46 = 2131888062;
        public static final int stringId47 = 2131888144;
        public static final int stringId48 = 2131886515;
        public static final int stringId49 = 2131888063;
        public static final int stringId50 = 2131888357;
        public static final int stringId51 = 2131886981;
        public static final int stringId52 = 2131888145;
        public static final int stringId53 = 2131888262;
        public static final int stringId54 = 2131888157;
        public static final int stringId55 = 2131886702;
        public static final int stringId56 = 2131888263;
        public static final int stringId57 = 2131888312;
        public static final int stringId58 = 2131886560;
        public static final int stringId59 = 2131886883;
        public static final int stringId60 = 2131888330;
    }
}
