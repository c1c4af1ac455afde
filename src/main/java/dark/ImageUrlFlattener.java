/*
 * Turns the list of pre-signed image entries into an Observable that emits each one in list order,
 * so imageFieldsObservable can filter and upload them singly.
 */
package dark;

import java.util.List;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class ImageUrlFlattener<T, R> implements Function {
   public static final ImageUrlFlattener INSTANCE = new ImageUrlFlattener();

   @Override
   public Object apply(Object o) {
      return this.flatten((List)o);
   }

   public final Observable<ImageDetail> flatten(List<ImageDetail> it) {
      return Observable.fromIterable((Iterable)it);
   }
}
