/*
 * Keeps a greenDAO MessageDao, given at construction, in a private field.
 */
package dark;

import com.obvaria.driver.model.greendao.MessageDao;

public class MessageDaoHolder {

    private MessageDao messageDao;

    public MessageDaoHolder(MessageDao messageDao) {
        this.messageDao = messageDao;
    }
}
