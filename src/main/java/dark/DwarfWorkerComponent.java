/*
 * Singleton-scoped component that exposes one dependency and injects members into a DwarfRxWorker.
 */
package dark;

import com.obvaria.dwarf.internal.background.workers.DwarfRxWorker;
import javax.inject.Singleton;

@Singleton
public interface DwarfWorkerComponent {
    Object getDependency();

    void inject(DwarfRxWorker rxWorker);
}
