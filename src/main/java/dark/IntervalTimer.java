/*
 * Runs a background thread that wakes every intervalMs, adds the interval to an elapsed count and
 * reports to a TickListener until the count reaches durationMs. start() replaces any running
 * thread, stop() interrupts it, and cancel() marks the run as cancelled before interrupting, which
 * decides whether the thread ends with onCancelled or onFinished. With repeat set, the count
 * resets after each onComplete and the thread keeps running until it is interrupted. All listener
 * callbacks run on the timer thread.
 */
package dark;

class IntervalTimer {
    interface TickListener {
        void onStart();
        void onProgress(int total, int current);
        void onComplete();
        void onFinished();
        void onCancelled();
    }

    private int durationMs;
    private int intervalMs;
    private boolean repeat;
    private TickListener listener;
    private Thread thread;
    private boolean cancelled;

    public IntervalTimer(int durationMs) {
        this(durationMs, 100);
    }

    public IntervalTimer(int durationMs, int intervalMs) {
        this(durationMs, intervalMs, false);
    }

    public IntervalTimer(int durationMs, int intervalMs, boolean repeat) {
        this.durationMs = durationMs;
        this.intervalMs = intervalMs;
        this.repeat = repeat;
    }

    public void setListener(TickListener listener) {
        this.listener = listener;
    }

    void setDurationMs(int durationMs) {
        this.durationMs = durationMs;
    }

    public synchronized void start() {
        // Interrupts any earlier thread first; that thread still reports onFinished or onCancelled
        // as it exits.
        stop();
        cancelled = false;

        thread = new Thread() {
            @Override
            public void run() {
                int current = 0;

                if (listener != null) {
                    listener.onStart();
                }

                while(true) {
                    try {
                        Thread.sleep(intervalMs);
                        current += intervalMs;
                        // onComplete fires on the first tick where the count reaches durationMs,
                        // so it can come up to one interval late: a duration of 250 with an
                        // interval of 100 gives progress at 100 and 200, then onComplete at 300.
                        if (current < durationMs) {
                            if (listener != null) {
                                listener.onProgress(durationMs, current);
                            }
                        } else {
                            if (listener != null) {
                                listener.onComplete();
                            }
                        }

                        if (current >= durationMs) {
                            if (!repeat) {
                                break;
                            }

                            current = 0;
                        }
                    } catch (InterruptedException e) {
                        // An interrupt that arrives during a listener callback leaves the thread's
                        // interrupt flag set, so the next sleep throws at once and the loop still
                        // ends here.
                        break;
                    }
                }

                if (listener != null) {
                    // cancelled is cleared by start(), so only a run ended by cancel() reports
                    // onCancelled.
                    if (cancelled) {
                        listener.onCancelled();
                    } else {
                        listener.onFinished();
                    }
                }
            }
        };

        thread.start();
    }

    public synchronized void stop() {
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    public synchronized void cancel() {
        cancelled = true;
        stop();
    }
}
