/*
 * Coordinates an order-scoped image flow: it derives an id from a session timestamp, maps that id
 * to an image file in a "chat" subdirectory of the repository's files directory, and subscribes to
 * a channel for the id, reporting success or resetting the view. Subscriptions are collected in
 * one lazily created CompositeDisposable that disposeChatSubscription disposes. The orderId field
 * is shared state: loadChatRequest or setOrderId must set it before buildChatRequest or
 * startImageCapture do anything beyond returning null or resetting.
 */
package dark;

import java.io.File;
import java.util.concurrent.Callable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ChatController {
    private String orderId;
    private final RideListener chatView;
    private final ChannelRepository3 imageCaptureUsecase;
    private final ImageStore chatRepository;
    private final ChatEventReporter navigator;
    private final Timestamped sessionProvider;
    private final InputTypeProvider schedulers;
    private final Lazy disposableHolder = LazyKt.lazy(DisposableFactory.INSTANCE);

    public ChatController(RideListener chatView, ChannelRepository3 imageCaptureUsecase, ImageStore chatRepository, ChatEventReporter navigator, Timestamped sessionProvider, InputTypeProvider schedulers) {
        this.chatView = chatView;
        this.imageCaptureUsecase = imageCaptureUsecase;
        this.chatRepository = chatRepository;
        this.navigator = navigator;
        this.sessionProvider = sessionProvider;
        this.schedulers = schedulers;
    }

    /**
     * Static accessors let the anonymous callbacks below reach private members of the enclosing
     * instance.
     */
    public static final RideListener getChatView(ChatController controller) {
        return controller.chatView;
    }

    public static final void dismissChat(ChatController controller) {
        controller.resetChat();
    }

    public static final ImageStore getChatRepository(ChatController controller) {
        return controller.chatRepository;
    }

    public static final File getChatDirectory(ChatController controller) {
        return controller.ensureChatDirectory();
    }

    public final Single<ImageFile> loadChatRequest() {
        // orderId is overwritten with the current timestamp as soon as this method runs, not when
        // the Single is subscribed, so a later buildChatRequest resolves the same file.
        String timestamp = this.orderId = String.valueOf(this.sessionProvider.getTimestamp());
        Single single = Single.fromCallable((Callable) new Callable() {
            @Override
            public Object call() {
                return createImageFile();
            }

            public final ImageFile createImageFile() {
                // mask 4: the third argument takes its default value
                return ImageStore.fileFor$default(ChatController.getChatRepository(ChatController.this), timestamp, ChatController.getChatDirectory(ChatController.this), null, 4, null);
            }
        });
        Intrinsics.checkNotNullExpressionValue(single, "Single.fromCallable {\n  \u2026gesDirectory())\n        }");
        return single;
    }

    public final ImageFile buildChatRequest() {
        String str = this.orderId;
        // Returns null when no orderId has been set yet.
        return str != null ? ImageStore.fileFor$default(this.chatRepository, str, ensureChatDirectory(), null, 4, null) : null;
    }

    public final void setOrderId(String str) {
        this.orderId = str;
    }

    public final void disposeChatSubscription() {
        // Disposing a CompositeDisposable is final: disposables added to it afterwards are
        // disposed immediately, so captures started after this call do not keep running.
        getDisposable().dispose();
    }

    public final void startImageCapture() {
        String str = this.orderId;
        if (str != null) {
            // Subscribes on the primary scheduler from the provider; completion calls onSuccess on
            // the view, while an error is printed and the view is reset through dismissChat.
            Disposable subscribe = this.imageCaptureUsecase.getChannel(str).subscribeOn(this.schedulers.createPrimary()).subscribe((Action) new Action() {
                @Override
                public final void run() {
                    ChatController.getChatView(ChatController.this).onSuccess();
                }
            }, (Consumer) new Consumer() {
                @Override
                public void accept(Object o) {
                    onError((Throwable) o);
                }

                public final void onError(Throwable th) {
                    th.printStackTrace();
                    ChatController.dismissChat(ChatController.this);
                }
            });
            Intrinsics.checkNotNullExpressionValue(subscribe, "imageCaptureUsecase.addI\u2026  }\n                    )");
            // addTo returns the disposable it was given, so a non-null result means the
            // subscription is tracked and the method ends here; with no orderId, control falls
            // through to resetChat.
            if (DisposableKt.addTo(subscribe, getDisposable()) != null) {
                return;
            }
        }
        resetChat();
        Unit unit = Unit.INSTANCE;
    }

    public final void onImageCaptured(String str) {
        this.chatView.onFailure();
        this.navigator.reportEvent(str);
    }

    private final File ensureChatDirectory() {
        // The directory is created on demand, so repeated calls reuse the same "chat" folder.
        File file = new File(this.chatRepository.getFilesDir(), "chat");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    private final void resetChat() {
        this.chatView.onFailure();
        this.chatView.onSuccess();
    }

    private final CompositeDisposable getDisposable() {
        return (CompositeDisposable) this.disposableHolder.getValue();
    }
}
