package dark;

import android.os.Parcelable;
import androidx.fragment.app.Fragment;

/**
 * Builds the pages of a NavigationFragment, which keeps it in its arguments: the page for a link,
 * and the resource the page's slide-in takes.
 */
public interface KeyedFragmentFactory extends Parcelable {
    Fragment createFragment(BaseLink link);

    int getEnterAnim(BaseLink link);
}
