/*
 * Splits a source sequence into consecutive lists of up to batchSize elements, as a lazy Kotlin
 * Sequence. Each iterator() call opens a fresh iterator on the source, and the anonymous
 * AbstractIterator pulls one batch from it per computeNext. A batchSize of zero or less yields no
 * batches at all, because an empty iterator is used in place of the source.
 */
package dark;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.AbstractIterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

final class BatchedIterable<T> implements Sequence<List<? extends T>> {
    private final int batchSize;
    private final Sequence<T> source;

    public BatchedIterable(Sequence<? extends T> source, int batchSize) {
        this.source = (Sequence<T>) source;
        this.batchSize = batchSize;
    }

    @Override
    public Iterator<List<? extends T>> iterator() {
        return new AbstractIterator<List<? extends T>>() {
            private final Iterator<T> iterate = BatchedIterable.this.getBatchSize() > 0
                    ? BatchedIterable.this.getSource().iterator()
                    : CollectionsKt.<T>emptyList().iterator();

            public final Iterator<T> getIterate() {
                return iterate;
            }

            // Each step emits the next batch of at most batchSize elements.
            @Override
            protected void computeNext() {
                if (iterate.hasNext()) {
                    // take reads from the same shared iterator, so each batch picks up where the
                    // last one stopped; with 5 elements and batchSize 2 the batches are [a, b],
                    // [c, d], [e].
                    setNext(SequencesKt.toList(SequencesKt.take(SequencesKt.asSequence(iterate), BatchedIterable.this.getBatchSize())));
                } else {
                    done();
                }
            }
        };
    }

    public final int getBatchSize() {
        return this.batchSize;
    }

    public final Sequence<T> getSource() {
        return this.source;
    }
}
