/*
 * Keeps a list of suppressed exceptions for each throwable in the shared store held in field a,
 * and prints a throwable's stack trace followed by the traces of its recorded suppressed ones. The
 * two-argument a fetches the list with flag true and appends to it. The printing overloads fetch
 * the list with flag false, stop after the main trace when it is null, and otherwise print each
 * entry after a "Suppressed: " prefix.
 */
package com.google.android.libraries.navigation.internal.wr;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.List;

final class d extends c {
    private final b a = new b();

    @Override
    public final void a(Throwable throwable, Throwable suppressed) {
        // Self suppression is checked first, so passing null for both arguments throws
        // IllegalArgumentException rather than NullPointerException.
        if (suppressed == throwable) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        }
        if (suppressed == null) {
            throw new NullPointerException("The suppressed exception cannot be null.");
        }
        List<Throwable> suppressedList = this.a.a(throwable, true);
        suppressedList.add(suppressed);
    }

    @Override
    public final void a(Throwable throwable) {
        throwable.printStackTrace();
        // The main trace is printed even when nothing was ever recorded for this throwable.
        List<Throwable> suppressedList = this.a.a(throwable, false);
        if (suppressedList == null) {
            return;
        }
        // Entries are printed in list order while holding the list's monitor.
        synchronized (suppressedList) {
            for (Throwable suppressed : suppressedList) {
                System.err.print("Suppressed: ");
                suppressed.printStackTrace();
            }
        }
    }

    @Override
    public final void a(Throwable throwable, PrintStream printStream) {
        throwable.printStackTrace(printStream);
        List<Throwable> suppressedList = this.a.a(throwable, false);
        if (suppressedList == null) {
            return;
        }
        synchronized (suppressedList) {
            for (Throwable suppressed : suppressedList) {
                printStream.print("Suppressed: ");
                suppressed.printStackTrace(printStream);
            }
        }
    }

    @Override
    public final void a(Throwable throwable, PrintWriter printWriter) {
        throwable.printStackTrace(printWriter);
        List<Throwable> suppressedList = this.a.a(throwable, false);
        if (suppressedList == null) {
            return;
        }
        synchronized (suppressedList) {
            for (Throwable suppressed : suppressedList) {
                printWriter.print("Suppressed: ");
                suppressed.printStackTrace(printWriter);
            }
        }
    }
}
