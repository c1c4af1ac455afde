/*
 * Pushes two participants into the bookings screen's queue, runs the self-kill job for one of
 * them, and checks that only that one leaves. The job's effect is delivered through the main
 * looper, so the looper is drained before the queue is read.
 */
package com.obvaria.driver.readybooking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.gson.Gson;
import com.obvaria.driver.StartedAppRule;
import dark.Participant;
import dark.ParticipantRecord;
import dark.SelfKillBookingJob;
import dark.VirginParticipantQueue;
import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A booking withdrawn while it waits in the queue: the self-kill job's broadcast reaches the bookings screen's receiver. */
@RunWith(RobolectricTestRunner.class)
public class SelfKillReceiverTest {
    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void theWithdrawnBookingLeavesTheQueueAndTheOthersStay() {
        BookingsActivity screen = Robolectric.buildActivity(BookingsActivity.class).create().get();
        VirginParticipantQueue queue = screen.virginParticipants;
        Gson gson = new Gson();
        // Only the uuid is set. The job below names p-1 through a separate ParticipantRecord that
        // carries the same uuid.
        queue.push(gson.fromJson("{\"participantUuid\":\"p-1\"}", Participant.class));
        queue.push(gson.fromJson("{\"participantUuid\":\"p-2\"}", Participant.class));

        new SelfKillBookingJob(screen, gson.fromJson("{\"participantUuid\":\"p-1\"}", ParticipantRecord.class), new EventBus()).execute();
        // Without idling the main looper, the work posted by execute would not have run, and the
        // queue would still hold two entries.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, queue.size());
        // pop returns the remaining entry, p-2, which shows the other booking kept its place.
        assertEquals("p-2", queue.pop().getParticipantUuid());
    }
}
