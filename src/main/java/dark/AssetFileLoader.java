/*
 * Loads an asset as a ParcelFileDescriptor through Glide's AssetPathFetcher. loadResource opens
 * the descriptor through openFd, and close releases it through closeFd. Both hooks are protected,
 * so a subclass can change how the descriptor is opened or closed without touching the fetch flow.
 */
package dark;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import com.bumptech.glide.load.data.AssetPathFetcher;

public class AssetFileLoader extends AssetPathFetcher
{
    public AssetFileLoader(final AssetManager assetManager, final String s) {
        super(assetManager, s);
    }
    
    /**
     * The object returned here is the one passed to close, so both casts hold only while the two stay
     * in step.
     */
    @Override
    protected Object loadResource(final AssetManager assetManager, final String s) throws IOException {
        return this.openFd(assetManager, s);
    }
    
    protected ParcelFileDescriptor openFd(final AssetManager assetManager, final String s) throws IOException {
        // Any IOException from AssetManager.openFd propagates unchanged to loadResource's caller.
        return assetManager.openFd(s).getParcelFileDescriptor();
    }
    
    protected void closeFd(final ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        parcelFileDescriptor.close();
    }
    
    @Override
    protected void close(final Object o) throws IOException {
        this.closeFd((ParcelFileDescriptor) o);
    }
    
    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        // Reports ParcelFileDescriptor as the data type, which is the type openFd returns.
        return ParcelFileDescriptor.class;
    }
}
