/*
 * Inflates or wraps the set-PIN prompt banner layout and exposes its button and shimmer view as
 * typed fields. inflate builds the view tree and hands it to bind, which looks up both children by
 * id and fails fast with a NullPointerException naming the missing one.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the set-PIN prompt banner: its button and the shimmer shown while the PIN check runs.
 */
public final class SetPinPromptBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LoadingButton btnSetPin;

    @NonNull
    public final ShimmerView shimmerSetPinBanner;

    private SetPinPromptBannerBinding(ConstraintLayout rootView, LoadingButton btnSetPin, ShimmerView shimmerSetPinBanner) {
        this.rootView = rootView;
        this.btnSetPin = btnSetPin;
        this.shimmerSetPinBanner = shimmerSetPinBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SetPinPromptBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then adding the root by hand keeps the returned
        // view as the layout root. Passing attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.set_pin_prompt_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SetPinPromptBannerBinding bind(@NonNull View view) {
        LoadingButton btnSetPin = view.findViewById(R.id.btn_set_pin);
        if (btnSetPin == null) {
            throw new NullPointerException("Missing required view with ID: btnSetPin");
        }
        ShimmerView shimmer = view.findViewById(R.id.shimmer_set_pin_banner);
        if (shimmer == null) {
            throw new NullPointerException("Missing required view with ID: shimmerSetPinBanner");
        }
        // The cast assumes the bound view is the layout's ConstraintLayout root; any other view
        // type throws ClassCastException.
        return new SetPinPromptBannerBinding((ConstraintLayout) view, btnSetPin, shimmer);
    }
}
