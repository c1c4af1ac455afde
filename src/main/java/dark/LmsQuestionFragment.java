/*
 * Shows one quiz question by returning, from onCreateView, the root of the binding supplied by a
 * view-binding property. That property is built with the shared question inflater, and the
 * properties array supplies the reflective handle that getValue needs. A companion creates
 * instances with no arguments, and onDestroyView clears the view cache.
 */
package dark;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class LmsQuestionFragment extends Fragment {
    private HashMap viewCache;
    private final ViewBindingProperty binding = FragmentBindings.viewBinding(this, (Function1) LmsQuestionBindingInflater.INSTANCE);
    /**
     * The single entry describes the binding property; getBinding passes properties[0], so this
     * array and that index must stay in step.
     */
    static final KProperty[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(LmsQuestionFragment.class), "binding",
            "getBinding()Lcom/obvaria/driver/databinding/LmsQuestionLayoutBinding;"))};
    public static final LmsQuestionFragment.Companion Companion = new Companion();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    public LinearLayout createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater, container and saved-state arguments are not used; the layout comes only
        // from the binding.
        LmsQuestionLayoutBinding binding = this.getBinding();
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    private LmsQuestionLayoutBinding getBinding() {
        return (LmsQuestionLayoutBinding) this.binding.getValue(this, properties[0]);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public void clearViewCache() {
        // The cache is null until something creates it, so clearing is skipped in that case.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    public static final class Companion {
        public final LmsQuestionFragment newInstance() {
            return new LmsQuestionFragment();
        }

        private Companion() {
        }
    }
}
