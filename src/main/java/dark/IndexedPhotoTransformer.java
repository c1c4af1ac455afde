package dark;

import java.util.List;

final class IndexedPhotoTransformer<Upstream, Downstream> implements ObservableTransformer<ImageSubmissionField, Pair<? extends Integer, ? extends ImageSubmissionField>> {
   final List photoData;

   @Override
   public ObservableSource ǃ(Observable upstream) {
      return (ObservableSource)this.index(upstream);
   }

   public final Observable<Pair<Integer, ImageSubmissionField>> index(Observable<ImageSubmissionField> upstream) {
      // Numbers run from 1 to photoData.size(). With three photos the uploads are tagged 1, 2 and
      // 3, leaving 0 for the start event.
      Observable<Integer> range = Observable.ǃ(1, this.photoData.size());
      Intrinsics.ı(range, "Observable.range(1, photoData.size)");
      return Observables.Ι(upstream, (ObservableSource)range).Ι((Function)SwapPairMapper.INSTANCE);
   }

   IndexedPhotoTransformer(List photoData) {
      this.photoData = photoData;
   }
}
