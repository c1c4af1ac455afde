// Stand-in for com.facebook.profilo.logger.Logger, whose library the registry doesn't serve: with no native trace buffer, an entry
// is only given the next id.
package com.facebook.profilo.logger;

import java.util.concurrent.atomic.AtomicInteger;

public final class Logger {
    private static final AtomicInteger nextId = new AtomicInteger(1);

    private Logger() {
    }

    public static int writeStandardEntry(int flags, int type, int entryType, long timestamp, int tid, int arg1,
                                         int arg2, long arg3) {
        return nextId.getAndIncrement();
    }

    public static int writeBytesEntry(int flags, int type, int entryType, int parentId, String bytes) {
        return nextId.getAndIncrement();
    }
}
