package dark;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import com.google.gson.Gson;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The message view of a picture still being sent from this phone. An enabled one compresses the
 * captured picture, uploads it and sends it as an image message (ChatImagePresenter over
 * ChatImageUploader), showing the picture's placeholder dimmed while it works; one whose upload
 * failed (not enabled) shows an error.
 */
public final class TransientImageMessageView extends AppCompatImageView implements ProgressView {
    private final ConversationsManager conversationsManager;
    private final ConversationsContext conversationsContext;
    private final String fileProvider;
    private final String imageId;
    private final ImageApi chatEndpoint;
    private final ImageApi uploadEndpoint;
    private final ImageStore fileStore;
    private final InputTypeProvider schedulers;

    public TransientImageMessageView(Context context, ConversationsManager conversationsManager, ConversationsContext conversationsContext, String fileProvider, String imageId, boolean enabled, ImageApi chatEndpoint, ImageApi uploadEndpoint, AppResourceProvider imageCache, ImageStore fileStore, InputTypeProvider schedulers) {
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
        ChatEventReporter reporter = new ChatEventReporter(CompositeAnalyticsTracker.FACTORY.create(context), new ChatPreferenceSource(new ClientBuilder(context, "pref_chat")));
        ChatImageUploader uploader = new ChatImageUploader(chatEndpoint, uploadEndpoint, conversationsContext, new Gson(), conversationsManager, reporter, schedulers);
        new ChatImagePresenter(this, fileProvider, new ForwardingRouteSource(uploader), fileStore, schedulers, imageCache, new CompositeDisposable()).onImageChosen(enabled, imageId);
    }

    @Override
    public void showProgress() {
        setAlpha(0.5f);
    }

    @Override
    public void hideProgress() {
        setAlpha(1f);
    }

    @Override
    public void showContent() {
        setImageResource(android.R.drawable.ic_menu_gallery);
    }

    @Override
    public void showError() {
        setImageResource(android.R.drawable.ic_dialog_alert);
    }
}
