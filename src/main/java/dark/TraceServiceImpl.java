/*
 * Reference-counts open trace markers so that overlapping sections share one Profilo trace.
 * initialize sets up the ProfiloStarter when it is not yet initialized. startTracing starts the
 * trace when the count goes from 0 to 1, and stopTracing stops it when the count returns to 0.
 */
package dark;

import android.app.Application;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class TraceServiceImpl implements TraceService {
   private final ProfiloStarter traceInitializer;
   private final AtomicBoolean initialized;
   private final AtomicInteger refCount;

   public TraceServiceImpl(ProfiloStarter traceInitializer) {
      super();
      this.traceInitializer = traceInitializer;
      this.initialized = new AtomicBoolean(false);
      this.refCount = new AtomicInteger();
   }

   @Override
   public void initialize(Application application, File traceDir) {
      if (!this.isInitialized()) {
         this.traceInitializer.initialize(application, traceDir);
         this.initialized.compareAndSet(false, true);
      }

   }

   // The trace starts only for the first open marker
   @Override
   public void startTracing() {
      // With exactly one marker open, the count just grows, without an initialization check or a
      // new trace.
      if (this.refCount.get() == 1) {
         this.refCount.incrementAndGet();
      } else {
         if (!this.isInitialized()) {
            return;
         }

         if (this.refCount.incrementAndGet() == 1) {
            this.traceInitializer.startTrace();
         }
      }

   }

   // The trace stops once the last open marker is closed
   @Override
   public void stopTracing() {
      // An unmatched stop at count 0 is ignored.
      if (this.refCount.get() == 0) {
         return;
      }

      if (!this.isInitialized()) {
         return;
      }

      // For example, markers A then B give counts 1 and 2; their stops give 1 and 0, and only the
      // last stop ends the trace.
      if (this.refCount.decrementAndGet() == 0) {
         this.traceInitializer.stopTrace();
      }

   }

   @Override
   public boolean isEnabled() {
      return this.isInitialized();
   }

   private final boolean isInitialized() {
      return this.initialized.get();
   }
}
