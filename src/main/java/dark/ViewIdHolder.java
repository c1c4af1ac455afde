/*
 * Names the badge share screen's view ids as constants in one nested holder, each taken from the
 * car module's R.id. Both constructors are private, so neither class can be made and the ids are
 * read only through ViewIdHolder.Ids.
 */
package dark;

import com.obvaria.driver.car.R;

/**
 * The ids of the badge share screen's views, which its fragment and layout listener look up.
 */
public final class ViewIdHolder {
    private ViewIdHolder() {
    }

    public static final class Ids {
        public static final int SHARE_IMAGE_CONTAINER = R.id.share_image_container;
        public static final int RECOG_ULYSSES_LAYOUT_BADGE_SHARE_CONTAINER = R.id.recog_ulysses_layout_badge_share_container;
        public static final int GUIDELINE_TOP = R.id.guideline_top;
        public static final int GUIDELINE_BOTTOM = R.id.guideline_bottom;
        /**
         * Ids of the three badge-state views: in progress, achieved and all achieved.
         */
        public static final int SHARE_BADGE_IN_PROGRESS = R.id.share_badge_in_progress;
        public static final int SHARE_BADGE_ACHIEVED = R.id.share_badge_achieved;
        public static final int SHARE_BADGE_ALL_ACHIEVED = R.id.share_badge_all_achieved;
        /**
         * The profile's image, name and title views of the share card.
         */
        public static final int SHARE_BADGE_PROFILE_IMAGE = R.id.share_badge_profile_image;
        public static final int SHARE_BADGE_PROFILE_NAME = R.id.share_badge_profile_name;
        public static final int SHARE_BADGE_PROFILE_TITLE = R.id.share_badge_profile_title;
        public static final int SHARE_BADGE_BADGE_IMAGE = R.id.share_badge_badge_image;
        public static final int SHARE_BADGE_TITLE = R.id.share_badge_title;
        public static final int SHARE_BADGE_DESCRIPTION = R.id.share_badge_description;
        public static final int BADGES_GRID_VIEW = R.id.badges_grid_view;
        public static final int CLOSE_BUTTON = R.id.close_button;
        public static final int SHARE_BUTTON = R.id.share_button;

        private Ids() {
        }
    }
}
