/*
 * Declares saveReceiptPhoto, which the presenter calls when the user submits. The DefaultImpls
 * helper's version does no work and emits a single Unit.
 */
package dark;

import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface ReceiptPhotoSaver {
  public static final class DefaultImpls {
    public static Single<Unit> saveReceiptPhoto(ReceiptPhotoSaver saver,
                                                String str,
                                                ImageFile imageFile) {
      Single result = Single.just(Unit.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(result, "Single.just(Unit)");
      return result;
    }
  }

  Single<Unit> saveReceiptPhoto(String str, ImageFile imageFile);
}
