/*
 * Receives one session event with its date, three tracker reports and an integer period.
 */
package dark;

public interface SessionEventListener {

    void onSessionEvent(
        LocalDate sessionDate,
        ColdStartTracker.Report sessionEvent,
        ColdStartTracker.Report activationTracker,
        ColdStartTracker.Report uiEvent,
        int period
    );
}
