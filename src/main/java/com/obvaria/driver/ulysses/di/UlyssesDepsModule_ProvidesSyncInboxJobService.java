/*
 * Targets the nested InboxSyncJob.InboxSyncJobService class rather than a top-level type: declares
 * its AndroidInjector interface and factory interface, plus an abstract bind method widening that
 * factory to AndroidInjector.Factory<?>.
 */
package com.obvaria.driver.ulysses.di;

import com.obvaria.driver.ulysses.comms.inbox.jobScheduler.InboxSyncJob;
import dagger.android.AndroidInjector;


public abstract class UlyssesDepsModule_ProvidesSyncInboxJobService {

    public interface SyncInboxJobServiceInjector extends AndroidInjector<InboxSyncJob.InboxSyncJobService> {

        interface SyncInboxJobServiceInjectorBuilder extends AndroidInjector.Factory<InboxSyncJob.InboxSyncJobService> {}
    }

    abstract AndroidInjector.Factory<?> bindSyncInboxJobServiceInjector(SyncInboxJobServiceInjector.SyncInboxJobServiceInjectorBuilder builder);
}
