// Stand-in for com.facebook.profilo.logger.FileManager, whose library the registry doesn't serve: the trace files in the trace
// folder, for upload.
package com.facebook.profilo.logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileManager {
    public static class FileManagerStatistics {
        private final int addedFilesToUpload;
        private final int totalErrors;
        private final int trimmedDueToAge;
        private final int trimmedDueToCount;

        FileManagerStatistics(int addedFilesToUpload, int totalErrors, int trimmedDueToAge, int trimmedDueToCount) {
            this.addedFilesToUpload = addedFilesToUpload;
            this.totalErrors = totalErrors;
            this.trimmedDueToAge = trimmedDueToAge;
            this.trimmedDueToCount = trimmedDueToCount;
        }

        public int getAddedFilesToUpload() {
            return addedFilesToUpload;
        }

        public int getTotalErrors() {
            return totalErrors;
        }

        public int getTrimmedDueToAge() {
            return trimmedDueToAge;
        }

        public int getTrimmedDueToCount() {
            return trimmedDueToCount;
        }
    }

    private final File folder;
    private int uploaded;

    public FileManager(File folder) {
        this.folder = folder;
    }

    /** The trace files waiting in the folder, as a list the caller may change. */
    public synchronized List<File> getUntrimmableFilesToUpload() {
        List<File> files = new ArrayList<>();
        File[] listed = folder.listFiles();
        if (listed != null) for (File f : listed) if (f.isFile()) files.add(f);
        return files;
    }

    public synchronized void handleSuccessfulUpload(File file) {
        if (file.delete()) uploaded++;
    }

    /** Counts since the last call: here, the files uploaded and removed. */
    public synchronized FileManagerStatistics getAndResetStatistics() {
        FileManagerStatistics stats = new FileManagerStatistics(uploaded, 0, 0, 0);
        uploaded = 0;
        return stats;
    }
}
