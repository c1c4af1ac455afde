/*
 * Dagger-style factory for SendBookingSummaryInjector. get() resolves a BookingSummaryComponent
 * from its provider and asks the module to build the injector, rejecting a null result with an
 * exception.
 */
package dark;

import com.obvaria.driver.ulysses.summary.BookingSummaryInjectorModule;
import com.obvaria.driver.ulysses.summary.send.SendBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SendBookingSummaryInjectorProvider implements Factory {
    private Provider<BookingSummaryComponent> injectorProvider;
    private BookingSummaryInjectorModule module;

    @Override
    public Object get() {
        return createInjector();
    }

    public SendBookingSummaryInjector createInjector() {
        // The component is resolved again on each call.
        return provideInjector(module, injectorProvider.get());
    }

    public static SendBookingSummaryInjector provideInjector(BookingSummaryInjectorModule module, BookingSummaryComponent component) {
        return Preconditions.checkNotNull(
                module.provideSendBookingSummaryInjector(component),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
