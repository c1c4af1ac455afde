package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;

/**
 * Supplies GopayCustomerStore through the module's provideTopUpPrefs, from a Context and a
 * CrashReporter.
 */
public final class CustomerStoreModuleFactory implements cpA {
  private final UlyssesAppModule module;

  private final cwK<Context> contextProvider;

  private final cwK<CrashReporter> crashReporterProvider;

  public CustomerStoreModuleFactory(
      UlyssesAppModule module,
      cwK<Context> contextProvider,
      cwK<CrashReporter> crashReporterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public Object get() {
    return provideCustomerStore();
  }

  public GopayCustomerStore provideCustomerStore() {
    // Both providers are asked again on each call, Context first.
    return provideNonNullCustomerStore(module, contextProvider.get(), crashReporterProvider.get());
  }

  public static CustomerStoreModuleFactory create(
      UlyssesAppModule module,
      cwK<Context> contextProvider,
      cwK<CrashReporter> crashReporterProvider) {
    return new CustomerStoreModuleFactory(module, contextProvider, crashReporterProvider);
  }

  public static GopayCustomerStore provideNonNullCustomerStore(UlyssesAppModule instance,
      Context contextService,
      CrashReporter crashReporter) {
    // The message states that null is not an allowed result.
    return cpF.Ι(instance.provideTopUpPrefs(contextService, crashReporter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
