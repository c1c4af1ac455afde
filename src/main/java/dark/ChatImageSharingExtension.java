/*
 * Handles chat image messages: it accepts extension messages whose id is "gochat.picture" at
 * version 1 and turns their JSON payload into either a widget for a delivered image or a view for
 * an image still in flight. The helpers those views need (two Retrofit ImageApi endpoints, an
 * image cache, a file store, an image loader, an upload policy and an event reporter) are each
 * built on first use through Kotlin lazy delegates wired in the constructor, so every view built
 * by one extension shares the same instances. Two delegates pull in others when created: the
 * loader forces the upload policy, and the event reporter forces the "pref_chat" client. Equality,
 * hashing and toString cover only the seven constructor values.
 */
package dark;

import android.content.Context;
import android.view.View;

import com.obvaria.chatimagesharing.message.ImageExtensionWidget;
import com.google.gson.Gson;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

public final class ChatImageSharingExtension implements ConversationsExtension {
  public static final ChatImageSharingExtension.Companion Companion = new ChatImageSharingExtension.Companion((DefaultConstructorMarker)null);
  private final Context context;
  private final ConversationsManager conversationsRepositoryProvider;
  private ConversationsContext conversationsContext;
  private final Retrofit retrofit;
  private final Retrofit imageUploadRetrofit;
  private final String fileProvider;
  private final CompositeAnalyticsTracker eventTracker;
  private final Lazy imageCache$delegate;
  private final Lazy uploadPolicy$delegate;
  private final Lazy imageRepository$delegate;
  private final Lazy chatEndpoint$delegate;
  private final Lazy imageUploadEndpoint$delegate;
  private final Lazy fileStore$delegate;
  private final Lazy prefChat$delegate;
  private final Lazy imageSharingStore$delegate;

  /**
   * Both retry hooks hand off to the interface's DefaultImpls, passing this so the shared default
   * logic runs against this extension.
   */
  @Override
  public void handleRetry(final String messageId) {
    ConversationsExtension.DefaultImpls.handleRetry(this, messageId);
  }

  @Override
  public boolean shouldShowRetry(final String messageId) {
    return ConversationsExtension.DefaultImpls.shouldShowRetry(this, messageId);
  }

  @Override
  public ConversationsContext getConversationsContext() {
    return this.conversationsContext;
  }

  @Override
  public void setConversationsContext(final ConversationsContext conversationsContext) {
    this.conversationsContext  = conversationsContext;
  }

  @Override
  public List<ConversationsExtensionWidget> getExtensionWidgets(ConversationsContext conversationsContext, Context context) {
    return (List)null;
  }

  @Override
  public View getExtensionMessageView(ExtensionMessage2 message, Context context) {
    String payload = message.getPayload();
    ImageExtensionWidget widget;
    if (payload != null) {
      String imageId = this.extractImageUrl(payload);
      ConversationsChatDialog channel = this.getConversationsContext().getChannel();
      ImageApi chatEndpoint = this.getChatImageSharingEndpoint();
      AppResourceProvider imageCache = this.getImageCache();
      ImageStore fileStore = this.getFileStore();
      ImageLoader5 imageRepository = this.getImageRepository();
      InputTypeProvider uploadPolicy = this.getImageUploadPolicy();
      ChatEventReporter imageSharingStore = this.getImageSharingStore();
      widget = new ImageExtensionWidget(context, imageId, channel, chatEndpoint, imageCache, fileStore, imageRepository, uploadPolicy, imageSharingStore);
    } else {
      widget = null;
    }
    return (View)widget;
  }

  @Override
  public void onWidgetClicked(ConversationsExtensionWidget widget, ConversationsContext conversationsContext, Context context) {
  }

