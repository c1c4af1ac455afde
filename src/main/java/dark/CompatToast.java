/*
 * Wraps a platform Toast so that, on API level 25, the toast's view runs with a
 * ToastContextWrapper as its context. The factories create the real toast with Toast.makeText,
 * swap the view's context, and then wrap the toast. Every overridden getter, setter and show
 * forwards to that wrapped toast, so the base Toast built by the constructor holds no state the
 * overrides read. setView repeats the context swap for a custom view.
 */
package dark;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import java.lang.reflect.Field;
import android.content.res.Resources.NotFoundException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompatToast extends Toast {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * The real toast that gets shown; it is set once in the constructor and never replaced.
     */
    private final Toast wrapped;

    /* The companion's factories as Kotlin callers name them (a Java field named Companion is hidden by the class). */
    public static CompatToast makeText(Context context, CharSequence text, int duration) {
        return Companion.makeText(context, text, duration);
    }

    public static CompatToast makeTextFromResource(Context context, int resId, int duration) {
        return Companion.makeTextFromResource(context, resId, duration);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Static bridge that lets setView, which sits outside the companion, call the private
         * injectContext.
         */
        public static final void access$injectContext(Companion companion, View view, Context context) {
            companion.injectContext(view, context);
        }

        public final CompatToast makeText(Context context, CharSequence text, int duration) {
            Toast toast = Toast.makeText(context, text, duration);
            Intrinsics.checkNotNullExpressionValue(toast, "toast");
            View view = toast.getView();
            // The context is swapped before the wrapper is returned, so it is already in place
            // when show is called. A text toast has no view from API 30 on: nothing to swap.
            if (view != null) injectContext(view, new ToastContextWrapper(context, toast));
            return new CompatToast(context, toast, (DefaultConstructorMarker) null);
        }

        public final CompatToast makeTextFromResource(Context context, int resId, int duration) throws Resources.NotFoundException {
            // getText throws Resources.NotFoundException for an unknown id, before any toast is
            // made.
            CharSequence text = context.getResources().getText(resId);
            Intrinsics.checkNotNullExpressionValue(text, "context.resources.getText(resId)");
            CharSequence charSequence = text;
            return makeText(context, charSequence, duration);
        }

        // Swaps the view's context via reflection, on API level 25 only.
        private final void injectContext(View view, Context context) {
            if (Build.VERSION.SDK_INT == 25) {
                try {
                    // Looks up View's private mContext field by name. Any failure, such as the
                    // field being absent, is printed and swallowed, which leaves the view with its
                    // original context and the toast still usable.
                    Field declaredField = View.class.getDeclaredField("mContext");
                    Intrinsics.checkNotNullExpressionValue(declaredField, "field");
                    declaredField.setAccessible(true);
                    declaredField.set(view, context);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
    }

    @Override
    public float getHorizontalMargin() {
        return this.wrapped.getHorizontalMargin();
    }

    @Override
    public float getVerticalMargin() {
        return this.wrapped.getVerticalMargin();
    }

    @Override
    public void setDuration(int duration) {
        this.wrapped.setDuration(duration);
    }

    @Override
    public int getDuration() {
        return this.wrapped.getDuration();
    }

    @Override
    public int getGravity() {
        return this.wrapped.getGravity();
    }

    @Override
    public void setGravity(int gravity, int xOffset, int yOffset) {
        this.wrapped.setGravity(gravity, xOffset, yOffset);
    }

    @Override
    public int getXOffset() {
        return this.wrapped.getXOffset();
    }

    @Override
    public int getYOffset() {
        return this.wrapped.getYOffset();
    }

    @Override
    public View getView() {
        View view = this.wrapped.getView();
        // Throws NullPointerException instead of returning null when the wrapped toast has no
        // view.
        Intrinsics.checkNotNullExpressionValue(view, "toast.view");
        return view;
    }

    @Override
    public void setView(View view) {
        // The view is handed to the wrapped toast first. Its context is then swapped for a wrapper
        // built from the view's own context and this CompatToast, whereas makeText passes the raw
        // toast.
        this.wrapped.setView(view);
        if (view != null) {
            Companion companion = Companion;
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            Toast toast = this;
            Companion.access$injectContext(companion, view, new ToastContextWrapper(context, toast));
        }
    }

    @Override
    public void show() {
        this.wrapped.show();
    }

    private CompatToast(Context context, Toast wrapped2) {
        // super(context) builds a base Toast that no override reads; all reads and writes go to
        // wrapped.
        super(context);
        this.wrapped = wrapped2;
    }

    @Override
    public void setMargin(float horizontalMargin, float verticalMargin) {
        this.wrapped.setMargin(horizontalMargin, verticalMargin);
    }

    @Override
    public void setText(int resId) {
        this.wrapped.setText(resId);
    }

    @Override
    public void setText(CharSequence s) {
        this.wrapped.setText(s);
    }

    /**
     * Public entry used by the companion's makeText; it forwards to the private constructor.
     */
    public CompatToast(Context context, Toast toast, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, toast);
    }
}
