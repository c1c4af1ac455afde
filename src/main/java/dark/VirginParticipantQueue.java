package dark;

import java.util.Iterator;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Bounded, fair queue of incoming booking participants.
 */
public class VirginParticipantQueue {
    private BlockingQueue<Participant> virginQueue;
    private AnalyticsEvents logger;
    private FirebaseConfigService config;

    public VirginParticipantQueue(AnalyticsEvents logger, FirebaseConfigService config) {
        this.logger = logger;
        // Capacity is read from config once, at construction, so later config changes do not
        // resize the queue. ArrayBlockingQueue throws IllegalArgumentException for a capacity
        // below 1.
        this.virginQueue = new ArrayBlockingQueue<>(config.getQueueSize(), true);
        this.config = config;
    }

    public void push(Participant impostor) {
        // add throws IllegalStateException when the queue is full and NullPointerException for
        // null.
        virginQueue.add(impostor);
    }

    public Participant pop() {
        // The poll does not wait, so a queue emptied by another thread yields null. Empty returns
        // null, and so does an interrupt.
        if (virginQueue.size() > 0) {
            try {
                return virginQueue.poll(0, TimeUnit.MILLISECONDS);
            } catch (InterruptedException iex) {
                logger.logError(
                        "New Booking Job Flow", "DAR:VirginParticipants:pop", iex.getMessage());
                return null;
            }
        }

        return null;
    }

    public int size() {
        return virginQueue.size();
    }

    public void clear() {
        virginQueue.clear();
    }

    // Removes queued participants that match the given id, logging each removal.
    public void removeMatching(ParticipantId participantId) {
        // Removal goes through the iterator, which ArrayBlockingQueue supports. participantId must
        // be non-null.
        Iterator<Participant> iterator = virginQueue.iterator();
        while (iterator.hasNext()) {
            Participant impostor = iterator.next();
            if (participantId.matches(impostor)) {
                logger.logEvent("Self Kill Queued Booking", impostor);
                iterator.remove();
            }
        }
    }
}
