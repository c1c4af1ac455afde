/*
 * Glide local-URI fetcher that opens a content URI as a read-only AssetFileDescriptor through the
 * ContentResolver and closes it when Glide releases the data. loadResource delegates to
 * openDescriptor, and close casts the data back and delegates to closeDescriptor, so a subclass
 * can override either end.
 */
package dark;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import com.bumptech.glide.load.data.LocalUriFetcher;

public final class AssetFileDescriptorLoader extends LocalUriFetcher {
    @Override
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    protected void close(Object data) throws IOException {
        closeDescriptor((AssetFileDescriptor) data);
    }

    public AssetFileDescriptorLoader(ContentResolver contentResolver, Uri mUri) {
        super(contentResolver, mUri);
    }

    protected AssetFileDescriptor openDescriptor(Uri uri, ContentResolver resolver) throws FileNotFoundException {
        AssetFileDescriptor it = resolver.openAssetFileDescriptor(uri, "r");
        // openAssetFileDescriptor may return null, so that case becomes a FileNotFoundException
        // instead of a null result passed back to Glide.
        if (it == null) {
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }
        return it;
    }

    /**
     * Only this loader's own descriptors should reach here; close casts without checking.
     */
    protected void closeDescriptor(AssetFileDescriptor data) throws IOException {
        data.close();
    }

    @Override
    protected Object loadResource(Uri x0, ContentResolver x1) throws FileNotFoundException {
        return openDescriptor(x0, x1);
    }
}
