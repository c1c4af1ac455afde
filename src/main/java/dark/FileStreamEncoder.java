/*
 * Copies an InputStream into a file through a 65536-byte buffer borrowed from a shared array pool
 * and handed back afterwards. save casts its data to InputStream and reports whether the whole
 * copy and close finished without an IOException.
 */
package dark;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import com.bumptech.glide.load.Options;

public class FileStreamEncoder implements FileSaver {

    private final GlideArrayPool arrayPool;

    @Override
    public boolean save(Object data, File file, Options encodeOptions) {
        return writeStream((InputStream)data,file,encodeOptions);
    }

    public FileStreamEncoder(GlideArrayPool arrayPool) {
        this.arrayPool = arrayPool;
    }

    public boolean writeStream(InputStream data, File file, Options encodeOptions) {
        boolean success = false;
        byte[] buffer = arrayPool.get(65536, byte[].class);
        OutputStream stream = null;
        try {
            stream = new FileOutputStream(file);
            int read;
            // Only the read count is written, so a short final read does not write stale buffer
            // bytes.
            while ((read = data.read(buffer)) != -1) {
                stream.write(buffer, 0, read);
            }
            // Closing before setting success makes a failure during close count as a failed save;
            // the close in finally then repeats harmlessly on an already closed stream.
            stream.close();
            success = true;
        } catch (IOException e) {
            // Do nothing.
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }
            // The buffer goes back to the pool in finally, so it is returned even when the copy
            // fails.
            arrayPool.put(buffer);
        }
        return success;
    }
}
