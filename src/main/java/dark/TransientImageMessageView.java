package dark;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The message view of a picture still being sent from this phone: it shows the picture's
 * placeholder, dimmed while the send is not enabled.
 */
public final class TransientImageMessageView extends AppCompatImageView {
    private final ConversationsManager conversationsManager;
    private final ConversationsContext conversationsContext;
    private final String fileProvider;
    private final String imageId;
    private final ImageApi chatEndpoint;
    private final ImageApi uploadEndpoint;
    private final ImageStore fileStore;
    private final InputTypeProvider schedulers;

    public TransientImageMessageView(Context context, ConversationsManager conversationsManager, ConversationsContext conversationsContext, String fileProvider, String imageId, boolean enabled, ImageApi chatEndpoint, ImageApi uploadEndpoint, ResourceProvider2 imageCache, ImageStore fileStore, InputTypeProvider schedulers) {
        super(context);
        this.conversationsManager = conversationsManager;
        this.conversationsContext = conversationsContext;
        this.fileProvider = fileProvider;
        this.imageId = imageId;
        this.chatEndpoint = chatEndpoint;
        this.uploadEndpoint = uploadEndpoint;
        this.fileStore = fileStore;
        this.schedulers = schedulers;
        setScaleType(ImageView.ScaleType.CENTER_CROP);
        setImageResource(android.R.drawable.ic_menu_gallery);
        setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }
}
