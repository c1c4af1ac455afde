package dark;

import java.util.concurrent.atomic.AtomicLong;

final class SaturatingAdd {
  /**
   * Returns the value before the add. It retries whenever another thread changed the counter
   * between the read and the set. Once the counter reaches Long.MAX_VALUE, it stays there.
   */
  static long addCapped(AtomicLong atomic, long delta) {
    long read;
    long update;
    do {
      read = atomic.get();
      if (read == Long.MAX_VALUE) return Long.MAX_VALUE;
      update = saturatedAdd(read, delta);
    } while (!atomic.compareAndSet(read, update));
    return read;
  }

  // A negative sum is taken as an overflow and capped at Long.MAX_VALUE.
  static long saturatedAdd(long a, long b) {
    long naiveSum = a + b;
    return naiveSum < 0L
        ? Long.MAX_VALUE
        : naiveSum;
  }
}
