// Stand-in for the Navigation SDK's internal.wr.c, whose library the registry doesn't serve: the way suppressed
// exceptions are kept and printed, which wr.d implements.
package com.google.android.libraries.navigation.internal.wr;

import java.io.PrintStream;
import java.io.PrintWriter;

abstract class c {
    /** Keeps suppressed as suppressed by throwable. */
    public abstract void a(Throwable throwable, Throwable suppressed);

    /** Prints the throwable's trace and those of what it suppressed to standard error. */
    public abstract void a(Throwable throwable);

    public abstract void a(Throwable throwable, PrintStream printStream);

    public abstract void a(Throwable throwable, PrintWriter printWriter);
}
