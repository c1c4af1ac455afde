/*
 * Builds and shows a spotlight onboarding with up to two steps over the topics screen.
 * showOnboarding looks up a view by id and a child found by id plus tag in the current activity.
 * Each one that is found is passed to addIfVisible with its own step content. The resulting
 * spotlight, tagged "onboarding_lms_topics", goes to the shared SpotlightManager. Each step's
 * content combines string resources with an illustration id that the loader callback writes into a
 * local holder.
 */
package dark;

import kotlin.jvm.internal.Ref;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TopicsOnboardingTooltips extends ActivityHolder {
    /**
     * Instance obtained through SpotlightManager.Companion for the activity passed to the
     * constructor.
     */
    private final SpotlightManager tracker;

    public TopicsOnboardingTooltips(Activity activity) {
        super(activity);
        this.tracker = SpotlightManager.Companion.getInstance(activity);
    }

    /**
     * Does nothing when the holder has no activity. A spotlight is still built and shown if
     * neither target was found.
     */
    public final void showOnboarding(int i, int i2, String str) {
        Activity activity = getActivity();
        if (activity != null) {
            List<Spotlight.Target2> targets = new ArrayList<>();
            View findViewById = activity.findViewById(i);
            if (findViewById != null) {
                SpotlightViewUtils.addIfVisible(targets, findViewById, buildNewsTarget(findViewById, buildNewsStyle(activity)));
            }
            // The second target is searched by id together with the tag string, for example the
            // first-topic tag the fragment gives its adapter.
            View findChildByTag = SpotlightViewUtils.findChildByTag(activity, i2, str);
            if (findChildByTag != null) {
                SpotlightViewUtils.addIfVisible(targets, findChildByTag, buildDoneTarget(findChildByTag, buildDoneStyle(activity)));
            }
            // The builder receives the list in the order the targets were added: the view found by
            // id first, then the tagged child.
            Spotlight build = new Spotlight.Builder().setTargets(targets).setTag("onboarding_lms_topics").setActivity(activity).build();
            SpotlightManager.show$default(this.tracker, build, null, null, 6, null);
        }
    }

    private final OnboardingStep buildNewsStyle(final Activity activity) {
        // Starts at 0; create reads whatever the callback has stored by then, so the step gets 0
        // if the loader has not called back yet.
        final Ref.IntRef intRef = new Ref.IntRef();
        intRef.element = 0;
        // The loader reports the illustration's resource id through the callback
        IllustrationLoader.INSTANCE.loadIllustrationResId(activity, SpotIllustration.COMMON_MINI_SPOT_ONBOARDING_NEWS, new Function1() {
            @Override
            public Object invoke(Object o) {
                intRef.element = ((Number) o).intValue();
                return Unit.INSTANCE;
            }
        });
        return OnBoardingContentFactory.Companion.create(2131887599, 2131887598, intRef.element, 2131887595);
    }

    private final Spotlight.Target2 buildNewsTarget(View view, OnboardingStep onBoardingStep) {
        // Offset built from its defaults, with no extra values set.
        return new Spotlight.Target2(view, onBoardingStep, new OnBoardingOffsetBase(0.0f, 0, 3, null), null, 8, null);
    }

    /**
     * Same pattern as buildNewsStyle, but with the done illustration and its own text resources.
     */
    private final OnboardingStep buildDoneStyle(final Activity activity) {
        final Ref.IntRef intRef = new Ref.IntRef();
        intRef.element = 0;
        IllustrationLoader.INSTANCE.loadIllustrationResId(activity, SpotIllustration.COMMON_MINI_SPOT_ONBOARDING_DONE, new Function1() {
            @Override
            public Object invoke(Object o) {
                intRef.element = ((Number) o).intValue();
                return Unit.INSTANCE;
            }
        });
        return OnBoardingContentFactory.Companion.create(2131887601, 2131887600, intRef.element, 2131887596);
    }

    private final Spotlight.Target2 buildDoneTarget(View view, OnboardingStep onBoardingStep) {
        return new Spotlight.Target2(view, onBoardingStep, new OnBoardingOffsetBase(0.0f, 0, 3, null), null, 8, null);
    }
}
