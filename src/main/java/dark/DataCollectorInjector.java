/*
 * Fills a DataCollectorContractImpl's WhitelistChecker from a provider, using the public setter.
 */
package dark;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DataCollectorInjector implements MembersInjector {
    private Provider<WhitelistChecker> checkerProvider;

    @Override
    public void injectMembers(Object obj) {
        // Any object other than a DataCollectorContractImpl fails this cast.
        injectCollector((DataCollectorContractImpl) obj);
    }

    public void injectCollector(DataCollectorContractImpl instance) {
        // Asks the provider for a checker on each call and passes it to the static helper, which
        // needs a non-null checkerProvider.
        injectChecker(instance, this.checkerProvider.get());
    }

    public static void injectChecker(DataCollectorContractImpl instance, WhitelistChecker checker) {
        instance.setWhitelistChecker(checker);
    }
}
