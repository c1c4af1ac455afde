package dark;

import android.view.View;
import android.view.animation.Animation;
import kotlin.jvm.functions.Function0;

/**
 * Plays a view animation and runs an action with it: after it, on a shown view; before it, on a
 * view that isn't shown, as an animation plays only on a shown view (the action shows it).
 */
public final class AnimationRunner {
    private AnimationRunner() {
    }

    public static void run(View view, Animation animation, final Function0 action) {
        if (view.getVisibility() != View.VISIBLE) {
            action.invoke();
            view.startAnimation(animation);
            return;
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation started) {
            }

            @Override
            public void onAnimationEnd(Animation ended) {
                action.invoke();
            }

            @Override
            public void onAnimationRepeat(Animation repeated) {
            }
        });
        view.startAnimation(animation);
    }
}
