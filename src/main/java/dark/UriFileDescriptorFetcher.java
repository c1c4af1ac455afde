/*
 * Loads a ParcelFileDescriptor for a content Uri inside Glide's LocalUriFetcher flow: the base
 * class calls loadResource to open the data and close to release it, and both go through the
 * overridable openFileDescriptor and closeFileDescriptor hooks.
 */
package dark;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;
import com.bumptech.glide.load.data.LocalUriFetcher;

public class UriFileDescriptorFetcher extends LocalUriFetcher<ParcelFileDescriptor> {

    @Override
    protected ParcelFileDescriptor loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        return openFileDescriptor(uri, contentResolver);
    }

    @Override
    protected void close(ParcelFileDescriptor data) throws IOException {
        closeFileDescriptor(data);
    }

    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    public UriFileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }


    protected ParcelFileDescriptor openFileDescriptor(Uri uri,
                                                      ContentResolver contentResolver) throws FileNotFoundException {
        // Opens the Uri read-only ("r"); a null result becomes a FileNotFoundException naming the
        // uri, so the load fails instead of returning null.
        AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        if (assetFileDescriptor == null) {
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }
        return assetFileDescriptor.getParcelFileDescriptor();
    }

    protected void closeFileDescriptor(ParcelFileDescriptor data)
            throws IOException {
        data.close();
    }
}
