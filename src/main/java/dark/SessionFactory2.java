/*
 * Factory that builds a new SessionStateListener on every a() call from three source objects held
 * since create. newInstance calls a() on the navigator, session and hr sources in that order, then
 * hands the results to provideInstance, which invokes the listener constructor. Nothing is cached
 * between calls, so each result is a distinct listener.
 */
package dark;

public final class SessionFactory2 implements com.google.android.libraries.navigation.internal.zy.c {
   private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lc.f> navigatorProvider;
   private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.sz.b> sessionProvider;
   private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.hr.a> hrProvider;

   /**
    * Private, so create is the only way to obtain a factory.
    */
   private SessionFactory2(com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lc.f> navigatorProvider, com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.sz.b> sessionProvider, com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.hr.a> hrProvider) {
      this.navigatorProvider = navigatorProvider;
      this.sessionProvider = sessionProvider;
      this.hrProvider = hrProvider;
   }

   private final SessionStateListener newInstance() {
      return provideInstance(this.navigatorProvider.a(), this.sessionProvider.a(), this.hrProvider.a());
   }

   public static SessionFactory2 create(com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lc.f> navigatorProvider, com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.sz.b> sessionProvider, com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.hr.a> hrProvider) {
      return new SessionFactory2(navigatorProvider, sessionProvider, hrProvider);
   }

   private static SessionStateListener provideInstance(com.google.android.libraries.navigation.internal.lc.f navigator, com.google.android.libraries.navigation.internal.sz.b session, com.google.android.libraries.navigation.internal.hr.a hr) {
      return new SessionStateListener(navigator, session, hr);
   }

   @Override
   public final Object a() {
      // Declared as Object to match zy.c; the value is always a new SessionStateListener, which
      // callers must cast.
      return this.newInstance();
   }
}
