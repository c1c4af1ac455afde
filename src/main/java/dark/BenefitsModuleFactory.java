/*
 * Dagger-style factory that, on each get(), asks activityProvider for an activity and passes it
 * with the stored module to provideActivityComponent, returning the result as a BoundsListener.
 * Both fields must be non-null before get() is called.
 */
package dark;

import com.obvaria.driver.benefits.di.BenefitsModule;
import com.obvaria.driver.benefits.view.BenefitsActivity;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BenefitsModuleFactory implements Factory {
    private Provider<BenefitsActivity> activityProvider;
    private BenefitsModule module;

    @Override
    public Object get() {
        return createBenefits();
    }

    public BoundsListener createBenefits() {
        return provideBenefits(this.module, this.activityProvider.get());
    }

    public static BoundsListener provideBenefits(BenefitsModule benefitsModule, BenefitsActivity benefitsActivity) {
        // checkNotNull throws a NullPointerException with this message when the module returns
        // null, so callers never receive null.
        return Preconditions.checkNotNull(benefitsModule.provideActivityComponent(benefitsActivity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
