/*
 * Wraps an InputStream so that reads and skips never throw: an IOException is stored for getError,
 * and the call returns -1, or 0 for skip. Instances come from a shared pool through obtain, which
 * reuses a released wrapper or makes a new one. release clears the error and the stream before
 * returning the wrapper to the pool. After reading, a caller has to check getError, because -1
 * alone can't tell end of stream from failure.
 */
package dark;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;
import com.bumptech.glide.util.Util;

public class RecyclableInputStream extends InputStream {

    private static final Queue<RecyclableInputStream> pool = Util.createQueue(0);

    private IOException error;
    private InputStream stream;

    public static RecyclableInputStream obtain(InputStream stream) {
        RecyclableInputStream result;

        // Only access to the shared pool is locked; the wrapper's own fields are not guarded.
        synchronized (pool) {
            result = pool.poll();
        }

        if (result == null) {
            result = new RecyclableInputStream();
        }

        result.init(stream);
        return result;
    }

    RecyclableInputStream() {
    }

    void init(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public int available() throws IOException {
        return stream.available();
    }

    @Override
    public void close() throws IOException {
        // close passes straight through and can still throw, unlike the read and skip methods.
        stream.close();
    }

    @Override
    public void mark(int readLimit) {
        stream.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return stream.markSupported();
    }

    @Override
    public int read(byte[] buffer) {
        try {
            return stream.read(buffer);
        } catch (IOException e) {
            error = e;
            return -1;
        }
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) {
        try {
            return stream.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            error = e;
            return -1;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        stream.reset();
    }

    @Override
    public long skip(long byteCount) {
        try {
            return stream.skip(byteCount);
        } catch (IOException e) {
            error = e;
            return 0;
        }
    }

    @Override
    public int read() {
        try {
            return stream.read();
        } catch (IOException e) {
            error = e;
            return -1;
        }
    }

    public IOException getError() {
        return error;
    }

    /**
     * After release the stream is null, so any stream method called before the next obtain throws
     * a NullPointerException.
     */
    public void release() {
        error = null;
        stream = null;
        synchronized (pool) {
            pool.offer(this);
        }
    }
}
