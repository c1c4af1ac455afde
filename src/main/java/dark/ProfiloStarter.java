/*
 * Sets up the Profilo tracing library and starts or stops a trace through its external controller.
 * initialize must run first. It loads native libraries, registers the external controller,
 * installs three providers and points TraceOrchestrator at a trace directory. startTrace and
 * stopTrace then drive tracing through ExternalTraceControl.
 */
package dark;

import android.app.Application;
import android.content.Context;
import android.util.SparseArray;

import com.facebook.profilo.controllers.external.ExternalController;
import com.facebook.profilo.controllers.external.api.ExternalTraceControl;
import com.facebook.profilo.core.BaseTraceProvider;
import com.facebook.profilo.core.TraceController;
import com.facebook.profilo.core.TraceOrchestrator;
import com.facebook.profilo.provider.stacktrace.StackFrameThread;
import com.facebook.profilo.provider.systemcounters.SystemCounterThread;
import com.facebook.profilo.provider.threadmetadata.ThreadMetadataProvider;
import com.facebook.soloader.SoLoader;

import java.io.File;
import java.io.IOException;

public final class ProfiloStarter {
   public final void initialize(Application app, File traceDir) throws RuntimeException {
      try {
         try {
            SoLoader.init(app, 0);
         } catch (IOException e) {
            // A checked IOException from SoLoader is wrapped here, then passes through the outer
            // catch unchanged.
            throw (Throwable)(new RuntimeException(e));
         }

         SparseArray<TraceController> controllers = new SparseArray<>(1);
         controllers.put(ExternalController.TRIGGER_EXTERNAL, new ExternalController());
         Context context = app;

         BaseTraceProvider[] providers = new BaseTraceProvider[]{new SystemCounterThread(), new ThreadMetadataProvider(), new StackFrameThread(context)};

         File externalFilesDir = app.getExternalFilesDir(null);
         TraceOrchestrator.initialize(context, null, "main", true, providers, controllers, this.resolveTraceDirectory(traceDir, externalFilesDir));
      } catch (Throwable thrown) {
         // Every Throwable, checked or not, leaves initialize exactly as it was thrown.
         throw sneakyRethrow(thrown);
      }
   }

   /**
    * A given traceDir is created with mkdir when it is absent, which adds only the last path
    * level. A null traceDir becomes a "profilo" folder inside fallbackDir.
    */
   private final File resolveTraceDirectory(File traceDir, File fallbackDir) {
      if (traceDir != null) {
         if (!traceDir.exists() || !traceDir.isDirectory()) {
            traceDir.mkdir();
         }
      } else {
         traceDir = new File(fallbackDir, "profilo");
      }

      return traceDir;
   }

   public final void startTrace() {
      // The two provider flags are combined with a bitwise OR to select which providers record.
      ExternalTraceControl.startTrace(SystemCounterThread.PROVIDER_SYSTEM_COUNTERS | StackFrameThread.PROVIDER_STACK_FRAME, 10);
   }

   public final void stopTrace() {
      ExternalTraceControl.stopTrace();
   }

   // Rethrows any throwable without having to declare it
   private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
      // Erased generics make this cast unchecked, so a checked throwable passes without a throws
      // clause. The RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
