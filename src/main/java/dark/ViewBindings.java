/*
 * Android view helpers: a debounced click setter, a Glide target that shows bitmaps with rounded
 * corners, a text-change callback and a fragment view lookup for Kotlin property delegation.
 */
package dark;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.fragment.app.Fragment;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class ViewBindings {
    // Bit 1 of the mask selects the default interval of 500 ms.
    public static void setDebouncedClickListener$default(View view, long intervalMillis, Function1 action, int mask, Object marker) {
        if ((mask & 1) != 0) {
            intervalMillis = 500;
        }
        setDebouncedClickListener(view, intervalMillis, action);
    }

    /**
     * Replaces any click listener already on the view, so taps closer together than intervalMillis
     * reach the action once; with the default 500 ms, taps 300 ms apart after the first are all
     * dropped.
     */
    public static final void setDebouncedClickListener(View view, long intervalMillis, final Function1<? super View, Unit> function1) {
        view.setOnClickListener(new DebouncedClickListener(intervalMillis) {
            @Override // dark.DebouncedClickListener
            public void onDebouncedClick(View view) {
                function1.invoke(view);
            }
        });
    }

    /**
     * Returns a Glide target for the given image view; each loaded bitmap is shown through a
     * RoundedBitmapDrawable rather than set directly, with cornerRadius in pixels.
     */
    public static final BitmapImageViewTarget createRoundedBitmapTarget(final ImageView imageView, final float cornerRadius) {
        return new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap bitmap) {
                // The drawable is built with the view's resources so the bitmap density follows
                // the display.
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(imageView.getResources(), bitmap);
                Intrinsics.checkExpressionValueIsNotNull((Object) drawable, "RoundedBitmapDrawableFac…eate(resources, resource)");
                drawable.setCornerRadius(cornerRadius);
                imageView.setImageDrawable((Drawable) drawable);
            }
        };
    }

    public static final void setTextChangeListener(EditText editText, final Function1<? super String, Unit> function1) {
        // Adds rather than replaces a watcher, so each call stacks one more callback; only
        // afterTextChanged acts, and it passes the whole current text, not the change.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                function1.invoke(String.valueOf(editable));
            }
        });
    }

    /**
     * The fragment's view with the given id, looked up in its current view on each read, so a
     * recreated view is seen; reading it when the view has no such view throws.
     */
    public static <V extends View> ReadOnlyProperty<Fragment, V> bindView(Fragment fragment, final int id) {
        return new ReadOnlyProperty<Fragment, V>() {
            @Override
            @SuppressWarnings("unchecked")
            public V getValue(Fragment thisRef, KProperty<?> property) {
                View view = thisRef.requireView().findViewById(id);
                if (view == null) {
                    throw new IllegalStateException("View ID " + id + " for '" + property.getName() + "' not found.");
                }
                // The cast is unchecked, so a view of another type fails with ClassCastException
                // where the caller uses it as V.
                return (V) view;
            }
        };
    }
}
