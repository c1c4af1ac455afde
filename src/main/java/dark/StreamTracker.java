/*
 * Counts the bytes in each framed unit of a stream. A caller passes the current offset to
 * markStart and then passes the offset after the unit to a record method. The difference between
 * the two offsets is added to the TransferStats totals and, for every method except recordRead,
 * reported to the ByteSink.
 */
package dark;

public final class StreamTracker {
    private long startNanos;
    private long baseOffset;
    private int lastWriteSize;
    private long lastReadSize;
    private final TransferStats totals = new TransferStats();
    private final ByteSink sink;
    private final com.google.android.libraries.navigation.internal.ri.a clock;

    public StreamTracker(ByteSink sink2, com.google.android.libraries.navigation.internal.ri.a clock2) {
        this.sink = sink2;
        this.clock = clock2;
    }

    public final void markStart(long writerOffset) {
        this.baseOffset = writerOffset;
        this.startNanos = this.clock.e();
    }

    final void recordWrite(int writerOffset, String operation) {
        // The size is the offset minus the markStart offset, so 130 after a base of 100 gives 30.
        // Without an earlier markStart, the size is measured from 0.
        this.lastWriteSize = (int) (((long) writerOffset) - this.baseOffset);
        this.totals.bytesWritten += (long) this.lastWriteSize;
        this.clock.e();
        this.sink.onWrite(this.lastWriteSize);
    }

    public final void recordMessageWrite(int writerOffset, boolean compressed, com.google.android.libraries.navigation.internal.oq.c messageSize) {
        this.lastWriteSize = (int) (((long) writerOffset) - this.baseOffset);
        this.clock.e();
        this.totals.bytesWritten += (long) this.lastWriteSize;
        this.totals.messages++;
        this.sink.onMessageWrite(this.lastWriteSize, compressed);
        // Compressed messages count in the overall byte and message totals and again in the
        // compressed totals.
        if (compressed) {
            this.totals.compressedBytes += (long) this.lastWriteSize;
            this.totals.compressedMessages++;
        }
        // messageSize may be null; otherwise its a field receives the written size.
        if (messageSize != null) {
            messageSize.a = this.lastWriteSize;
        }
    }

    final void recordRead(long offset) {
        this.lastReadSize = offset - this.baseOffset;
        this.totals.bytesRead += this.lastReadSize;
        this.clock.e();
    }

    public final void recordMessageRead(long offset, com.google.android.libraries.navigation.internal.oq.c messageSize) {
        this.clock.e();
        this.lastReadSize = offset - this.baseOffset;
        this.totals.bytesRead += this.lastReadSize;
        this.sink.onRead(this.lastReadSize);
        if (messageSize != null) {
            // The long read size is narrowed to int here.
            messageSize.b = (int) this.lastReadSize;
        }
    }
}
