package dark;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class FragmentBindings {
    /**
     * Each call creates a new delegate bound to this fragment and inflate function.
     */
    public static final <T extends u26au4cf> u25fu56c<T> viewBinding(Fragment fragment, cyT<? super LayoutInflater, ? extends T> inflate) {
        return new u25fu56c<>(fragment, inflate);
    }
}
