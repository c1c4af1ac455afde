/*
 * Readers-writer lock built from four binary semaphores, giving writers priority. runBlocking runs
 * its function as a reader, with many readers allowed at once, and runBlockingOrDefault runs its
 * function as a writer, alone. The first reader in takes writeLock and the last reader out frees
 * it, so writers wait for readers to drain. The first writer in takes readLock and the last writer
 * out frees it, so new readers wait while any writer is queued or running. Each count is guarded
 * by its own mutex semaphore.
 */
package dark;

import java.util.concurrent.Semaphore;
import kotlin.jvm.functions.Function0;

public final class SemaphoreReadWriteLock implements BlockingRunner {
    /**
     * Gate that every reader passes through briefly; while a writer holds it, new readers block.
     */
    private final Semaphore readLock = new Semaphore(1);
    private int readerCount;
    private final Semaphore readerCountMutex = new Semaphore(1);
    /**
     * Held either by one running writer or on behalf of the whole group of active readers.
     */
    private final Semaphore writeLock = new Semaphore(1);
    private int writerCount;
    private final Semaphore writerCountMutex = new Semaphore(1);

    @Override
    public <T> T runBlocking(Function0<? extends T> function0) {
        lockForRead();
        T invoke = function0.invoke();
        unlockRead();
        return invoke;
    }

    @Override
    public <T> T runBlockingOrDefault(Function0<? extends T> function0) {
        lockForWrite();
        T invoke = function0.invoke();
        unlockWrite();
        return invoke;
    }

    private final void lockForRead() {
        // Taking and dropping readLock around the count update makes a reader wait whenever a
        // writer holds the gate, while releasing it at once lets other readers enter alongside.
        acquireReadLock();
        acquireReadSlot();
        releaseReadLock();
    }

    private final void unlockRead() {
        releaseReadSlot();
    }

    private final void lockForWrite() {
        acquireWriteSlot();
        // Example: with two readers inside, a writer raises writerCount to 1 and takes readLock,
        // so a third reader blocks. The writer then waits on writeLock until the second reader's
        // exit brings readerCount to 0.
        acquireWriteLock();
    }

    private final void unlockWrite() {
        // A queued writer has already raised writerCount, so readLock stays held until the last
        // writer leaves, and readers cannot slip in between writers.
        releaseWriteLock();
        releaseWriteSlot();
    }

    private final void acquireReadSlot() {
        try {
            this.readerCountMutex.acquire(1);
            this.readerCount++;
            // Only the first reader takes writeLock, and it waits for it while holding
            // readerCountMutex, so later readers queue on the mutex until the running writer
            // finishes.
            if (this.readerCount == 1) {
                acquireWriteLock();
            }
            this.readerCountMutex.release(1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private final void acquireWriteSlot() {
        try {
            this.writerCountMutex.acquire(1);
            this.writerCount++;
            // Only the first writer of a group closes the reader gate; later writers only add to
            // the count.
            if (this.writerCount == 1) {
                acquireReadLock();
            }
            this.writerCountMutex.release(1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private final void releaseReadSlot() {
        try {
            this.readerCountMutex.acquire(1);
            this.readerCount--;
            // The last reader to leave frees writeLock. A Semaphore has no owner thread, so this
            // works even when a different reader took it.
            if (this.readerCount == 0) {
                releaseWriteLock();
            }
            this.readerCountMutex.release(1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private final void releaseWriteSlot() {
        try {
            this.writerCountMutex.acquire(1);
            this.writerCount--;
            if (this.writerCount == 0) {
                releaseReadLock();
            }
            this.writerCountMutex.release(1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private final void acquireReadLock() {
        try {
            this.readLock.acquire(1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private final void releaseReadLock() {
        this.readLock.release(1);
    }

    private final void acquireWriteLock() {
        try {
            this.writeLock.acquire(1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private final void releaseWriteLock() {
        this.writeLock.release(1);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so an InterruptedException from acquire propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
