// Stand-in for com.google.firebase.storage.FirebaseStorage, whose library the registry doesn't serve: a file
// store in a local folder, where an upload copies the file and its download URL points at the copy.
package com.google.firebase.storage;

import android.net.Uri;
import java.io.File;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE =
            new FirebaseStorage(new File(System.getProperty("java.io.tmpdir"), "storage-stand-in"));
    final File root;
    private long timeoutMillis = 600000L;

    FirebaseStorage(File root) {
        this.root = root;
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference(String path) {
        return new StorageReference(this, "").child(path);
    }

    public StorageReference getReferenceFromUrl(String url) {
        return getReference(Uri.parse(url).getPath());
    }

    public void setTimeout(long millis) {
        this.timeoutMillis = millis;
    }

    public long getTimeout() {
        return timeoutMillis;
    }
}
