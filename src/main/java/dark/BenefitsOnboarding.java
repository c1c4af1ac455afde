/*
 * Runs a six-step spotlight onboarding over views of a host Activity. showBenefits looks up each
 * view by the given id and pairs it with a page of title, description, image and button labels. It
 * passes that list to showBenefitsDialog, which builds one Spotlight tagged "benefits_onboarding"
 * and hands it to the SpotlightManager. The Activity is held only weakly, so each call first
 * checks that it is still reachable. The whole sequence is shown only when the view for gopayId is
 * visible.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.obvaria.driver.R;

import java.lang.ref.WeakReference;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class BenefitsOnboarding {
    /**
     * Obtained once from the Activity's context in the constructor and reused for every show call.
     */
    private final SpotlightManager dialogManager;
    /**
     * A weak reference, so this helper never keeps a destroyed Activity reachable; it may read
     * back as null later.
     */
    private final WeakReference<Activity> activityRef;

    public BenefitsOnboarding(Activity activity) {
        this.dialogManager = SpotlightManager.Companion.getInstance((Context) activity);
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * The six ids should name views in the current Activity's layout, and the order of these
     * parameters is the order of the target list.
     */
    public final void showBenefits(
        int gopayId,
        int topupId,
        int scanmyqrId,
        int scanqrId,
        int pulsaId,
        int voucherId
    ) {
        // This is null once the Activity has been collected, and in that case the method does
        // nothing.
        final Activity it = getActivity();
        if (it != null) {
            // Each target gets a default offset (mask 3 leaves both offset arguments at their
            // defaults), and mask 8 leaves the fourth target argument at its default. The voucher
            // step differs from the rest: its page comes from OnBoardingContentFactory with a
            // single button label instead of the primary and secondary labels.
            final List<Spotlight.Target2> targets = ArraysKt.asList(new Spotlight.Target2[]{
                new Spotlight.Target2(it.findViewById(gopayId), OnboardingPage.Companion.create(
                    R.string.benefits_onboarding_gopay_title,
                    R.string.benefits_onboarding_gopay_description,
                    R.drawable.onboarding_gopay_balance,
                    R.string.benefits_onboarding_primary_label,
                    R.string.benefits_onboarding_secondary_label
                ), (OnBoardingOffset) new OnBoardingOffsetBase(0.0f, 0, 3, null), null, 8, null),
                new Spotlight.Target2(
                    it.findViewById(topupId),
                    OnboardingPage.Companion.create(
                        R.string.benefits_onboarding_topup_title,
                        R.string.benefits_onboarding_topup_description,
                        R.drawable.onboarding_gopay_top_up,
                        R.string.benefits_onboarding_primary_label,
                        R.string.benefits_onboarding_secondary_label
                    ),
                    (OnBoardingOffset) new OnBoardingOffsetBase(0.0f, 0, 3, null), null, 8, null),
                new Spotlight.Target2(
                    it.findViewById(scanmyqrId),
                    OnboardingPage.Companion.create(
                        R.string.benefits_onboarding_scan_my_qr_title,
                        R.string.benefits_onboarding_scan_my_qr_description,
                        R.drawable.onboarding_profile_qr_icon,
                        R.string.benefits_onboarding_primary_label,
                        R.string.benefits_onboarding_secondary_label
                    ),
                    (OnBoardingOffset) new OnBoardingOffsetBase(0.0f, 0, 3, null), null, 8, null),
                new Spotlight.Target2(
                    it.findViewById(scanqrId),
                    OnboardingPage.Companion.create(
                        R.string.benefits_onboarding_scan_qr_title,
                        R.string.benefits_onboarding_scan_qr_description,
                        R.drawable.onboarding_profile_qr_icon,
                        R.string.benefits_onboarding_primary_label,
                        R.string.benefits_onboarding_secondary_label
                    ),
                    (OnBoardingOffset) new OnBoardingOffsetBase(0.0f, 0, 3, null), null, 8, null),
                new Spotlight.Target2(
                    it.findViewById(pulsaId),
                    OnboardingPage.Companion.create(
                        R.string.benefits_onboarding_pulsa_title,
                        R.string.benefits_onboarding_pulsa_description,
                        R.drawable.ic_pulsa_tab_selector,
                        R.string.benefits_onboarding_primary_label,
                        R.string.benefits_onboarding_secondary_label
                    ),
                    (OnBoardingOffset) new OnBoardingOffsetBase(0.0f, 0, 3, null), null, 8, null),
                new Spotlight.Target2(
                    it.findViewById(voucherId),
                    OnBoardingContentFactory.Companion.create(
                        R.string.benefits_onboarding_voucher_title,
                        R.string.benefits_onboarding_voucher_description,
                        R.drawable.ic_voucher_notification,
                        R.string.benefits_onboarding_voucher_label
                    ),
                    (OnBoardingOffset) new OnBoardingOffsetBase(0.0f, 0, 3, null), null, 8, null)
            });

            // gopayId is passed again because the first target's view decides whether the whole
            // sequence is shown.
            this.showBenefitsDialog(it, targets, gopayId);
        }
    }

    private void showBenefitsDialog(
        Activity activity,
        List<Spotlight.Target2> targets,
        int id
    ) {
        final View view = activity.findViewById(id);
        // 0 is View.VISIBLE. If the first view is INVISIBLE or GONE, no spotlight is built, even
        // when the other five views are visible.
        if (view.getVisibility() == 0) {
            final Spotlight spotlight = new Spotlight.Builder()
                .setTargets(targets)
                .setTag("benefits_onboarding")
                .setActivity(activity)
                .build();
            // Mask 6 leaves the second and third show arguments at their defaults, so only the
            // spotlight itself is supplied.
            SpotlightManager.show$default(this.dialogManager, spotlight, null, null, 6, null);
        }
    }

    private Activity getActivity() {
        return this.activityRef.get();
    }
}
