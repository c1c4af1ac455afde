/*
 * Produces the store returned by provideCustomerStore by handing a Context and a CrashReporter to
 * the module's provideTopUpPrefs. Both arrive as Providers stored at construction. get goes
 * through provideCustomerStore, which reads them once per call, to the static
 * provideNonNullCustomerStore. That method calls the module and throws NullPointerException if it
 * returns null.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CustomerStoreModuleFactory implements Factory {
  private final UlyssesAppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  public CustomerStoreModuleFactory(
      UlyssesAppModule module,
      Provider<Context> contextProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public Object get() {
    return provideCustomerStore();
  }

  public GopayCustomerStore provideCustomerStore() {
    // The Context is read before the crash reporter; if the Context provider throws, the crash
    // reporter provider is never called.
    return provideNonNullCustomerStore(module, contextProvider.get(), crashReporterProvider.get());
  }

  public static CustomerStoreModuleFactory create(
      UlyssesAppModule module,
      Provider<Context> contextProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new CustomerStoreModuleFactory(module, contextProvider, crashReporterProvider);
  }

  public static GopayCustomerStore provideNonNullCustomerStore(UlyssesAppModule instance,
      Context contextService,
      CrashReporter crashReporter) {
    return Preconditions.checkNotNull(instance.provideTopUpPrefs(contextService, crashReporter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
