package dark;

/**
 * Reports heading errors and heading events to counters.
 */
public final class HeadingErrorMonitor {

    /**
     * Receives heading error buckets while not suspended.
     */
    private final com.google.android.libraries.navigation.internal.om.w primarySink;
    /**
     * Receives heading error buckets after a suspension was reported.
     */
    private final com.google.android.libraries.navigation.internal.om.w alternateSink;
    /**
     * Receives heading event codes.
     */
    private final com.google.android.libraries.navigation.internal.om.w eventSink;

    /**
     * Set when a suspension was reported since the last update.
     */
    private boolean suspended;
    /**
     * Number of samples since the last update.
     */
    private int sampleCount;
    /**
     * Time of the last accepted update, 0 after a reset.
     */
    private long lastTimestamp;
    /**
     * Time of the most recent sample.
     */
    private long lastSampleTime;
    private final com.google.android.libraries.navigation.internal.dk.p angleCalculator =
        new com.google.android.libraries.navigation.internal.dk.p();

    HeadingErrorMonitor(com.google.android.libraries.navigation.internal.on.a registry) {
        primarySink = (com.google.android.libraries.navigation.internal.om.w) registry.a(
            com.google.android.libraries.navigation.internal.oo.y.e_3);
        alternateSink = (com.google.android.libraries.navigation.internal.om.w) registry.a(
            com.google.android.libraries.navigation.internal.oo.y.f);
        eventSink = (com.google.android.libraries.navigation.internal.om.w) registry.a(
            com.google.android.libraries.navigation.internal.oo.y.g);
    }

    /**
     * Counts a sample and keeps its time. The count is used by the next accepted update or
     * reported as dropped by resetWithEvent.
     */
    public final void onSample(long elapsedTime) {
        ++sampleCount;
        lastSampleTime = elapsedTime;
    }

    /**
     * Spreads the samples counted since the last update over one-degree error buckets, based on
     * the heading change between head and tail for the sampled part of the interval. A suspended
     * update only marks the following buckets for the alternate sink.
     */
    public final void update(
            long headingElapsedRealtimeMillis,
            com.google.android.libraries.navigation.internal.dk.p head,
            com.google.android.libraries.navigation.internal.dk.p tail,
            boolean isSuspended
    ) {
        if (isSuspended) {
            suspended = true;
            return;
        }
        // Stale or repeated timestamps are ignored without touching the counters, so their samples
        // carry over. After a reset lastTimestamp is 0, so any positive time passes.
        if (headingElapsedRealtimeMillis <= lastTimestamp) {
            return;
        }
        // The first update after a reset only sets the baseline. Samples counted before it are
        // cleared below without being reported.
        if (sampleCount > 0 && lastTimestamp != 0) {
            // Sampled part of the interval and the whole interval since the last update.
            long firstSampleTime = Math.min(lastSampleTime, headingElapsedRealtimeMillis) - lastTimestamp;
            long lastSampleTime = headingElapsedRealtimeMillis - lastTimestamp;
            // Firsttime is not positive when the last sample is not newer than the baseline.
            // Returning here keeps the count, baseline and suspension for the next update.
            if (firstSampleTime <= 0 || lastSampleTime <= 0) {
                return;
            }
            float error = HeadingEstimator.wrapToPi(angleCalculator.f(tail, head).b());
            float headingDegreesPerReading =
                (float) Math.toDegrees(Math.abs(error) * ((float) firstSampleTime / lastSampleTime));
            // With 10 samples over 5.73 degrees, this is about 1.745 per degree. A zero error
            // makes this infinite, so every sample lands in bucket 0.
            float samplesPerHeadingDegree = sampleCount / headingDegreesPerReading;
            com.google.android.libraries.navigation.internal.om.w sink = suspended ? alternateSink : primarySink;
            float expectedSumOfEntries;
            int head1;
            expectedSumOfEntries = samplesPerHeadingDegree;
            int tail1 = 0;
            head1 = 0;
            // Buckets stop at 119, so any samples left after that are not emitted. At 1.745 per
            // degree, bucket 0 gets 1 sample, bucket 1 gets 2 and bucket 2 gets 1.
            while (tail1 < sampleCount && head1 < 120) {
                // Emit the sample into the current bucket or move on to the next bucket.
                if (tail1 < expectedSumOfEntries - 1.0f) {
                    sink.a(head1);
                    ++tail1;
                    continue;
                }
                expectedSumOfEntries += samplesPerHeadingDegree;
                ++head1;
            }
        }

        // This runs after every accepted update, including the baseline-only one.
        sampleCount = 0;
        lastTimestamp = headingElapsedRealtimeMillis;
        suspended = false;
    }

    /**
     * Records a single heading event.
     */
    public final void reportEvent(HeadingEvent event) {
        // This leaves the sample count, baseline and suspension unchanged.
        eventSink.a(event.code);
    }

    /**
     * Records the event, reports every pending sample as dropped and resets the state.
     *
     * @param event the event to record
     */
    public final void resetWithEvent(HeadingEvent event) {
        eventSink.a(event.code);

        // Sends one dropped event per pending sample.
        while (sampleCount-- > 0) {
            eventSink.a(HeadingEvent.HEADING_ERRORS_DROPPED.code);
        }

        // A zero baseline makes the next update only re-establish timing, without spreading
        // samples.
        sampleCount = 0;
        lastTimestamp = 0;
        suspended = false;
    }
}
