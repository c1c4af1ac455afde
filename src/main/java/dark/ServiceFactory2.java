/*
 * Factory that builds a new NavigationService each time a() is called. create stores four source
 * objects. newInstance calls a() on each source in the order application, configuration,
 * navigator, router, and passes the results to provideInstance, which calls the NavigationService
 * constructor. No instance is cached, so every call yields a distinct service built from whatever
 * the sources return at that moment.
 */
package dark;

import android.app.Application;

public final class ServiceFactory2 implements com.google.android.libraries.navigation.internal.zy.c {
   /**
    * The four sources are queried again on every a() call; the values they return are never stored
    * in the factory.
    */
   private final com.google.android.libraries.navigation.internal.aau.a<Application> applicationProvider;
   private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.nj.d> configProvider;
   private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lc.f> navigatorProvider;
   private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mx.ai> routerProvider;

   /**
    * Private, so instances are obtained only through create.
    */
   private ServiceFactory2(com.google.android.libraries.navigation.internal.aau.a<Application> applicationProvider, com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.nj.d> configProvider, com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lc.f> navigatorProvider, com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mx.ai> routerProvider) {
      this.applicationProvider = applicationProvider;
      this.configProvider = configProvider;
      this.navigatorProvider = navigatorProvider;
      this.routerProvider = routerProvider;
   }

   private final NavigationService newInstance() {
      return provideInstance(this.applicationProvider.a(), this.configProvider.a(), this.navigatorProvider.a(), this.routerProvider.a());
   }

   public static ServiceFactory2 create(com.google.android.libraries.navigation.internal.aau.a<Application> applicationProvider, com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.nj.d> configProvider, com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lc.f> navigatorProvider, com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mx.ai> routerProvider) {
      return new ServiceFactory2(applicationProvider, configProvider, navigatorProvider, routerProvider);
   }

   private static NavigationService provideInstance(Application application, com.google.android.libraries.navigation.internal.nj.d configuration, com.google.android.libraries.navigation.internal.lc.f navigator, com.google.android.libraries.navigation.internal.mx.ai router) {
      return new NavigationService(application, configuration, navigator, router);
   }

   @Override
   public final Object a() {
      // Declared as Object to match zy.c's a(); the value is always a new NavigationService, which
      // callers must cast.
      return this.newInstance();
   }
}