  @Override
  public View getTransientExtensionMessageView(ExtensionMessage2 message, Context context) {
    Object noPayload = null;
    String payload = message.getPayload();
    TransientImageMessageView view;
    if (payload != null) {
      ConversationsManager repositoryProvider = this.conversationsRepositoryProvider;
      ConversationsContext conversationsContext = this.getConversationsContext();
      String fileProvider = this.fileProvider;
      String imageId = this.extractImageUrl(payload);
      Gson gson = new Gson();
      TransientImagePayload parsedPayload;
      // Only this parse is guarded: a failure is reported through ErrorReporter2 and treated as no
      // payload, so the view is still built with enabled true. The extractImageUrl call above sits
      // outside the try, so its exceptions reach the caller.
      try {
        parsedPayload = gson.fromJson(payload, TransientImagePayload.class);
      } catch (Exception e) {
        ErrorReporter2.report((Throwable)e);
        parsedPayload = (TransientImagePayload)noPayload;
      }

      // Without a parsable payload the flag defaults to true
      boolean enabled;
      if (parsedPayload != null) {
        enabled = parsedPayload.isEnabled();
      } else {
        enabled = true;
      }

      ImageApi chatEndpoint = this.getChatImageSharingEndpoint();
      ImageApi uploadEndpoint = this.getImageUploadEndpoint();
      AppResourceProvider imageCache = this.getImageCache();
      ImageStore fileStore = this.getFileStore();
      InputTypeProvider uploadPolicy = this.getImageUploadPolicy();
      view = new TransientImageMessageView(context, repositoryProvider, conversationsContext, fileProvider, imageId, enabled, chatEndpoint, uploadEndpoint, imageCache, fileStore, uploadPolicy);
    } else {
      view = null;
    }

    return (View)view;
  }

  @Override
  public String getRecognizedExtensionId() {
    return "gochat.picture";
  }

  @Override
  public boolean showDisplayExtensionMessage(ConversationsContext conversationsContext, ExtensionMessage2 message) {
    boolean shouldShow = false;
    if (Intrinsics.areEqual(message.getExtensionMessageId(), this.getRecognizedExtensionId())
        && message.getExtensionVersion() == 1) {
      CharSequence payload = (CharSequence)message.getPayload();
      boolean isEmpty;
      if (payload != null && payload.length() != 0) {
        isEmpty = false;
      } else {
        isEmpty = true;
      }

      if (!isEmpty) {
        shouldShow = true;
      }
    }

    return shouldShow;
  }

  /**
   * Parses with a fresh Gson instance and returns the image id field. Nothing is caught here, so a
   * parse exception propagates to whichever view method called this.
   */
  private final String extractImageUrl(String payload) {
    return (new Gson()).fromJson(payload, ChatImageExtensionPayload.class).getImageId();
  }

  /**
   * Each of these getters reads its Lazy delegate. getValue runs the matching factory on the first
   * call only and returns the stored result afterwards; Kotlin's default lazy mode synchronizes
   * that first call.
   */
  private final ImageApi getChatImageSharingEndpoint() {
    Lazy delegate = this.chatEndpoint$delegate;
    return (ImageApi)delegate.getValue();
  }

  private final ClientBuilder getPrefChatEndpoint() {
    Lazy delegate = this.prefChat$delegate;
    return (ClientBuilder)delegate.getValue();
  }

  private final ImageApi getImageUploadEndpoint() {
    Lazy delegate = this.imageUploadEndpoint$delegate;
    return (ImageApi)delegate.getValue();
  }

  private final AppResourceProvider getImageCache() {
    Lazy delegate = this.imageCache$delegate;
    return (AppResourceProvider)delegate.getValue();
  }

  private final ImageStore getFileStore() {
    Lazy delegate = this.fileStore$delegate;
    return (ImageStore)delegate.getValue();
  }

  private final ImageLoader5 getImageRepository() {
    Lazy delegate = this.imageRepository$delegate;
    return (ImageLoader5)delegate.getValue();
  }

  private final InputTypeProvider getImageUploadPolicy() {
    Lazy delegate = this.uploadPolicy$delegate;
    return (InputTypeProvider)delegate.getValue();
  }

  private final ChatEventReporter getImageSharingStore() {
    Lazy delegate = this.imageSharingStore$delegate;
    return (ChatEventReporter)delegate.getValue();
  }

