/*
 * Numbers uploaded image fields 1, 2, 3 and so on by zipping them with a range as long as the
 * photo list, then swaps each pair to (number, field).
 */
package dark;

import java.util.List;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.ObservablesKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

final class IndexedPhotoTransformer<Upstream, Downstream> implements ObservableTransformer<ImageSubmissionField, Pair<? extends Integer, ? extends ImageSubmissionField>> {
   final List photoData;

   @Override
   public ObservableSource apply(Observable upstream) {
      return (ObservableSource)this.index(upstream);
   }

   public final Observable<Pair<Integer, ImageSubmissionField>> index(Observable<ImageSubmissionField> upstream) {
      // zipWith pairs items by position and ends when either side ends. So at most
      // photoData.size() fields pass: with 3 photos the third field gets 3 and a fourth is
      // dropped, and an empty list lets none through.
      Observable<Integer> range = Observable.range(1, this.photoData.size());
      Intrinsics.checkNotNullExpressionValue(range, "Observable.range(1, photoData.size)");
      return ObservablesKt.zipWith(upstream, (ObservableSource)range).map((Function)SwapPairMapper.INSTANCE);
   }

   IndexedPhotoTransformer(List photoData) {
      this.photoData = photoData;
   }
}
