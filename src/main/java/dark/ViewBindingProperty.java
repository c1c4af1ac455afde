package dark;

import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * A fragment's view binding, inflated on first read and dropped when the fragment's view is
 * destroyed, so that the next view gets a new one.
 */
public final class ViewBindingProperty<T extends ViewBinding> {
    private final Function1<? super LayoutInflater, ? extends T> inflate;
    private T binding;

    public ViewBindingProperty(Fragment fragment, Function1<? super LayoutInflater, ? extends T> inflate) {
        this.inflate = inflate;
        fragment.getViewLifecycleOwnerLiveData().observeForever(owner -> {
            if (owner == null) {
                this.binding = null;
            }
        });
    }

    public T getValue(Fragment thisRef, KProperty<?> property) {
        if (this.binding == null) {
            this.binding = this.inflate.invoke(thisRef.getLayoutInflater());
        }
        return this.binding;
    }
}
