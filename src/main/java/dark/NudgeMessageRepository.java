/*
 * Keeps nudge messages through NudgeMessageDao. It turns push bundles into NudgeMessage records,
 * inserts those that have content, and purges expired records on demand. The notification handler
 * calls saveFromBundle and then clearExpired, and forwards the returned list of remaining messages
 * to its listeners.
 */
package dark;

import android.os.Bundle;

import com.obvaria.driver.model.greendao.NudgeMessageDao;

import java.util.List;

public class NudgeMessageRepository {
    private NudgeMessageDao nudgeMessageDao;

    public NudgeMessageRepository(NudgeMessageDao nudgeMessageDao) {
        this.nudgeMessageDao = nudgeMessageDao;
    }

    public List<NudgeMessage> getNudgeMessages(){
        return nudgeMessageDao.loadAll();
    }

    /**
     * Returns the DAO's insert result, which saveFromBundle ignores.
     */
    private Long insertMessage(NudgeMessage nudgeMessage) {
        return nudgeMessageDao.insert(nudgeMessage);
    }

    public void saveFromBundle(Bundle bundle) {
        // Each bundle key falls back to a default when it is absent or null: "" for most fields
        // and "Unidentified" for the image URL. The dismissed flag is always true.
        NudgeMessage nudgeMessage = new NudgeMessage.Builder()
                .withTitle(bundle.getString("nt", ""))
                .withMessage(bundle.getString("subtitle", ""))
                .withActionUrl(bundle.getString("nm", ""))
                .withExpiry(bundle.getString("timeToLive", ""))
                .withImageUrl(bundle.getString("name", "Unidentified"))
                .withType(bundle.getString("linkText", ""))
                .withSender(bundle.getString("linkUrl", ""))
                .withDismissed(true)
                .build();
        // Only messages that hasContent accepts are stored; any other message is dropped without
        // notice.
        if (nudgeMessage.hasContent()) {
            insertMessage(nudgeMessage);
        }
    }

    public void deleteMessage(NudgeMessage nudgeMessage) {
        nudgeMessageDao.delete(nudgeMessage);
    }

    /**
     * Loads every record, deletes the expired ones one at a time, then reloads, so the returned
     * list holds only what is left after the deletions.
     */
    public List<NudgeMessage> clearExpired() {
        for (NudgeMessage nudgeMessage : nudgeMessageDao.loadAll()) {
            if(nudgeMessage.isExpired()){
                nudgeMessageDao.delete(nudgeMessage);
            }
        }

        return getNudgeMessages();
    }
}
