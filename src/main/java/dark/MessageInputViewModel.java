/*
 * Data-binding view model for a message input box. It holds the message text and conversation id,
 * and derives from them a send-enabled flag and a visibility value. Setters notify bound views
 * through notifyPropertyChanged with numeric property ids. setMessageText recomputes visibility
 * and then send-enabled, while setConversationId recomputes only send-enabled; clear empties the
 * text and draft title and recomputes both.
 */
package dark;

import android.view.View;
import androidx.databinding.BaseObservable;

public class MessageInputViewModel extends BaseObservable {
    private DeliveryProof repository;
    private BaseBooking session;
    private String messageText = "";
    private String draftTitle = "";

    private boolean sendEnabled;
    private String sessionId;
    private String conversationId;
    /**
     * Starts as GONE to match the empty initial message text.
     */
    private int visibility = View.GONE;

    public MessageInputViewModel(String sessionId, BaseBooking session, DeliveryProof repository) {
        this.sessionId = sessionId;
        this.session = session;
        this.repository = repository;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSessionTitle() {
        // The title shown is the session's bookingId field.
        return session.bookingId;
    }

    public BaseBooking getSession() {
        return session;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
        updateSendEnabled();
    }

    public boolean isSendEnabled() {
        return sendEnabled;
    }

    public int getVisibility() {
        return visibility;
    }

    public void updateSendEnabled() {
        // Enabled only when StringUtils3.isNullOrEmpty is false for both the conversation id and
        // the message text, so typing before a conversation id is set keeps send disabled.
        sendEnabled = !StringUtils3.isNullOrEmpty(conversationId) &&
                !StringUtils3.isNullOrEmpty(messageText);
        notifyPropertyChanged(20);
    }

    public DeliveryProof loadConversation() {
        // Uses the current conversationId, so it reflects the latest value passed to
        // setConversationId.
        return repository.withReceiverName(conversationId);
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
        updateVisibility();
        updateSendEnabled();
    }

    private void updateVisibility() {
        if (!StringUtils3.isNullOrEmpty(messageText)) {
            // The input area becomes VISIBLE as soon as there is any text, and goes back to GONE
            // when the text is empty again.
            this.visibility = View.VISIBLE;
        } else {
            this.visibility = View.GONE;
        }
        notifyPropertyChanged(36);
    }

    public void clear() {
        this.messageText = "";
        this.draftTitle = "";
        updateVisibility();
        updateSendEnabled();
    }

    public void setDraftTitle(String title) {
        // Unlike most setters here, setDraftTitle and setFooter make no notifyPropertyChanged
        // call.
        this.draftTitle = title;
    }

    private String placeholder = "";

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
        notifyPropertyChanged(162);
    }

    private String counterText = "";

    public String getCounterText() {
        return counterText;
    }

    public void setCounterText(String counterText) {
        this.counterText = counterText;
        notifyPropertyChanged(90);
    }

    private String helperText = "";

    public String getHelperText() {
        return helperText;
    }

    public void setHelperText(String helperText) {
        this.helperText = helperText;
        notifyPropertyChanged(69);
    }

    private String footer = "";

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }
}
