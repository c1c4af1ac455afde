/*
 * Uploads local image files, or any URI string, to Firebase Storage and exposes each upload as a
 * Single<String>. The Single emits either the stored object's path or, when asked, its download
 * URL. uploadImage turns the image file into a URI string through FileUris and delegates to
 * uploadUrl. The upload starts only when the Single is subscribed to, and every upload sends the
 * same empty metadata built in the constructor. getStorageReference builds the target reference
 * that callers pass back into the upload methods.
 */
package dark;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class FoodPhotoCompressor {
   private final Context context;
   private final FirebaseStorage firebaseStorage;
   private final StorageMetadata metadata;

   public FoodPhotoCompressor(Context context, FirebaseStorage firebaseStorage) {
      this.context = context;
      this.firebaseStorage = firebaseStorage;
      // Built once and shared by every upload, so uploads carry no custom content type or
      // metadata.
      StorageMetadata builtMetadata = (new StorageMetadata.Builder()).build();
      Intrinsics.checkExpressionValueIsNotNull(builtMetadata, "StorageMetadata.Builder().build()");
      this.metadata = builtMetadata;
   }

   public final Single<String> uploadImage(ImageFile imageFile, StorageReference storageRef, boolean fetchDownloadUrl) {
      String fileUri = FileUris.getFileUri(imageFile.getFile(), this.context).toString();
      Intrinsics.checkExpressionValueIsNotNull(fileUri, "imageFile.getFile().getUri(context).toString()");
      return this.uploadUrl(fileUri, storageRef, fetchDownloadUrl);
   }

   // $FF: synthetic method
   public static Single uploadImage$default(FoodPhotoCompressor compressor, ImageFile imageFile, StorageReference storageRef, boolean fetchDownloadUrl, int mask, Object handler) {
      // Bit 4 stands for the third parameter, fetchDownloadUrl, which then defaults to false so
      // the stored path is emitted.
      if ((mask & 4) != 0) {
         fetchDownloadUrl = false;
      }

      return compressor.uploadImage(imageFile, storageRef, fetchDownloadUrl);
   }

   // $FF: synthetic method
   public static Single uploadUrl$default(FoodPhotoCompressor compressor, String url, StorageReference storageRef, boolean fetchDownloadUrl, int mask, Object handler) {
      // Same mask rule as uploadImage$default: bit 4 defaults fetchDownloadUrl to false.
      if ((mask & 4) != 0) {
         fetchDownloadUrl = false;
      }

      return compressor.uploadUrl(url, storageRef, fetchDownloadUrl);
   }

   public final Single<String> uploadUrl(final String url, final StorageReference storageRef, final boolean fetchDownloadUrl) {
      // Single.create runs this block once per subscription, so subscribing twice uploads the file
      // twice.
      Single single = Single.create((SingleOnSubscribe)(new SingleOnSubscribe() {
         @Override
         public final void subscribe(final SingleEmitter emitter) {
            storageRef.putFile(Uri.parse(url), FoodPhotoCompressor.this.metadata).addOnCompleteListener((OnCompleteListener)(new OnCompleteListener<UploadTask.TaskSnapshot>() {
               @Override
               public final void onComplete(Task<UploadTask.TaskSnapshot> it) {
                  SingleEmitter singleEmitter = emitter;
                  Intrinsics.checkExpressionValueIsNotNull(singleEmitter, "singleEmitter");
                  // A disposed subscriber gets nothing, and no further work is started for it.
                  if (!singleEmitter.isDisposed()) {
                     // An unsuccessful task emits nothing here; the error is left to
                     // UploadFailureHandler, registered on the same task below.
                     if (!it.isSuccessful()) {
                        return;
                     }

                     // A successful task whose result or result metadata is null skips to the
                     // onError at the end of this block.
                     if (it.getResult() != null) {
                        Object result = it.getResult();
                        if (result == null) {
                           Intrinsics.throwNpe();
                        }

                        Intrinsics.checkExpressionValueIsNotNull(result, "it.result!!");
                        if (((UploadTask.TaskSnapshot)result).getMetadata() != null) {
                           // Asking for the download URL makes a second request; the Single is
                           // then finished by emitDownloadUrl's listeners, not here.
                           if (fetchDownloadUrl) {
                              FoodPhotoCompressor compressor = FoodPhotoCompressor.this;
                              StorageReference reference = storageRef;
                              SingleEmitter downloadEmitter = emitter;
                              Intrinsics.checkExpressionValueIsNotNull(downloadEmitter, "singleEmitter");
                              compressor.emitDownloadUrl(reference, downloadEmitter);
                           } else {
                              SingleEmitter successEmitter = emitter;
                              Object snapshot = it.getResult();
                              if (snapshot == null) {
                                 Intrinsics.throwNpe();
                              }

                              Intrinsics.checkExpressionValueIsNotNull(snapshot, "it.result!!");
                              StorageMetadata uploadedMetadata = ((UploadTask.TaskSnapshot)snapshot).getMetadata();
                              if (uploadedMetadata == null) {
                                 Intrinsics.throwNpe();
                              }

                              Intrinsics.checkExpressionValueIsNotNull(uploadedMetadata, "it.result!!.metadata!!");
                              // Emits the object's path inside the bucket as reported by the
                              // upload metadata, not a URL.
                              successEmitter.onSuccess(uploadedMetadata.getPath());
                           }
                           // This return stops a successful upload from falling through to the
                           // IllegalStateException below.
                           return;
                        }
                     }

                     emitter.onError((Throwable)(new IllegalStateException("Result or metadata can not be null")));
                  }
               }
            })).addOnFailureListener((OnFailureListener)(new UploadFailureHandler(emitter)));
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(single, "Single.create { singleEm\u2026              }\n        }");
      return single;
   }

   private final void emitDownloadUrl(StorageReference ref, SingleEmitter<String> emitter) {
      // The emitter is handed to UploadSuccessListener and UploadFailureListener, which finish the
      // Single with the URL or the error.
      ref.getDownloadUrl().addOnSuccessListener((OnSuccessListener)(new UploadSuccessListener(emitter))).addOnFailureListener((OnFailureListener)(new UploadFailureListener(emitter)));
   }

   public final StorageReference getStorageReference(String baseUrl, String path) {
      // The path is appended below the reference parsed from baseUrl, and that reference is what
      // the upload methods expect as storageRef.
      StorageReference reference = this.firebaseStorage.getReferenceFromUrl(baseUrl).child(path);
      Intrinsics.checkExpressionValueIsNotNull(reference, "firebaseStorage.getRefer…mUrl(baseUrl).child(path)");
      return reference;
   }
}
