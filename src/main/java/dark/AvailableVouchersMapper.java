/*
 * Turns a fetched voucher list into AvailableVouchers inside an RxJava map step, through one
 * shared raw-typed instance.
 */
package dark;

import java.util.List;
import io.reactivex.functions.Function;

final class AvailableVouchersMapper<T, R> implements Function<T, R> {
  public static final AvailableVouchersMapper INSTANCE = new AvailableVouchersMapper();

  // Every fetched list is reported as newly added.
  public final AvailableVouchers toAvailableVouchers(List<Voucher> obj) {
    // The count comes from the list size, so an empty list gives count 0. A null list throws here.
    return new AvailableVouchers(obj.size(), true, obj);
  }

  @Override
  public Object apply(Object t) {
    Object obj = t;
    // A non-List input fails this cast with ClassCastException.
    return (Object) toAvailableVouchers((List<Voucher>) obj);
  }

}
