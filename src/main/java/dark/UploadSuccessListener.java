/*
 * Receives the download Uri requested by FoodPhotoCompressor.emitDownloadUrl and emits its string
 * form to the Single, unless the subscriber has disposed.
 */
package dark;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import io.reactivex.SingleEmitter;

final class UploadSuccessListener<TResult> implements OnSuccessListener {
   final SingleEmitter $emitter;

   @Override
   public void onSuccess(Object result) {
      // The untyped result is cast to Uri, so any other type throws ClassCastException.
      handleUri((Uri) result);
   }

   public final void handleUri(Uri uri) {
      if (!this.$emitter.isDisposed()) {
         this.$emitter.onSuccess(uri.toString());
      }
   }

   UploadSuccessListener(SingleEmitter emitter) {
      this.$emitter = emitter;
   }
}
