// Stand-in for com.google.firebase.storage.UploadTask, whose library the registry doesn't serve: copies the
// file at the given Uri into the local store.
package com.google.firebase.storage;

import android.net.Uri;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {

    UploadTask(StorageReference reference, Uri uri, StorageMetadata metadata) {
        File target = reference.file();
        try {
            target.getParentFile().mkdirs();
            String path = uri.getPath();
            long total = path == null ? 0L : new File(path).length();
            // Fired inside the constructor before anyone can listen, so it reaches no one; a later
            // progress listener gets only the last snapshot, where the library reports progress as
            // chunks go up.
            progress(new TaskSnapshot(0L, total, null));
            try (InputStream in = Files.newInputStream(new File(path).toPath());
                 OutputStream out = Files.newOutputStream(target.toPath())) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            StorageMetadata uploaded = (metadata == null ? new StorageMetadata(null) : metadata)
                    .uploaded(reference.getPath(), target.length());
            succeed(new TaskSnapshot(target.length(), target.length(), uploaded));
        } catch (Exception e) {
            fail(new StorageException(StorageException.ERROR_UNKNOWN, "Upload of " + uri + " failed: " + e));
        }
    }

    public static class TaskSnapshot {
        private final long bytesTransferred;
        private final long totalByteCount;
        private final StorageMetadata metadata;

        TaskSnapshot(long bytesTransferred, long totalByteCount, StorageMetadata metadata) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
            this.metadata = metadata;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }

        public StorageMetadata getMetadata() {
            return metadata;
        }
    }
}
