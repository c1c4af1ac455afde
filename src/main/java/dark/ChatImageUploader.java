/*
 * Sends a local image into a chat conversation through one reactive chain: createChannel asks the
 * first ImageApi for an upload URL, pushes the file bytes to the second ImageApi, renames the file
 * to the returned image id, then hands a message whose JSON payload names the upload to the
 * message store. Any failure along that chain is caught once at its end, where a different payload
 * built from the base name is stored instead and the stream still ends in an IO NetworkError.
 * Failures of the two network calls are also sent to the event reporter as they happen. The
 * conversation context is a field that may be null, so each step that needs it checks it, and all
 * work is scheduled on the provider's io scheduler.
 */
package dark;

import com.obvaria.driver.network.networkErrorHandler.NetworkError;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Type;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChatImageUploader implements ChannelFactory {
    /**
     * Used only for the request that returns the upload URL and image id.
     */
    private final ImageApi endpoint;
    /**
     * Receives the raw file bytes at the URL that the first endpoint returned.
     */
    private final ImageApi imageUploadEndpoint;
    /**
     * May be null; createChannel fails at once with IllegalStateException when it is, and the
     * save, delete and report helpers check it again because they read the field later.
     */
    private final ConversationsContext conversationsContext;
    private final Gson gson;
    /**
     * Supplies the current user id as each message's sender, and receives the stored messages and
     * the archive call on failure.
     */
    private final ConversationsManager messageStore;
    private final ChatEventReporter chatDialogStore;

    /**
     * Only its io() scheduler is used; every Single and Completable built here subscribes on it.
     */
    private final InputTypeProvider schedulersProvider;
    
    public ChatImageUploader(ImageApi endpoint, ImageApi imageUploadEndpoint, ConversationsContext conversationsContext, Gson gson, ConversationsManager messageStore, ChatEventReporter chatDialogStore, InputTypeProvider schedulersProvider) {
        this.endpoint = endpoint;
        this.imageUploadEndpoint = imageUploadEndpoint;
        this.conversationsContext = conversationsContext;
        this.gson = gson;
        this.messageStore = messageStore;
        this.chatDialogStore = chatDialogStore;
        this.schedulersProvider = schedulersProvider;
    }
    
    // Requests an upload URL, uploads the image and renames the local file; on failure a local
    // image message is stored and the upload error is reported.
    @Override
    public Completable createChannel(ImageFile imageFile, String messageText) {
        // Base name without extension, e.g. IMG_1 for IMG_1.jpg. It is the fallback rename target,
        // the last field of both message kinds, and the key passed to archiveConversation on
        // failure.
        final String fileName = FilesKt.getNameWithoutExtension(imageFile.getFile());
        ConversationsContext conversationsContext = this.conversationsContext;
        if (conversationsContext == null) {
            Completable completable = Completable.error((Throwable)(new IllegalStateException("ConversationsContext should not be null")));
            Intrinsics.checkNotNullExpressionValue(completable, "Completable.error(Illega…ext should not be null\"))");
            return completable;
        } else {
            // Stages run in order: URL request, byte upload, rename, store. The RetryPolicy
            // transformer is composed separately onto the URL request and onto the upload, so each
            // wraps only its own network Single and not the stages after it.
            Completable completable = this.postImageUrl(conversationsContext, imageFile).compose(RetryPolicy.Companion.create(RetryPolicy.DEFAULT, 0L, 0L, 3, null)).flatMap((Function)(new Function() {
                @Override
                public Object apply(Object o) {
                    return onUrlResponse((ImageUrlResponse) o);
                }

                // Keeps the response in scope so the nested step can read its image id after the
                // upload, which itself emits only Unit.
                public final Single<String> onUrlResponse(final ImageUrlResponse response) {
                    return ChatImageUploader.this.uploadImageBytes(response.getData().getUrl(), imageFile).compose(RetryPolicy.Companion.create(RetryPolicy.DEFAULT, 0L, 0L, 3, null)).flatMap((Function)(new Function() {
                        @Override
                        public Object apply(Object o) {
                            return onMessageSaved((Unit) o);
                        }

                        // The Unit is ignored; reaching this point means the upload succeeded, and
                        // the name emitted by the rename becomes the name the message points to.
                        public final Single<String> onMessageSaved(Unit it) {
                            ChatImageUploader uploader = ChatImageUploader.this;
                            ImageFile file = imageFile;
                            String newName = response.getData().getImageId();
                            // When the server gives no file name, the image's own name without its
                            // extension becomes the rename target.
                            if (newName == null) {
                                newName = fileName;
                            }

                            return ChatImageUploader.access$renameImageFile(uploader, file, newName);
                        }
                    }));
                }
            })).flatMapCompletable((Function)(new Function() {
                @Override
                public Object apply(Object o) {
                    return onFileName((String) o);
                }

                // Builds the payload from the name that renameImageFile emitted, either the server
                // id or the base name, while the base name stays in the message's last field; the
                // store step runs only on subscription.
                public final Completable onFileName(String uploadedFileName) {
                    ChatImageUploader uploader = ChatImageUploader.this;
                    ExtensionMessage2 message = ChatImageUploader.access$buildUrlMessage(uploader, uploadedFileName, fileName, messageText);
                    ConversationsContext context = ChatImageUploader.access$getConversationsContext(ChatImageUploader.this);
                    return ChatImageUploader.access$removeMessage(uploader, message, context);
                }
            })).onErrorResumeNext((Function)(new Function() {
                @Override
                public Object apply(Object o) {
                    return onUploadError((Throwable) o);
                }

                // Catches any error from earlier stages, including a null context in the store
                // step. It archives by base name, stores the fallback message and then still fails
                // with an IO NetworkError, so this path always ends in an error; if the fallback
                // save itself fails, its error replaces the NetworkError.
                public final Completable onUploadError(Throwable it) {
                    ChatImageUploader.access$getMessageStore(ChatImageUploader.this).archiveConversation(fileName);
                    ChatImageUploader uploader = ChatImageUploader.this;
                    ExtensionMessage2 message = ChatImageUploader.access$buildImageMessage(uploader, fileName, messageText);
                    ConversationsContext context = ChatImageUploader.access$getConversationsContext(ChatImageUploader.this);
                    return ChatImageUploader.access$saveMessage(uploader, message, context).andThen((CompletableSource)Completable.error((Throwable)(new NetworkError(NetworkErrorType.IO_ERROR, "Image upload unsuccessful"))));
                }
            })).subscribeOn(this.schedulersProvider.io());
            Intrinsics.checkNotNullExpressionValue(completable, "getImageUploadUrl(conver…(schedulersProvider.io())");
            return completable;
        }
    }
    
    /**
     * Renames the file in its own directory to fileName plus the old extension, and emits fileName
     * whatever renameTo returns, so a failed rename does not raise an error. The extension is the
     * text after the last dot, or the whole name when there is no dot: IMG_1.jpg with id abc
     * becomes abc.jpg, while photo becomes abc.photo.
     */
    private final Single<String> renameImageFile(final ImageFile imageFile, final String fileName) {
        final String extension = StringsKt.substringAfterLast(imageFile.getName(), ".", imageFile.getName());
        return Single.fromCallable((Callable)(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return renameFile();
            }

            public final boolean renameFile() {
                // A null parent, for a bare relative path, makes File use the child name alone.
                File fileWithNewName = new File(imageFile.getFile().getParent(), fileName + "." + extension);
                return imageFile.getFile().renameTo(fileWithNewName);
            }
        })).subscribeOn(this.schedulersProvider.io()).map((Function)(new Function() {
            @Override
            public Object apply(Object o) {
                return mapToConstant((Boolean) o);
            }

            public final String mapToConstant(Boolean bool) {
                return fileName;
            }
        }));
    }
    
    /**
     * Sends a fixed image/jpeg type, the file size in bytes and the conversation's dialog chat
     * URL; createChannel has already checked that the context is non-null. On error the dialog
     * name and the error message are reported, then the error passes on unchanged.
     */
    private final Single<ImageUrlResponse> postImageUrl(final ConversationsContext conversationsContext, final ImageFile imageFile) {
        return this.endpoint.requestImageUrl(new ImageUrlRequest("image/jpeg", imageFile.getFile().length(), conversationsContext.getChannel().getDialogChatUrl())).doOnError((Consumer)(new Consumer() {
            @Override
            public void accept(Object o) {
                reportPostFailure((Throwable) o);
            }

            public final void reportPostFailure(Throwable throwable) {
                ChatEventReporter reporter = ChatImageUploader.access$getChatDialogStore(ChatImageUploader.this);
                String chatDialogName = conversationsContext.getChannel().getChatDialogName();
                String errorMessage = throwable.getMessage();
                reporter.reportImageUrlFetchFailed(chatDialogName, errorMessage);
            }
        })).subscribeOn(this.schedulersProvider.io());
    }
    
    private final Single<Unit> uploadImageBytes(String url, final ImageFile imageFile) {
        // The whole file goes out as an image/jpeg body, whatever the file's extension.
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), imageFile.getFile());
        ImageApi uploadEndpoint = this.imageUploadEndpoint;
        Intrinsics.checkNotNullExpressionValue(body, "body");
        // UnitMapper replaces the response with Unit, so callers learn only success or failure.
        return uploadEndpoint.uploadImage(url, body, "image/jpeg", String.valueOf(imageFile.getFile().length())).map((Function)UnitMapper.INSTANCE).doOnError((Consumer)(new Consumer() {
            @Override
            public void accept(Object o) {
                reportUploadFailure((Throwable) o);
            }

            public final void reportUploadFailure(Throwable throwable) {
                ChatEventReporter reporter = ChatImageUploader.access$getChatDialogStore(ChatImageUploader.this);
                ConversationsContext context = ChatImageUploader.access$getConversationsContext(ChatImageUploader.this);
                ConversationsChatDialog channel;
                String chatDialogName;
                // The context field is read again here and may be null, in which case the failure
                // is reported with a null dialog name.
                if (context != null && (channel = context.getChannel()) != null) {
                    chatDialogName = channel.getChatDialogName();
                } else {
                    chatDialogName = null;
                }
                reporter.reportImageUploadFailed(chatDialogName, throwable.getMessage());
            }
        })).subscribeOn(this.schedulersProvider.io());
    }
    
    /**
     * Builds the fallback message stored when the chain fails: a TransientImagePayload for the
     * base name with false as its second argument, serialized by Gson, with the current user as
     * sender.
     */
    private final ExtensionMessage2 buildImageMessageBody(String fileName, final String messageText) {
        TransientImagePayload payload = new TransientImagePayload(fileName, false);
        String json = this.gson.toJson(payload, (Type) TransientImagePayload.class);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(this, T::class.java)");
        String currentUserId = this.messageStore.getCurrentUserId();
        return new ExtensionMessage2("gochat.picture", "gochat.picture", 1, json, messageText, null, currentUserId, fileName);
    }
    
    /**
     * Uses the same message fields as the fallback, but the payload holds the uploaded name;
     * fileName, the local base name, still fills the last field.
     */
    private final ExtensionMessage2 buildUrlMessageBody(String uploadedFileName, String fileName, final String messageText) {
        ChatImageExtensionPayload payload = new ChatImageExtensionPayload(uploadedFileName);
        String json = this.gson.toJson(payload, (Type) ChatImageExtensionPayload.class);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(this, T::class.java)");
        String currentUserId = this.messageStore.getCurrentUserId();
        return new ExtensionMessage2("gochat.picture", "gochat.picture", 1, json, messageText, null, currentUserId, fileName);
    }
    
    /**
     * Defers editMessage until subscription and keys it by the dialog chat URL; a null context
     * yields an error Completable rather than a null return.
     */
    private final Completable saveMessageLocally(final ExtensionMessage2 message, final ConversationsContext conversationsContext) {
        Completable completable2 = conversationsContext != null ? Completable.fromCallable((Callable)(new Callable() {
            @Override
            public Object call() {
                saveImage();
                return Unit.INSTANCE;
            }

            public final void saveImage() {
                ChatImageUploader.access$getMessageStore(ChatImageUploader.this).editMessage(conversationsContext.getChannel().getDialogChatUrl(), message);
            }
        })) : null;
        if (completable2 == null) {
            completable2 = Completable.error((Throwable)(new IllegalStateException("ConversationsContext should not be null")));
            Intrinsics.checkNotNullExpressionValue(completable2, "Completable.error(Illega…ext should not be null\"))");
        }
        
        return completable2;
    }
    
    /**
     * Same shape as saveMessageLocally but hands the message to sendMessage; the success path of
     * createChannel ends here.
     */
    private final Completable deleteMessageLocally(final ExtensionMessage2 message, final ConversationsContext conversationsContext) {
        Completable completable2 = conversationsContext != null ? Completable.fromCallable((Callable)(new Callable() {
            @Override
            public Object call() {
                deleteImage();
                return Unit.INSTANCE;
            }

            public final void deleteImage() {
                ChatImageUploader.access$getMessageStore(ChatImageUploader.this).sendMessage(conversationsContext.getChannel().getDialogChatUrl(), message);
            }
        })) : null;
        if (completable2 == null) {
            completable2 = Completable.error((Throwable)(new IllegalStateException("ConversationsContext should not be null")));
            Intrinsics.checkNotNullExpressionValue(completable2, "Completable.error(Illega…ext should not be null\"))");
        }
        
        return completable2;
    }
    
    /**
     * These static forwarders let the anonymous Function and Consumer classes reach private
     * members; each one only delegates.
     */
    public static final ExtensionMessage2 access$buildImageMessage(ChatImageUploader localChatImageUploader, String fileName, String messageText) {
        return localChatImageUploader.buildImageMessageBody(fileName, messageText);
    }
    
    public static final ExtensionMessage2 access$buildUrlMessage(ChatImageUploader localChatImageUploader, String uploadedFileName, String fileName, String messageText) {
        return localChatImageUploader.buildUrlMessageBody(uploadedFileName, fileName, messageText);
    }
    
    public static final ChatEventReporter access$getChatDialogStore(ChatImageUploader localChatImageUploader) {
        return localChatImageUploader.chatDialogStore;
    }
    
    public static final ConversationsContext access$getConversationsContext(ChatImageUploader localChatImageUploader) {
        return localChatImageUploader.conversationsContext;
    }
    
    public static final ConversationsManager access$getMessageStore(ChatImageUploader localChatImageUploader) {
        return localChatImageUploader.messageStore;
    }
    
    public static final Completable access$removeMessage(ChatImageUploader localChatImageUploader, ExtensionMessage2 message, ConversationsContext conversationsContext) {
        return localChatImageUploader.deleteMessageLocally(message, conversationsContext);
    }
    
    public static final Completable access$saveMessage(ChatImageUploader localChatImageUploader, ExtensionMessage2 message, ConversationsContext conversationsContext) {
        return localChatImageUploader.saveMessageLocally(message, conversationsContext);
    }
    
    public static final Single access$renameImageFile(ChatImageUploader localChatImageUploader, ImageFile imageFile, String fileName) {
        return localChatImageUploader.renameImageFile(imageFile, fileName);
    }
    
    public static final Single access$uploadImageBytes(ChatImageUploader localChatImageUploader, String url, ImageFile imageFile) {
        return localChatImageUploader.uploadImageBytes(url, imageFile);
    }
    
}
