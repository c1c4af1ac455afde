/*
 * Keeps two session ids and a sliding expiry time. The constructor and refresh both generate the
 * pair and reset expiry from the clock. getSessionId replaces only the second id once expiry has
 * passed and pushes expiry forward on every call. getCurrentSessionId returns the first id, which
 * only refresh changes.
 */
package dark;

import java.util.Date;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class HelpCenterSessionManagerImpl implements HelpCenterSessionManager{

    private final IdGenerator idGenerator;
    private final SessionClock clock;
    private String sessionId;
    private String refreshedSessionId;
    private Date expiryDate;

    @Inject
    public HelpCenterSessionManagerImpl(IdGenerator idGenerator, SessionClock clock) {
        this.idGenerator = idGenerator;
        this.clock = clock;
        sessionId = this.idGenerator.generateId();
        refreshedSessionId = this.idGenerator.generateId();
        expiryDate = this.clock.getExpiry();
    }

    public void refresh() {
        sessionId = idGenerator.generateId();
        expiryDate = clock.getExpiry();
        refreshedSessionId = idGenerator.generateId();
    }

    /**
     * With a 30-minute expiry, calls at minute 0 and minute 20 return the same id and move expiry
     * to minute 50. A call at minute 60 sees 50 before 60 and gets a new id.
     */
    public String getSessionId() {
        if (isExpired()) {
            refreshedSessionId = idGenerator.generateId();
        }
        expiryDate = clock.getExpiry();
        return refreshedSessionId;
    }

    public String getCurrentSessionId() {
        return sessionId;
    }

    private final boolean isExpired() {
        Date date = clock.getNow();
        // An expiry equal to the current time still counts as live.
        return expiryDate.compareTo(date) < 0;
    }
}
