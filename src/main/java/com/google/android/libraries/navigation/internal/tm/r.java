package com.google.android.libraries.navigation.internal.tm;

import com.google.android.libraries.navigation.internal.mx.ai;
import com.google.android.libraries.navigation.internal.mx.an;
import com.google.android.libraries.navigation.internal.vu.do_;
import com.google.android.libraries.navigation.internal.wq.bh;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Dispatches actions to a list of items.
 */
class r<T> {

  private final String a;
  private final do_<T> b;
  private final ai c;

  r(do_<T> items, String tag, ai executor) {
    this.a = tag;
    this.b = items;
    this.c = executor;
  }

  /**
   * Runs the provided action on all configured items, on the current thread and on the given
   * number of background tasks, and waits until every item has been handled.
   *
   * @param listener The action to run on each item.
   * @param label Label of the action.
   * @param nThreads Number of background tasks to use.
   */
  public final void a(com.google.android.libraries.navigation.internal.mx.s<T> listener, String label, int nThreads) {
    a<T> task = new a<T>(b, listener, label);
    for (int i = 0; i < nThreads; i++) {
      c.a(task, an.BACKGROUND_THREADPOOL);
    }
    task.run();
    try {
      task.a();
    } catch (Throwable e) {
      throw e;
    }
  }

  /** Helper class for managing errors and propagating them. */
  static final class b {
    private final AtomicReference<Exception> a = new AtomicReference<Exception>(null);

    /** Record the first exception. */
    final void a(Exception e) {
      a.compareAndSet(null, e);
    }

    /** Rethrow an exception if one has been recorded. */
    final void a() {
      Exception error = a.get();
      if (error != null) {
        throw new RuntimeException(error);
      }
    }
  }

  /**
   * Runnable that executes a dispatching action. Calling {@code run()} will execute the task
   * synchronously on the current thread until no items are left to handle.
   */
  static final class a<T> implements Runnable {
    private final b f = new b();
    private final com.google.android.libraries.navigation.internal.mx.s<T> a;
    private final String b;
    private final do_<T> c;
    private final AtomicInteger d;
    private final CountDownLatch e;

    a(do_<T> items, com.google.android.libraries.navigation.internal.mx.s<T> listener, String tag) {
      this.a = listener;
      this.b = tag;
      this.c = items;
      this.d = new AtomicInteger(0);
      this.e = new CountDownLatch(items.size());
    }

    @Override
    public final void run() {
      for (int i = d.getAndIncrement(); i < c.size(); i = d.getAndIncrement()) {
        T item = c.get(i);
        try {
          a.a(item);
        } catch (Exception e) {
          f.a(e);
        } finally {
          this.e.countDown();
        }
      }
    }

    final void a() {
      bh.a(this.e);
      f.a();
    }
  }
}
