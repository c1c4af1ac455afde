// Stand-in for com.facebook.profilo.core.BackgroundUploadService, whose library the registry doesn't serve.
package com.facebook.profilo.core;

import com.facebook.profilo.config.SystemControlConfig;
import java.io.File;
import java.util.List;

public interface BackgroundUploadService {
    interface BackgroundUploadListener {
        void onUploadSuccessful(File file);

        void onUploadFailed(File file);
    }

    boolean canUpload();

    void uploadInBackground(List<File> files, BackgroundUploadListener listener);

    void uploadInBackgroundSkipChecks(List<File> files, BackgroundUploadListener listener);

    void updateConstraints(SystemControlConfig config);
}
