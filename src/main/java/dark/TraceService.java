/*
 * Declares the tracing lifecycle and provides one shared, lazily created instance. The first
 * getInstance call builds a TraceServiceImpl around a new ProfiloStarter.
 */
package dark;

import android.app.Application;

import java.io.File;

public interface TraceService {
   TraceService.Companion companion = TraceService.Companion.INSTANCE;

   void initialize(Application application, File traceDir);

   boolean isEnabled();

   void stopTracing();

   void startTracing();

   final class Companion {
      private static volatile TraceService instance;
      static final TraceService.Companion INSTANCE = new TraceService.Companion();

      private Companion() {
      }

      public final TraceService getInstance() {
         TraceService service = instance;
         // Checked again inside the lock, using the volatile field, so concurrent first callers
         // still create only one instance.
         if (service == null) {
            synchronized (TraceService.class) {
               service = instance;
               if (service == null) {
                  service = new TraceServiceImpl(new ProfiloStarter());
                  instance = service;
               }
            }
         }

         return service;
      }
   }
}
