// Stand-in for com.facebook.profilo.provider.threadmetadata.ThreadMetadataProvider, whose library the registry doesn't serve.
package com.facebook.profilo.provider.threadmetadata;

import com.facebook.profilo.core.BaseTraceProvider;

public class ThreadMetadataProvider extends BaseTraceProvider {
    public static final int PROVIDER_THREAD_METADATA = 8;

    public ThreadMetadataProvider() {
        super(PROVIDER_THREAD_METADATA);
    }
}
