/*
 * Function used by getCashTiers in a flatMap; it takes a CashTiers value and emits its preference
 * as a one-value Single.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;

final class CashTiersMapper<T, R> implements Function {
   public static final CashTiersMapper INSTANCE = new CashTiersMapper<>();

   @Override
   public Object apply(Object cashTiers) {
      return this.map((CashTiers) cashTiers);
   }

   public final Single<CashTierPreference> map(CashTiers cashTiers) {
      return Single.just(cashTiers.getPreference());
   }
}
