/*
 * Image view that shows a SpotIllustration, chosen either from the spotIllustration XML attribute
 * at inflation or later through setIllustration. Both paths give the loader a callback that sets
 * the loaded Drawable on this view, so the picture changes whenever the loader invokes that
 * callback.
 */
package dark;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class IllustrationView extends AppCompatImageView {
    public final void setIllustration(SpotIllustration image) {
        // Adapts the loader's one-argument callback, which receives an untyped Object, to this
        // view by casting it to Drawable.
        final class IllustrationDrawableCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                showDrawable((Drawable) o);
                return Unit.INSTANCE;
            }

            public final void showDrawable(Drawable drawable) {
                IllustrationView.this.setImageDrawable(drawable);
            }

            IllustrationDrawableCallback() {
                super(1);
            }
        }
        IllustrationLoader.INSTANCE.loadIllustration(getContext(), image, new IllustrationDrawableCallback());
    }

    public IllustrationView(Context context) {
        // Mask value 2 makes the delegating constructor replace attrs with null, so the view
        // starts with no illustration.
        this(context, (AttributeSet) null, 2, (DefaultConstructorMarker) null);
    }

    public IllustrationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IllustrationView, 0, 0);
            // -1 means the attribute is absent; any other value indexes SpotIllustration.values(),
            // so the XML enum order must match the Java enum order, and an out-of-range value
            // throws ArrayIndexOutOfBoundsException.
            int illustration = typedArray.getInt(R.styleable.IllustrationView_spotIllustration, -1);
            if (illustration != -1) {
                SpotIllustration image = SpotIllustration.values()[illustration];
                final class ConstructorDrawableCallback extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o) {
                        applyDrawable((Drawable) o);
                        return Unit.INSTANCE;
                    }

                    public final void applyDrawable(Drawable drawable) {
                        IllustrationView.this.setImageDrawable(drawable);
                    }

                    ConstructorDrawableCallback() {
                        super(1);
                    }
                }
                IllustrationLoader.INSTANCE.loadIllustration(context, image, new ConstructorDrawableCallback());
            }
            // The TypedArray is recycled whether or not an illustration was found.
            typedArray.recycle();
            invalidate();
        }
    }

    public IllustrationView(Context context, AttributeSet attrs, int i, DefaultConstructorMarker marker) {
        // If bit 2 of i is set, attrs counts as omitted and null is used; otherwise attrs passes
        // through.
        this(context, (i & 2) != 0 ? null : attrs);
    }
}
