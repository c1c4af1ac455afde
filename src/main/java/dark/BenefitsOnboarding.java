package dark;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Builds a six-step spotlight tour over views in one activity and hands it to SpotlightManager.
 * The activity is held only weakly, so this object does not keep it alive.
 */
public final class BenefitsOnboarding {
    private final SpotlightManager dialogManager;
    private final WeakReference<Activity> activityRef;

    public BenefitsOnboarding(Activity activity) {
        // The manager comes from SpotlightManager.Companion.getInstance rather than being
        // constructed here.
        this.dialogManager = SpotlightManager.Companion.getInstance((Context) activity);
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Each id should name a view in the current activity's layout. Targets are shown in argument
     * order: gopay, topup, scan-my-QR, scan-QR, pulsa, voucher. The first five use OnboardingPage
     * with primary and secondary labels. The voucher step uses OnBoardingContentFactory with its
     * own single label.
     */
    public final void showBenefits(
        int gopayId,
        int topupId,
        int scanmyqrId,
        int scanqrId,
        int pulsaId,
        int voucherId
    ) {
        // If the activity has already been collected, nothing is built or shown.
        final Activity it = getActivity();
        if (it != null) {
            final List<Spotlight.Target2> targets = ArraysKt.asList(new Spotlight.Target2[]{
                new Spotlight.Target2(it.findViewById(gopayId), OnboardingPage.Companion.create(
                    Resources5.String.gopayTitle,
                    Resources5.String.gopayDescription,
                    Resources5.Drawable2.gopayIcon,
                    Resources5.String.primaryLabel,
                    Resources5.String.secondaryLabel
                ), (OnBoardingOffset) new OnBoardingOffsetBase(0.0f, 0, 3, null), null, 8, null),
                new Spotlight.Target2(
                    it.findViewById(topupId),
                    OnboardingPage.Companion.create(
                        Resources5.String.topupTitle,
                        Resources5.String.topupDescription,
                        Resources5.Drawable2.topupIcon,
                        Resources5.String.primaryLabel,
                        Resources5.String.secondaryLabel
                    ),
                    (OnBoardingOffset) new OnBoardingOffsetBase(0.0f, 0, 3, null), null, 8, null),
                new Spotlight.Target2(
                    it.findViewById(scanmyqrId),
                    OnboardingPage.Companion.create(
                        Resources5.String.scanMyQrTitle,
                        Resources5.String.scanMyQrDescription,
                        Resources5.Drawable2.qrIcon,
                        Resources5.String.primaryLabel,
                        Resources5.String.secondaryLabel
                    ),
                    (OnBoardingOffset) new OnBoardingOffsetBase(0.0f, 0, 3, null), null, 8, null),
                new Spotlight.Target2(
                    it.findViewById(scanqrId),
                    OnboardingPage.Companion.create(
                        Resources5.String.scanQrTitle,
                        Resources5.String.scanQrDescription,
                        Resources5.Drawable2.qrIcon,
                        Resources5.String.primaryLabel,
                        Resources5.String.secondaryLabel
                    ),
                    (OnBoardingOffset) new OnBoardingOffsetBase(0.0f, 0, 3, null), null, 8, null),
                new Spotlight.Target2(
                    it.findViewById(pulsaId),
                    OnboardingPage.Companion.create(
                        Resources5.String.pulsaTitle,
                        Resources5.String.pulsaDescription,
                        Resources5.Drawable2.pulsaIcon,
                        Resources5.String.primaryLabel,
                        Resources5.String.secondaryLabel
                    ),
                    (OnBoardingOffset) new OnBoardingOffsetBase(0.0f, 0, 3, null), null, 8, null),
                new Spotlight.Target2(
                    it.findViewById(voucherId),
                    OnBoardingContentFactory.Companion.create(
                        Resources5.String.voucherTitle,
                        Resources5.String.voucherDescription,
                        Resources5.Drawable2.voucherIcon,
                        Resources5.String.voucherLabel
                    ),
                    (OnBoardingOffset) new OnBoardingOffsetBase(0.0f, 0, 3, null), null, 8, null)
            });

            // Only the first target's view, gopay, decides whether the whole tour is shown.
            this.showBenefitsDialog(it, targets, gopayId);
        }
    }

    private void showBenefitsDialog(
        Activity activity,
        List<Spotlight.Target2> targets,
        int id
    ) {
        final View view = activity.findViewById(id);
        // 0 is View.VISIBLE. When the gopay view is INVISIBLE or GONE the tour is skipped
        // entirely, whatever the other views' state.
        if (view.getVisibility() == 0) {
            final Spotlight spotlight = new Spotlight.Builder()
                .setTargets(targets)
                .setTag("benefits_onboarding")
                .setActivity(activity)
                .build();
            SpotlightManager.show$default(this.dialogManager, spotlight, null, null, 6, null);
        }
    }

    /**
     * Returns null once the activity has been garbage collected.
     */
    private Activity getActivity() {
        return (Activity) this.activityRef.get();
    }
}
