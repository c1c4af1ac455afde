/*
 * Remembers the 12 most recently added participants so that callers can test whether a participant
 * was already seen. The queue is fair and drops the oldest entry when a new one arrives while it
 * is full.
 */
package dark;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public class RecentParticipantQueue {
    private BlockingQueue<Participant> participants =
            new ArrayBlockingQueue<>(12, true);

    private final AnalyticsEvents errorLogger;

    public RecentParticipantQueue(AnalyticsEvents errorLogger) {
        this.errorLogger = errorLogger;
    }

    public boolean isNew(Participant participant) {
        // Membership uses Participant.equals, and this check does not hold the lock that add
        // holds.
        return !participants.contains(participant);
    }

    public synchronized void add(Participant participant) {
        try {
            // Example: with 12 entries stored, the capacity left is 0, so take removes the first
            // one added and the 13th goes in. Because add is synchronized, neither take nor put
            // has to wait here.
            int capacity = participants.remainingCapacity();
            if (capacity > 0) {
                participants.put(participant);
            } else {
                participants.take();
                participants.put(participant);
            }
        } catch (InterruptedException iex) {
            errorLogger.logError(
                    "New Booking Job Flow", "DAR:RecentParticipants:add", iex.getMessage());
        }
    }
}
