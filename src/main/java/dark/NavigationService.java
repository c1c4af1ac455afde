/*
 * Starts and stops NavigationCoreService through Android intents, and tracks the current ha.b
 * state pushed in by the two ta.c callbacks. Starting a destination builds an explicit VIEW intent
 * whose data comes from the destination and the configuration, while stopping delegates to
 * NavigationCoreService.stop. Each state callback updates the volatile currentState field and
 * wraps the new or previous state in a tc.l update. That update is handed to the router with
 * UI_THREAD, and the navigator receives it there.
 */
package dark;

import android.app.Application;
import android.content.Intent;

public class NavigationService implements com.google.android.libraries.navigation.internal.sz.b, com.google.android.libraries.navigation.internal.ta.c {
   private static final com.google.android.libraries.navigation.internal.vw.c logger = com.google.android.libraries.navigation.internal.vw.c.a("com/google/android/libraries/geo/navcore/service/base/ae");
   private final Application application;
   private final com.google.android.libraries.navigation.internal.nj.d configuration;
   private final com.google.android.libraries.navigation.internal.lc.f navigator;
   private final com.google.android.libraries.navigation.internal.mx.ai router;
   /**
    * Volatile, so a() called on any thread sees the latest value written by the callbacks; it is
    * null after a(boolean) until the next a(ta.b).
    */
   private volatile com.google.android.libraries.navigation.internal.ha.b currentState;

   public NavigationService(Application application, com.google.android.libraries.navigation.internal.nj.d configuration, com.google.android.libraries.navigation.internal.lc.f navigator, com.google.android.libraries.navigation.internal.mx.ai router) {
      this.application = com.google.android.libraries.navigation.internal.vs.aj.a(application);
      this.configuration = com.google.android.libraries.navigation.internal.vs.aj.a(configuration);
      this.navigator = com.google.android.libraries.navigation.internal.vs.aj.a(navigator);
      this.router = com.google.android.libraries.navigation.internal.vs.aj.a(router);
   }

   @Override
   public final void a(com.google.android.libraries.navigation.internal.sz.d destination) {
      this.a(destination, null);
   }

   @Override
   public final void a(com.google.android.libraries.navigation.internal.sz.d destination, Intent resumeIntent) {
      // Explicit component plus the VIEW action: the Uri returned by destination.a(configuration)
      // becomes the intent's data, so the destination travels only as that data.
      Intent i = new Intent("android.intent.action.VIEW", destination.a(this.configuration), this.application, NavigationCoreService.class);
      // The resume intent is attached only when non-null, so the one-argument overload sends no
      // resumeintent extra.
      if (resumeIntent != null) {
         i.putExtra("resumeintent", resumeIntent);
      }

      this.application.startService(i);
   }

   public void stopService(boolean returnToPlanning) {
      ((com.google.android.libraries.navigation.internal.vw.b) com.google.android.libraries.navigation.internal.vw.c.b).a(com.google.android.libraries.navigation.internal.vw.o.FULL);
      NavigationCoreService.stop(this.application, returnToPlanning);
   }

   @Override
   public final com.google.android.libraries.navigation.internal.ha.b a() {
      return this.currentState;
   }

   @Override
   public void a(com.google.android.libraries.navigation.internal.ta.b e) {
      // currentState is assigned before the update is built, so the update and later a() calls see
      // the same state; the update gets true here and false in a(boolean).
      this.postUpdate(com.google.android.libraries.navigation.internal.tc.l.a(this.currentState = e.a, true));
   }

   @Override
   public void a(boolean broken) {
      // The previous state is read before the field is cleared, so the final update still carries
      // it, paired with false.
      com.google.android.libraries.navigation.internal.ha.b previousState = com.google.android.libraries.navigation.internal.vs.aj.a(this.currentState);
      this.currentState = null;
      this.postUpdate(com.google.android.libraries.navigation.internal.tc.l.a(previousState, false));
   }

   private final void postUpdate(com.google.android.libraries.navigation.internal.tc.l update) {
      // The navigator is not called here directly; it is called from the runnable passed to
      // router.a together with UI_THREAD.
      this.router.a(() -> {
         this.navigator.a(update);
      }, com.google.android.libraries.navigation.internal.mx.an.UI_THREAD);
   }
}
