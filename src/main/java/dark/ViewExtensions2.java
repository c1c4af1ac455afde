/*
 * Adds two view helpers: a click listener that passes clicks through DebouncedClickListener to a
 * Kotlin function, and loading an illustration into a TextView as its left compound drawable at
 * intrinsic size.
 */
package dark;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewExtensions2 {
    public static final void setOnDebouncedClickListener(View view, long debounceTime, final Function1<? super View, Unit> onClick) {

        view.setOnClickListener(new DebouncedClickListener(debounceTime) {
            @Override
            public void onDebouncedClick(View clickedView) {
                onClick.invoke(clickedView);
            }
        });
    }

    public static void setOnDebouncedClickListener(View view, long debounceTime, Function1 function1, int defaultsMask, Object marker) {
        // Bit 1 of defaultsMask replaces debounceTime with 500; for example, a mask of 1 ignores
        // the passed time.
        if ((defaultsMask & 1) != 0) {
            debounceTime = 500L;
        }
        setOnDebouncedClickListener(view, debounceTime, function1);
    }

    public static final void loadDrawableInto(final TextView textView, Context context, SpotIllustration illustration) {

        final class DrawableSetter extends Lambda implements Function1 {
            public final void setDrawable(Drawable drawable) {
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }

            DrawableSetter() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                setDrawable((Drawable) value);
                return Unit.INSTANCE;
            }
        }

        // The loader delivers its result by invoking DrawableSetter, which casts the value to
        // Drawable and sets it on the TextView. A value that is not a Drawable would throw
        // ClassCastException.
        IllustrationLoader.INSTANCE.loadIllustration(context, illustration, (Function1) new DrawableSetter());
    }

}
