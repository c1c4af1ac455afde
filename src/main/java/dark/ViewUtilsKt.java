/*
 * Kotlin-style view helpers compiled to static methods: setting an image drawable across API
 * levels, fading views in and out, and attaching tab selection callbacks. Each $default bridge
 * takes a bit mask whose set bits mark omitted arguments, substitutes the defaults, and then
 * delegates. showView and hideView share the view's ViewPropertyAnimator, so a later call replaces
 * the listener set by an earlier one.
 */
package dark;

import com.google.android.material.tabs.TabLayout;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewUtilsKt {
    public static final void setImageResourceCompat(AppCompatImageView iconView, int drawableRes) {
        // Below API 23 the drawable is loaded through ResourcesCompat with the view's context
        // theme, so theme attributes inside it resolve; from API 23 on, setImageResource is used
        // directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Resources resources = iconView.getContext().getResources();
            Context context = iconView.getContext();
            iconView.setImageDrawable(ResourcesCompat.getDrawable(resources, drawableRes, context.getTheme()));
            return;
        }
        iconView.setImageResource(drawableRes);
    }

    public static /* bridge */ /* synthetic */ void showView$default(View view, boolean z, int i, Object obj) {
        // Bit 0 set means animate was omitted, so it defaults to false and there is no fade.
        if ((i & 1) != 0) {
            z = false;
        }
        showView(view, z);
    }

    public static final void showView(View view, boolean animate) {
        if (animate) {
            view.animate()
                    .alpha(1.0f)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            // Visibility switches at animation start so the fade from the current
                            // alpha is visible; a view already at alpha 1 simply appears.
                            view.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            // Clearing the listener before cancel keeps a pending hide's end callback from hiding
            // the view again right after it is shown.
            view.animate().setListener(null).cancel();
            view.setAlpha(1.0f);
            view.setVisibility(View.VISIBLE);
        }
    }

    public static /* bridge */ /* synthetic */ void hideView$default(View view, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = false;
        }
        hideView(view, z);
    }

    public static final void hideView(View view, boolean animate) {
        // Visibility 8 is View.GONE, so the hidden view takes no layout space.
        setVisibilityAnimated(view, 8, animate);
    }

    private static final void setVisibilityAnimated(View view, int visibility, boolean animate) {
        // VISIBLE-to-hidden is applied only after the fade ends. Alpha stays 0 until a later
        // showView restores it.
        if (animate) {
            view.animate()
                    .alpha(0.0f)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            view.setVisibility(visibility);
                        }
                    });
        } else {
            view.setVisibility(visibility);
        }
    }

    public static /* bridge */ /* synthetic */ void setCallbacks$default(TabLayout navigator2, Function1 function1, Function1 function12, Function1 function13, int i, Object obj) {
        // Each mask bit (1, 2, 4) marks one omitted callback, which is replaced by its no-op; for
        // example, mask 5 defaults onFirst and onThird and keeps the given onSecond.
        if ((i & 1) != 0) {
            function1 = ViewUtilsNoOpFirst.INSTANCE;
        }
        if ((i & 2) != 0) {
            function12 = ViewUtilsNoOpSecond.INSTANCE;
        }
        if ((i & 4) != 0) {
            function13 = ViewUtilsNoOpThird.INSTANCE;
        }
        setCallbacks(navigator2, function1, function12, function13);
    }

    public static final void setCallbacks(TabLayout $this$setCallbacks, Function1<? super TabLayout.Tab, Unit> onFirst, Function1<? super TabLayout.Tab, Unit> onSecond, Function1<? super TabLayout.Tab, Unit> onThird) {
        // Adds a listener rather than replacing one, so each call stacks another set of callbacks
        // on the tab layout; null tabs are skipped.
        $this$setCallbacks.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabReselected(TabLayout.Tab screen) {
                if (screen != null) {
                    onThird.invoke(screen);
                }
            }

            public void onTabUnselected(TabLayout.Tab screen) {
                if (screen != null) {
                    onSecond.invoke(screen);
                }
            }

            public void onTabSelected(TabLayout.Tab screen) {
                if (screen != null) {
                    onFirst.invoke(screen);
                }
            }
        });
    }
}