  /**
   * Stores the seven inputs and only wires the delegates, so no helper is created during
   * construction. The factories refer back to this instance, and two of them call other getters.
   * That works because invoke runs only after the constructor has returned, when every delegate
   * field is already assigned.
   */
  public ChatImageSharingExtension(Context context, ConversationsManager conversationsRepositoryProvider, ConversationsContext conversationsContext, Retrofit retrofit, Retrofit imageUploadRetrofit, String fileProvider, CompositeAnalyticsTracker eventTracker) {
    this.context = context;
    this.conversationsRepositoryProvider = conversationsRepositoryProvider;
    this.conversationsContext = conversationsContext;
    this.retrofit = retrofit;
    this.imageUploadRetrofit = imageUploadRetrofit;
    this.fileProvider = fileProvider;
    this.eventTracker = eventTracker;
    // Each local class here is a zero-arity Kotlin Lambda: super(0) records the arity, and invoke
    // forwards to create so the lazy call gets the typed result.
    class ImageCacheFactory extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        return this.create();
      }

      public final AppResourceProvider create() {
        return new AppResourceProvider(ChatImageSharingExtension.this.context);
      }

      ImageCacheFactory() {
        super(0);
      }
    }

    this.imageCache$delegate = LazyKt.lazy((Function0)(new ImageCacheFactory()));
    // The upload policy uses the INSTANCE of ImageUploadPolicyFactory rather than a local class,
    // so its factory captures no state from this extension.
    this.uploadPolicy$delegate = LazyKt.lazy((Function0)(ImageUploadPolicyFactory.INSTANCE));
    class ImageRepositoryFactory extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        return this.create();
      }

      public final GlideImageLoader2 create() {
        // Creating the loader forces the upload policy delegate, so the loader and the views
        // receive one shared policy object.
        return new GlideImageLoader2(ChatImageSharingExtension.this.context, ChatImageSharingExtension.this.getImageUploadPolicy());
      }

      ImageRepositoryFactory() {
        super(0);
      }
    }

    this.imageRepository$delegate = LazyKt.lazy((Function0)(new ImageRepositoryFactory()));
    class ChatEndpointFactory extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        return this.create();
      }

      public final ImageApi create() {
        // The chat endpoint and the upload endpoint build the same ImageApi interface from two
        // separate Retrofit instances, so each can run on a differently configured client.
        return ChatImageSharingExtension.this.retrofit.create(ImageApi.class);
      }

      ChatEndpointFactory() {
        super(0);
      }
    }

    this.chatEndpoint$delegate = LazyKt.lazy((Function0)(new ChatEndpointFactory()));
    class ImageUploadEndpointFactory extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        return this.create();
      }

      public final ImageApi create() {
        // This one comes from imageUploadRetrofit, and only the transient view receives it.
        return ChatImageSharingExtension.this.imageUploadRetrofit.create(ImageApi.class);
      }

      ImageUploadEndpointFactory() {
        super(0);
      }
    }

    this.imageUploadEndpoint$delegate = LazyKt.lazy((Function0)(new ImageUploadEndpointFactory()));
    class FileStoreFactory extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        return this.create();
      }

      public final ImageStore create() {
        return new ImageStore(ChatImageSharingExtension.this.context);
      }

      FileStoreFactory() {
        super(0);
      }
    }

    this.fileStore$delegate = LazyKt.lazy((Function0)(new FileStoreFactory()));
    class PrefChatFactory extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        return this.create();
      }

      public final ClientBuilder create() {
        // The preferences client is opened under the fixed name "pref_chat" and is reached only
        // through the event reporter factory below.
        return new ClientBuilder(ChatImageSharingExtension.this.context, "pref_chat");
      }

      PrefChatFactory() {
        super(0);
      }
    }

    this.prefChat$delegate = LazyKt.lazy((Function0)(new PrefChatFactory()));
    class ImageSharingStoreFactory extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        return this.create();
      }

      public final ChatEventReporter create() {
        // Building the reporter forces the prefChat delegate, whose preferences give each order's
        // channel id.
        return new ChatEventReporter(ChatImageSharingExtension.this.eventTracker, new ChatPreferenceSource(ChatImageSharingExtension.this.getPrefChatEndpoint()));
      }

      ImageSharingStoreFactory() {
        super(0);
      }
    }

    this.imageSharingStore$delegate = LazyKt.lazy((Function0)(new ImageSharingStoreFactory()));
  }

  @Override
  public String toString() {
    return "ChatImageSharingExtension(context=" + this.context + ", conversationsRepositoryProvider=" + this.conversationsRepositoryProvider + ", conversationsContext=" + this.getConversationsContext() + ", retrofit=" + this.retrofit + ", imageUploadRetrofit=" + this.imageUploadRetrofit + ", fileProvider=" + this.fileProvider + ", eventTracker=" + this.eventTracker + ")";
  }

  @Override
  public int hashCode() {
    int result = 0;
    Context context = this.context;
    int contextHash;
    if (context != null) {
      contextHash = context.hashCode();
    } else {
      contextHash = 0;
    }

    ConversationsManager repositoryProvider = this.conversationsRepositoryProvider;
    int repositoryProviderHash;
    int hash;
    if (this.conversationsRepositoryProvider != null) {
      repositoryProviderHash = repositoryProvider.hashCode();
    } else {
      repositoryProviderHash = 0;
    }

    hash = (contextHash * 31 + repositoryProviderHash) * 31;
    ConversationsContext conversationsContext = this.getConversationsContext();
    int conversationsContextHash;
    if (conversationsContext != null) {
      conversationsContextHash = conversationsContext.hashCode();
    } else {
      conversationsContextHash = 0;
    }

    hash = (hash + conversationsContextHash) * 31;
    Retrofit retrofit = this.retrofit;
    int retrofitHash;
    if (this.retrofit != null) {
      retrofitHash = retrofit.hashCode();
    } else {
      retrofitHash = 0;
    }

    hash = (hash + retrofitHash) * 31;
    Retrofit imageUploadRetrofit = this.imageUploadRetrofit;
    int imageUploadRetrofitHash;
    if (this.imageUploadRetrofit != null) {
      imageUploadRetrofitHash = imageUploadRetrofit.hashCode();
    } else {
      imageUploadRetrofitHash = 0;
    }

    hash = (hash + imageUploadRetrofitHash) * 31;
    String fileProvider = this.fileProvider;
    int fileProviderHash;
    if (this.fileProvider != null) {
      fileProviderHash = fileProvider.hashCode();
    } else {
      fileProviderHash = 0;
    }

    hash = (hash + fileProviderHash) * 31;
    CompositeAnalyticsTracker eventTracker = this.eventTracker;
    // result starts at 0 and holds the tracker's hash here, so a null tracker adds nothing to the
    // final sum.
    if (this.eventTracker != null) {
      result = eventTracker.hashCode();
    }

    return hash + result;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ChatImageSharingExtension) {
        ChatImageSharingExtension that = (ChatImageSharingExtension)other;
        if (Intrinsics.areEqual(this.context, that.context)
            && Intrinsics.areEqual(this.conversationsRepositoryProvider, that.conversationsRepositoryProvider)
            && Intrinsics.areEqual(this.getConversationsContext(), that.getConversationsContext())
            && Intrinsics.areEqual(this.retrofit, that.retrofit)
            && Intrinsics.areEqual(this.imageUploadRetrofit, that.imageUploadRetrofit)
            && Intrinsics.areEqual(this.fileProvider, that.fileProvider)
            && Intrinsics.areEqual(this.eventTracker, that.eventTracker)) {
          return true;
        }
      }

      return false;
    }

    return true;
  }

  /**
   * Has no members. The public constructor takes a marker argument, which the static Companion
   * field passes as null, and only delegates to the private constructor.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
