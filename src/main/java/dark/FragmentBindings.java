/*
 * Helper that creates a ViewBindingProperty for a fragment, pairing it with the function that
 * inflates the binding from a LayoutInflater.
 */
package dark;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;

public final class FragmentBindings {
    public static final <T extends ViewBinding> ViewBindingProperty<T> viewBinding(Fragment fragment, Function1<? super LayoutInflater, ? extends T> inflate) {
        return new ViewBindingProperty<>(fragment, inflate);
    }
}
