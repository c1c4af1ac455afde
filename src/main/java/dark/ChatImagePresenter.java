/*
 * Handles the result of picking an image for a chat message. On a successful pick it shows content
 * and progress, then picks a target file under a "chat" folder in the image store's files
 * directory. It saves a compressed copy through the store and then runs the compressor on that
 * saved file with a media key string from resources. The work subscribes on the primary scheduler
 * and is observed on the secondary one. Progress is hidden when the chain ends, and errors are
 * logged and shown on the view. The subscription is added to the shared CompositeDisposable, so
 * its owner can cancel the work by disposing it.
 */
package dark;

import java.io.File;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class ChatImagePresenter {
   private final ProgressView view;
   private final String tag;
   private final ImageCompressor4 compressor;
   private final ImageStore imageStore;
   private final InputTypeProvider scheduler;
   private final AppResourceProvider resourceProvider;
   private final CompositeDisposable disposables;

   public ChatImagePresenter(ProgressView view, String tag, ImageCompressor4 compressor, ImageStore imageStore, InputTypeProvider scheduler, AppResourceProvider resourceProvider, CompositeDisposable disposables) {
      this.view = view;
      this.tag = tag;
      this.compressor = compressor;
      this.imageStore = imageStore;
      this.scheduler = scheduler;
      this.resourceProvider = resourceProvider;
      this.disposables = disposables;
   }

   /**
    * The id is only used to name the output file; when no image was picked the view gets the error
    * state and progress is hidden instead.
    */
   public final void onImageChosen(boolean isImagePicked, String imageMessageId) {
      if (isImagePicked) {
         this.view.showContent();
         this.view.showProgress();
         ImageFile imageFile = this.buildImageFile(imageMessageId);
         this.compressAndSend(imageFile);
      } else {
         this.view.showError();
         this.view.hideProgress();
      }

   }

   private final ImageFile buildImageFile(String imageMessageId) {
      // The file is named from the message id plus ".jpg", so id "m42" becomes chat/m42.jpg inside
      // the store's files directory.
      return new ImageFile(new File(this.getChatDir(), imageMessageId + ".jpg"));
   }

   private final void compressAndSend(ImageFile file) {
      // The Single from the store gives the saved file, and flatMapCompletable passes it to the
      // compressor together with the media_key string, so compression starts only after saving
      // succeeds.
      Completable compressed = this.compressImage2(file).flatMapCompletable((Function)(new Function() {
         @Override
         public Object apply(Object p1) {
            return this.compress((ImageFile)p1);
         }

         public final Completable compress(ImageFile it) {
            return ChatImagePresenter.this.compressor.compress(it, ChatImagePresenter.this.resourceProvider.getString(ChatResources.Strings.media_key));
         }
      }));
      // doOnEvent runs on completion (with a null throwable) as well as on error, so progress is
      // hidden in both cases even though the inner method is called handleError.
      Completable observable = compressed.subscribeOn(this.scheduler.createPrimary()).observeOn(this.scheduler.createSecondary()).doOnEvent((Consumer)(new Consumer() {
         @Override
         public void accept(Object p1) {
            this.handleError((Throwable)p1);
         }

         public final void handleError(Throwable e) {
            ChatImagePresenter.this.view.hideProgress();
         }
      }));
      Intrinsics.checkNotNullExpressionValue(observable, "compressImage(file)\n    …t { view.hideProgress() }");
      // Errors are logged with Timber and turned into the view's error state, and completion needs
      // no further action; adding the result to disposables lets the owner cancel the work.
      DisposableKt.addTo(SubscribersKt.subscribeBy(observable, (Function1)(new Function1() {
         @Override
         public final Object invoke(Object p1) {
            this.invoke((Throwable)p1);
            return Unit.INSTANCE;
         }

         public final void invoke(Throwable it) {
            Timber.e(it);
            ChatImagePresenter.this.view.showError();
         }
      }), () -> Unit.INSTANCE), this.disposables);
   }

   private final Single<ImageFile> compressImage2(ImageFile file) {
      // Calls the store's default-argument helper with 480, 720, 30 and the presenter's tag,
      // leaving the remaining parameters at their defaults.
      return ImageStore.saveCompressed$default(imageStore, file, 480, 720, 30, tag, null, 32, null);
   }

   private final File getChatDir() {
      File dir = new File(this.imageStore.getFilesDir(), "chat");
      // mkdirs also creates any missing parent folders; an existing folder is reused as is.
      if (!dir.exists()) {
         dir.mkdirs();
      }

      return dir;
   }

   /**
    * Static accessors that return private fields, called with the presenter as argument.
    */
   public static final ImageCompressor4 getCompressor(ChatImagePresenter $this) {
      return $this.compressor;
   }

   public static final ProgressView getView(ChatImagePresenter $this) {
      return $this.view;
   }

   public static final AppResourceProvider getResourceProvider(ChatImagePresenter $this) {
      return $this.resourceProvider;
   }
}
