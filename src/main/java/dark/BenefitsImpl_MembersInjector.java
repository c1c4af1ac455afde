/*
 * Dagger members injector that gives a BenefitsImpl a lazy SetPinBanner rather than a built one,
 * so the banner is obtained from its provider only when the lazy value is first read.
 */
package dark;

import com.obvaria.driver.benefits.BenefitsImpl;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class BenefitsImpl_MembersInjector implements MembersInjector {
    private Provider<SetPinBanner> setPinPromptComponentProvider;

    @Override
    public void injectMembers(Object instance) {
        injectBenefitsImpl((BenefitsImpl) instance);
    }

    public void injectBenefitsImpl(BenefitsImpl instance) {
        // DoubleCheck.lazy creates the value on the first get() and returns that same instance on
        // later calls.
        injectSetPinPromptComponent(instance, DoubleCheck.lazy(this.setPinPromptComponentProvider));
    }

    public static void injectSetPinPromptComponent(BenefitsImpl instance, Lazy<SetPinBanner> setPinPromptComponent) {
        instance.setPinPromptComponent = setPinPromptComponent;
    }
}
