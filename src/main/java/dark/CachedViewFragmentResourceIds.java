package dark;

import com.obvaria.driver.R;

/**
 * Resource ids that CachedViewFragment reads: its status bar colour and the animations of its
 * child fragments.
 */
public final class CachedViewFragmentResourceIds {
    public static final class MiscIds {
        public static final int miscIdOne = R.color.color_status_bar_primary;
    }

    public static final class AttrIds {
        public static final int attrIdTwo = R.anim.ulysses_slide_in_from_right;
        public static final int attrIdThree = R.anim.ulysses_slide_out_to_left;
    }
}
