/*
 * Runs a sequence of onboarding targets over an activity one at a time, skipping any target whose
 * preference key is already true. The Builder checks that an activity and a tag were given, opens
 * the "spotlight_prefs" preferences and hands a weak reference to the private constructor, which
 * registers the activity tracker and creates the overlay. show() starts with the first target, and
 * from then on each target's step listener drives the sequence: onNext moves to the next target
 * and onSkip ends the run. Shown or skipped targets are removed from the list, so its head is the
 * next candidate, and when the list runs out the overlay is removed and onFinished is sent.
 */
package dark;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Spotlight {
    private final List<Target2> targets;
    private final SharedPreferences preferences;
    private final String tag;

    private Listener listener;
    private OverlayLayout overlay;

    private Spotlight(WeakReference<Activity> contextRef, List<Target2> targets, String tag, SharedPreferences preferences) {

        this.tag = tag;
        this.preferences = preferences;
        // Works on a copy, so removing targets here never changes the list the caller passed to
        // the Builder.
        this.targets = CollectionsKt.toMutableList(targets);
        Activity activity = contextRef.get();
        // If the activity has already been collected, overlay stays null and show() does nothing.
        if (activity != null) {
            Application app = activity.getApplication();
            SpotlightActivityTracker activityTracker = SpotlightActivityTracker.Companion.getInstance();
            Application.ActivityLifecycleCallbacks callbacks = (Application.ActivityLifecycleCallbacks) activityTracker;
            // Unregistering first keeps the single tracker instance from being registered twice
            // when several Spotlights are built in the same application.
            app.unregisterActivityLifecycleCallbacks(callbacks);
            app.registerActivityLifecycleCallbacks(callbacks);
            activityTracker.track(contextRef);
            overlay = new OverlayLayout(activity);
        }
    }

    public Spotlight(WeakReference contextRef, List targets, String tag, SharedPreferences preferences, DefaultConstructorMarker marker) {
        this(contextRef, targets, tag, preferences);
    }

    /**
     * Static entry points used by the anonymous step listener in presentTarget to reach the
     * private methods.
     */
    public static final void advanceTo(Spotlight spotlight, OverlayLayout overlay) {
        spotlight.showNextTarget(overlay);
    }

    public static final void dismissFrom(Spotlight spotlight, OverlayLayout overlay) {
        spotlight.dismissOverlay(overlay);
    }

    public final String getTag() {
        return tag;
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public final Listener getListener() {
        return listener;
    }

    public final void show() {
        // An empty target list shows nothing and sends no onStarted.
        if (targets.size() == 0) return;

        OverlayLayout overlay = this.overlay;
        if (overlay != null) {
            // onStarted is sent only after the first target has been shown or skipped, and only if
            // the listener is still set at that point.
            showOrSkipTarget(overlay, CollectionsKt.first(targets));
            Listener listener = this.listener;
            if (listener != null) {
                listener.onStarted();
            }
        }
    }

    /**
     * Unlike dismissOverlay, this sends no onFinished: it detaches the overlay and clears the
     * targets, the overlay and the listener, so a later show() does nothing.
     */
    public final void dismiss() {
        OverlayLayout overlay = this.overlay;
        if (overlay != null) {
            overlay.detach();
        }

        reset();
    }

    private final void reset() {
        targets.clear();
        overlay = (OverlayLayout)null;
        listener = (Listener)null;
    }

    /**
     * Removes the overlay and reports onFinished once; clearing the listener afterwards stops any
     * later call from reporting again. Targets and the overlay field are left as they are.
     */
    private final void dismissOverlay(OverlayLayout overlay) {
        overlay.removeFromParent();
        Listener listener = getListener();
        if (listener != null) {
            listener.onFinished();
        }

        this.listener = (Listener)null;
    }

    /**
     * Recurses through showNextTarget. Each skip removes one target, so the recursion ends after
     * at most as many steps as there are targets.
     */
    private final void showOrSkipTarget(OverlayLayout overlay, Target2 target) {
        if (wasShown(target)) {
            targets.remove(target);
            showNextTarget(overlay);
        } else {
            presentTarget(target, overlay);
        }
    }

    private final void showNextTarget(OverlayLayout overlay) {
        // The head of the list is the next target because presentTarget and the skip branch both
        // remove the current one.
        Target2 next = CollectionsKt.firstOrNull(targets);
        if (next != null) {
            showOrSkipTarget(overlay, next);
        } else {
            dismissOverlay(overlay);
        }
    }

    private final void presentTarget(final Target2 target, final OverlayLayout overlay) {
        // The listener is set before overlay.show, so input on the shown step already reaches this
        // target.
        target.getShape().setListener((OnboardingStep.Listener)
                (new OnboardingStep.Listener() {
            public void onSkip() {
                Spotlight.dismissFrom(Spotlight.this, overlay);
            }

            // Runs the target's own click action, clears focus on its view, advances, and only
            // then reads the listener, which advancing may have changed. The reported id uses the
            // same "tag_targetId" format that wasShown reads.
            public void onNext() {
                target.getOnClick().invoke();
                target.getView().clearFocus();
                Spotlight.advanceTo(Spotlight.this, overlay);
                Spotlight.Listener listener = getListener();
                if (listener != null) {
                    listener.onTargetShown(getTag() + '_' + target.getTargetId());
                }
            }
        }));

        overlay.show(target);
        // Removed after showing, so the next call to showNextTarget picks the following target.
        targets.remove(target);
    }

    private final boolean wasShown(Target2 target) {
        // The key is the tag and the target id joined by an underscore, e.g. tag "home" and id
        // "fab" give "home_fab". A missing key counts as not yet shown.
        return preferences.getBoolean(tag + '_' + target.getTargetId(), false);
    }

    public interface Listener {
        void onTargetShown(String targetId);

        void onStarted();

        void onFinished();
    }

    public static final class Builder {
        /**
         * Defaults to an empty list, so a Spotlight built without setTargets shows nothing.
         */
        private List<Target2> targets = (List)(new ArrayList());
        private String tag;
        private Activity activity;

        public final Spotlight.Builder setTargets(List<Target2> targets) {
            this.targets = targets;
            return this;
        }

        public final Spotlight.Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public final Spotlight.Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        /**
         * validate() throws IllegalStateException for a missing activity or tag before the null
         * checks below are reached.
         */
        public final Spotlight build() {
            this.validate();
            Activity activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }

            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences preferences = activity.getSharedPreferences("spotlight_prefs", 0);
            activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }

            WeakReference reference = new WeakReference(activity);
            List targets = this.targets;
            String tag = this.tag;
            if (tag == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spotlightTag");
            }

            Intrinsics.checkNotNullExpressionValue(preferences, "preferences");
            return new Spotlight(reference, targets, tag, preferences, (DefaultConstructorMarker)null);
        }

        private final void validate() {
            if (activity == null) {
                throw (new IllegalStateException("Spotlight must be supplied an Activity context"));
            } else if (tag == null) {
                throw (new IllegalStateException("Spotlight must have a tag"));
            }
        }
    }

    public static final class Target2 {
        private final OnboardingStep shape;
        private final View view;
        private final OnBoardingOffset highlight;
        private final Function0<Unit> onClick;
        private final Lazy paint;
        private String targetId;

        public final View getView() {
            return this.view;
        }

        public final OnboardingStep getShape() {
            return this.shape;
        }

        // mask bits mark omitted arguments that take their defaults
        public Target2(View view,
                      OnboardingStep shape,
                      OnBoardingOffset highlight,
                      Function0<Unit> onClick, int mask, DefaultConstructorMarker marker) {
            // Bit 4 drops the highlight and bit 8 replaces onClick with the default action; no
            // other bits are checked here.
            this(view, shape,
                    (mask & 4) != 0 ? (OnBoardingOffset)null : highlight,
                    (mask & 8) != 0 ? (Function0)Target2DefaultOnClick.INSTANCE : onClick);
        }

        public final Function0<Unit> getOnClick() {
            return this.onClick;
        }

        /**
         * Without a highlight, or when it returns no bounds, the notch is positioned against an
         * empty Rect.
         */
        public final void updateBounds() {
            OnboardingStep shape = this.shape;
            OnBoardingOffset highlight = this.highlight;
            Rect bounds;
            if (highlight == null || (bounds = highlight.getBounds()) == null) {
                bounds = new Rect();
            }
            shape.positionNotch(bounds);
        }

        /**
         * Draws nothing without a highlight. The paint is created lazily on the first draw that
         * needs it.
         */
        public final void draw(Canvas canvas) {
            OnBoardingOffset highlight = this.highlight;
            if (highlight != null) {
                highlight.draw(canvas, this.getPaint());
            }
        }

        public final View createView(ViewGroup container) {
            return this.shape.createView(container);
        }

        public final String getTargetId() {
            return this.targetId;
        }

        private final Paint getPaint() {
            return (Paint)this.paint.getValue();
        }

        public Target2(View view,
                      OnboardingStep shape,
                      OnBoardingOffset highlight,
                      Function0<Unit> onClick) {
            this.view = view;
            this.shape = shape;
            this.highlight = highlight;
            this.onClick = onClick;
            String resourceName = SpotlightViewUtils.getResourceName(this.view);
            // Views without a resource name all share the id "DEFAULT_VIEW", so under one tag they
            // share one preference key, and once that key is set every such target is skipped.
            this.targetId = resourceName != null ? resourceName : "DEFAULT_VIEW";
            if (this.highlight != null) {
                // The highlight is attached to the wrapped view once, when the target is
                // constructed.
                this.highlight.attach(new ViewWrapper(this.view));
            }

            this.paint = LazyKt.lazy((Function0)Target2PaintFactory.INSTANCE);
        }
    }
}
