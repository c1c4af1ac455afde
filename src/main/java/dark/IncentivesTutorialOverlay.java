/*
 * Turns a list of demo steps into a Spotlight tutorial on the current activity and hands it to
 * SpotlightManager to display. For each step, it finds the target view in the activity, builds
 * onboarding content from the step's resources, and pairs the two with an offset provider and the
 * step's action. The tag given to showTutorial is set on the Spotlight. The manager used is the
 * one SpotlightManager.Companion.getInstance returned for the constructing activity.
 */
package dark;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class IncentivesTutorialOverlay extends ActivityHolder {
    private final SpotlightManager spotlightManager;

    public IncentivesTutorialOverlay(Activity currentActivity) {
        super(currentActivity);
        spotlightManager = SpotlightManager.Companion.getInstance(currentActivity);
    }

    public final void showTutorial(List<IncentivesDemoStep> steps, String tag) {
        Activity activity = getActivity();
        // With no activity held, nothing is shown and the call returns without error.
        if (activity != null) {
            List<IncentivesDemoStep> stepList = steps;
            // Presized to the number of steps.
            Collection<Spotlight.Target2> targetList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stepList, 10));
            Iterator<IncentivesDemoStep> stepIterator = stepList.iterator();
            while (stepIterator.hasNext()) {
                IncentivesDemoStep step = stepIterator.next();

                OnboardingStep onBoardingStep = OnBoardingContentFactory.Companion.create(step.getSubtitleRes(), step.getButtonRes(),
                        step.getImageRes(), 2131887968);
                // Throws if a step's view id is not found in the activity's current layout, which
                // aborts the whole tutorial before anything is shown.
                View view = activity.findViewById(step.getResViewId());
                Intrinsics.checkNotNullExpressionValue(view, "it.findViewById(step.resViewId)");
                Resources resources = activity.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "it.resources");
                // A new provider is created for each step, each reading the same dimension
                // resource.
                DimensionProvider dimensionProvider = new DimensionProvider(resources);
                Function0<Unit> action = step.getAction();
                Spotlight.Target2 target = new Spotlight.Target2(view, onBoardingStep, dimensionProvider,
                        action);

                targetList.add(target);
            }
            List targets = (List) targetList;
            Spotlight spotlight = new Spotlight.Builder()
                    .setTargets(targets)
                    .setTag(tag)
                    .setActivity(activity)
                    .build();
            // The show and dismiss callbacks passed here do nothing.
            spotlightManager.show(spotlight, OnShowCallback.INSTANCE, OnDismissCallback.INSTANCE);
        }
    }

    /**
     * Offset for spotlight targets, read from a dimension resource as whole pixels each time
     * getOffset is called.
     */
    static final class DimensionProvider extends OnBoardingOffsetBase {
        private final Resources resources;

        public DimensionProvider(Resources resources) {
            super(0.0F, 0, 3, null);
            this.resources = resources;
        }

        @Override
        public float getOffset() {
            return this.resources.getDimensionPixelSize(2131165658);
        }
    }
}
