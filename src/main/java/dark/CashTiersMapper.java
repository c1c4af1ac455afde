package dark;

final class CashTiersMapper<T, R> implements crB {
   public static final CashTiersMapper INSTANCE = new CashTiersMapper<>();

   @Override
   public Object apply(Object cashTiers) {
      return this.map((CashTiers) cashTiers);
   }

   /**
    * Keeps only the selected preference and drops the tier list.
    */
   public final crc<CashTierPreference> map(CashTiers cashTiers) {
      return crc.Ι(cashTiers.getPreference());
   }
}
