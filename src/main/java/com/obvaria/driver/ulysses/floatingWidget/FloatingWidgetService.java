/*
 * Runs the floating widget as a service that clients cannot bind to. On creation it receives its
 * injected fields and builds a FloatingBubbleManager from them, plus a callback that stops the
 * service. On destruction it tells that manager to reset its state. The base context passes
 * through LocaleManager before the service uses it. The manager is created in onCreate and read in
 * onDestroy.
 */
package com.obvaria.driver.ulysses.floatingWidget;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import dark.CompositeAnalyticsTracker;
import dark.ConversationViewModel;
import dark.DriverSessionRepository;
import dark.FeatureToggles;
import dark.FloatingBubbleManager;
import dark.LocaleManager;
import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import dagger.android.AndroidInjection;

public final class FloatingWidgetService extends Service {
   /**
    * Assigned at the end of onCreate; it stays null if onCreate throws before that point.
    */
   private FloatingBubbleManager floatingWidgetManager;
   /**
    * Public and non-final so AndroidInjection can assign it during onCreate.
    */
   @Inject
   public DriverSessionRepository driverProfileUseCase;
   @Inject
   public CompositeAnalyticsTracker eventTracker;
   @Inject
   public FeatureToggles featureToggles;
   @Inject
   public ConversationViewModel remoteConfigDelegate;

   @Override
   public IBinder onBind(Intent intent) {
      // Returning null means any bind request receives no IBinder.
      return null;
   }

   @Override
   public void onCreate() {
      // Injection runs before super.onCreate and before any field is read. Each null check below
      // throws UninitializedPropertyAccessException naming the field the injector left empty.
      AndroidInjection.inject((Service)this);
      super.onCreate();
      Context context = (Context)this;

      // Callback handed to the widget manager that stops this service
      final class StopServiceAction extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            stopService();
            return Unit.INSTANCE;
         }

         public final void stopService() {
            FloatingWidgetService.this.stopSelf();
         }

         StopServiceAction() {
            super(0);
         }
      }
      Function0<Unit> stopAction = (Function0)new StopServiceAction();

      ConversationViewModel remoteConfigDelegate = this.remoteConfigDelegate;
      if (remoteConfigDelegate == null) {
         Intrinsics.throwUninitializedPropertyAccessException("remoteConfigDelegate");
      }

      CompositeAnalyticsTracker eventTracker = this.eventTracker;
      if (eventTracker == null) {
         Intrinsics.throwUninitializedPropertyAccessException("eventTracker");
      }

      FeatureToggles featureToggles = this.featureToggles;
      if (featureToggles == null) {
         Intrinsics.throwUninitializedPropertyAccessException("featureToggles");
      }

      DriverSessionRepository driverProfileUseCase = this.driverProfileUseCase;
      if (driverProfileUseCase == null) {
         Intrinsics.throwUninitializedPropertyAccessException("driverProfileUseCase");
      }

      this.floatingWidgetManager = new FloatingBubbleManager(context, stopAction, remoteConfigDelegate, eventTracker, featureToggles, driverProfileUseCase);
   }

   @Override
   protected void attachBaseContext(Context context) {
      // Whatever context wrapContext returns becomes the base context, so later resource and
      // locale lookups go through it.
      super.attachBaseContext(LocaleManager.INSTANCE.wrapContext(context));
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      FloatingBubbleManager manager = this.floatingWidgetManager;
      if (manager == null) {
         // Throws if onCreate never got as far as creating the manager.
         Intrinsics.throwUninitializedPropertyAccessException("floatingWidgetManager");
      }

      manager.resetState();
   }
}
