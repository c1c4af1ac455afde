/*
 * Builds LocationPipeline instances from thirteen injected providers plus two listeners supplied
 * on each call. The constructor only stores the providers after checking each is non-null, and no
 * provider is queried until create runs. Each create call then asks every provider for a value in
 * a fixed order, checks the two listeners and each value against null, and passes the results to
 * the LocationPipeline constructor. Any null stops the call with a NullPointerException naming an
 * argument index, so providers after the failing one are not queried.
 */
package dark;

import android.content.Context;

public final class LocationPipelineFactory {
   /**
    * Each field holds a provider rather than a value, so create fetches current values every time
    * it runs; the fields are set once and never reassigned.
    */
   private final com.google.android.libraries.navigation.internal.aau.a<Context> contextProvider;
   private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lp.b> settingsProvider;
   private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ks.ab> clockProvider;
   private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.nl.d> networkProvider;
   private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lc.f> dispatcherProvider;
   private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ri.a> sessionProvider;
   private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mx.ai> configProvider;
   private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.on.a> featuresProvider;
   private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.oc.l> storageProvider;
   private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mk.aa> resourcesProvider;
   private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mk.ad> viewProvider;
   private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mn.d> schedulerProvider;
   private final com.google.android.libraries.navigation.internal.aau.a<LocationExecutor> executorProvider;

   public LocationPipelineFactory(com.google.android.libraries.navigation.internal.aau.a<Context> contextProvider,
         com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lp.b> settingsProvider,
         com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ks.ab> clockProvider,
         com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.nl.d> networkProvider,
         com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lc.f> dispatcherProvider,
         com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ri.a> sessionProvider,
         com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mx.ai> configProvider,
         com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.on.a> featuresProvider,
         com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.oc.l> storageProvider,
         com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mk.aa> resourcesProvider,
         com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mk.ad> viewProvider,
         com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mn.d> schedulerProvider,
         com.google.android.libraries.navigation.internal.aau.a<LocationExecutor> executorProvider) {
      // Indices 1 to 13 follow the constructor's parameter order, so a null dispatcherProvider
      // reports index 5. Checking here makes a missing provider fail when the factory is built
      // rather than at the first create.
      this.contextProvider = requireNonNull(contextProvider, 1);
      this.settingsProvider = requireNonNull(settingsProvider, 2);
      this.clockProvider = requireNonNull(clockProvider, 3);
      this.networkProvider = requireNonNull(networkProvider, 4);
      this.dispatcherProvider = requireNonNull(dispatcherProvider, 5);
      this.sessionProvider = requireNonNull(sessionProvider, 6);
      this.configProvider = requireNonNull(configProvider, 7);
      this.featuresProvider = requireNonNull(featuresProvider, 8);
      this.storageProvider = requireNonNull(storageProvider, 9);
      this.resourcesProvider = requireNonNull(resourcesProvider, 10);
      this.viewProvider = requireNonNull(viewProvider, 11);
      this.schedulerProvider = requireNonNull(schedulerProvider, 12);
      this.executorProvider = requireNonNull(executorProvider, 13);
   }

   /**
    * Returns a new LocationPipeline on each call; the listeners come from the caller and every
    * other argument from the providers, which are called again on each call.
    */
   public final LocationPipeline create(LocationPipeline.FixListener fixListener, LocationPipeline.StateListener stateListener) {
      // Index numbering here is separate from the constructor's: it counts create's own inputs,
      // with context first, the two listeners second and third, and provider values from 4 to 15.
      // So a null value from clockProvider reports index 5, whereas a null clockProvider passed to
      // the constructor reported index 3.
      Context context = requireNonNull(this.contextProvider.a(), 1);
      LocationPipeline.FixListener fixListener1 = requireNonNull(fixListener, 2);
      LocationPipeline.StateListener stateListener1 = requireNonNull(stateListener, 3);
      com.google.android.libraries.navigation.internal.lp.b settings = requireNonNull(this.settingsProvider.a(), 4);
      com.google.android.libraries.navigation.internal.ks.ab clock = requireNonNull(this.clockProvider.a(), 5);
      com.google.android.libraries.navigation.internal.nl.d network = requireNonNull(this.networkProvider.a(), 6);
      com.google.android.libraries.navigation.internal.lc.f dispatcher = requireNonNull(this.dispatcherProvider.a(), 7);
      com.google.android.libraries.navigation.internal.ri.a session = requireNonNull(this.sessionProvider.a(), 8);
      com.google.android.libraries.navigation.internal.mx.ai config = requireNonNull(this.configProvider.a(), 9);
      com.google.android.libraries.navigation.internal.on.a features = requireNonNull(this.featuresProvider.a(), 10);
      com.google.android.libraries.navigation.internal.oc.l storage = requireNonNull(this.storageProvider.a(), 11);
      com.google.android.libraries.navigation.internal.mk.aa resources = requireNonNull(this.resourcesProvider.a(), 12);
      requireNonNull(this.viewProvider.a(), 13);
      com.google.android.libraries.navigation.internal.mn.d scheduler = requireNonNull(this.schedulerProvider.a(), 14);
      LocationExecutor executor = requireNonNull(this.executorProvider.a(), 15);
      // Reordering the fetches above changes which provider is asked first and which index a null
      // reports, but not the arguments passed here.
      return new LocationPipeline(context, fixListener1, stateListener1, settings, clock, network, dispatcher, session, config, features, storage, resources, scheduler, executor);
   }

   /**
    * Returns its argument unchanged when non-null, so each check can sit inline in an assignment.
    * On null it throws NullPointerException whose message ends with the index, for example
    * "Argument index: 7". The StringBuilder capacity of 93 is only an initial size and grows if
    * the message is longer.
    */
   private static <T> T requireNonNull(T object, int index) {
      if (object == null) {
         throw new NullPointerException((new StringBuilder(93)).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
      } else {
         return object;
      }
   }
}
