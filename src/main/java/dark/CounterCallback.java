/*
 * Callbacks that report a counter's count, step and total, reset it and finish it.
 */
package dark;

public interface CounterCallback {
    void reset();

    void setCount(int count);

    void setStep(int step);

    void setTotal(long total);

    void finish();
}
