// Stand-in for the Navigation SDK's internal.wr.b, whose library the registry doesn't serve: the exceptions that each
// throwable suppressed, kept by the throwable's identity (wr.e) for as long as it lives.
package com.google.android.libraries.navigation.internal.wr;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

final class b {
    private final ConcurrentHashMap<e, List<Throwable>> lists = new ConcurrentHashMap<>();
    private final ReferenceQueue<Throwable> cleared = new ReferenceQueue<>();

    /** The throwable's list, made empty when create is set and it has none; else null when it has none. */
    public List<Throwable> a(Throwable throwable, boolean create) {
        for (Reference<? extends Throwable> gone = cleared.poll(); gone != null; gone = cleared.poll()) {
            lists.remove(gone);
        }
        List<Throwable> list = lists.get(new e(throwable, null));
        if (!create || list != null) {
            return list;
        }
        List<Throwable> fresh = new Vector<>(2);
        List<Throwable> earlier = lists.putIfAbsent(new e(throwable, cleared), fresh);
        return earlier != null ? earlier : fresh;
    }
}
