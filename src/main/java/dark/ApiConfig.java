package dark;

import android.net.Uri;

import java.io.File;

/** Turns the local paths of photos to upload into the file URIs that the storage upload takes. */
public class ApiConfig {
    public Uri toUri(String localPath) {
        return Uri.fromFile(new File(localPath));
    }
}
