/*
 * Turns a list of onboarding models into Spotlight targets on the current activity and shows them
 * through the shared SpotlightManager.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class QuickViewRenderer extends ActivityHolder {
    private final SpotlightManager quickViewController;

    public QuickViewRenderer(Activity activity) {
        super(activity);
        this.quickViewController = SpotlightManager.Companion.getInstance((Context) activity);
    }

    /**
     * Does nothing if no activity is held. A model whose view id is not found in the activity is
     * skipped, so the Spotlight can have fewer targets than the list has models.
     */
    public final void showQuickView(List<QuickViewOnBoardingModel> list, String str) {
        Activity activity = getActivity();
        if (activity != null) {
            Iterable<QuickViewOnBoardingModel> iterable = list;
            Collection collection = new ArrayList();
            int i = 0;
            for (Object obj : iterable) {
                int i2 = i + 1;
                // Guards the running index against int overflow for very long lists.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                QuickViewOnBoardingModel quickViewOnBoardingModel = (QuickViewOnBoardingModel) obj;
                // The last model gets a different step type than the ones before it
                OnboardingStep step = i == list.size() - 1 ? OnBoardingContentFactory.Companion.create(quickViewOnBoardingModel.getCardModel()) : OnboardingPage.Companion.create(quickViewOnBoardingModel.getCardModel());
                // The last-step choice uses the list index, so if the last model's view is
                // missing, no target gets that step type. For three models, indices 0 and 1 use
                // OnboardingPage and index 2 uses OnBoardingContentFactory.
                View findViewById = activity.findViewById(quickViewOnBoardingModel.getViewId());
                Spotlight.Target2 target = null;
                if (findViewById != null) {
                    FixedOffset fixedOffset = new FixedOffset(0, 1, null);
                    target = new Spotlight.Target2(findViewById, step, fixedOffset, null, 8, null);
                }
                if (target != null) {
                    collection.add(target);
                }
                i = i2;
            }
            List list2 = (List) collection;
            // The tag str is set on the Spotlight before it is handed to the manager.
            Spotlight spotlight = new Spotlight.Builder().setTag(str).setTargets(list2).setActivity(activity).build();
            SpotlightManager.show$default(this.quickViewController, spotlight, null, null, 6, null);
        }
    }
}
