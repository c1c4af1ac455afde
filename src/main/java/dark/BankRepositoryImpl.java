/*
 * Serves the bank list from the local database and refreshes it from BankApi when the stored fetch
 * time is more than 30 days old. On a refresh, the network list is mapped, the fetch time is
 * written to the preference store, the bank table is replaced, and the caller receives the rows
 * read back from the DAO. Otherwise the DAO is read lazily on subscription.
 * BankRepositoryLegacyImpl writes the same preference key.
 */
package dark;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BankRepositoryImpl implements BankListApi {
   public static final BankRepositoryImpl.Companion Companion = new BankRepositoryImpl.Companion((DefaultConstructorMarker)null);
   private BankApi endpoint;
   private RegistrationDao dao;
   private RegistrationPreferenceStore preferences;

   public BankRepositoryImpl(BankApi endpoint, RegistrationDao dao, RegistrationPreferenceStore preferences) {
      this.endpoint = endpoint;
      this.dao = dao;
      this.preferences = preferences;
   }

   @Override
   public Single<List<BankDetail>> getBankList() {
      Single result;
      // Staleness is checked when getBankList is called, not when the returned Single is
      // subscribed, so a Single kept for later still follows the branch chosen now.
      if(this.isBankCacheStale()) {
         // The fetch time is written as soon as the mapped list arrives, before saveBanks runs. If
         // fetchBanks ends in an error, doOnSuccess does not run and the stored time is left as it
         // was.
         result = this.fetchBanks().doOnSuccess((Consumer)(new Consumer() {
            @Override
            public void accept(Object banks) {
               this.onSaved((List)banks);
            }

            public final void onSaved(List<BankDetail> banks) {
               BankRepositoryImpl.this.updateFetchTime();
            }
         })).flatMap((Function)(new Function() {
            @Override
            public Object apply(Object banks) {
               return this.saveAndReturn((List)banks);
            }

            public final Single<Unit> saveAndReturn(List<BankDetail> banks) {
               return BankRepositoryImpl.this.saveBanks(banks);
            }
         })).map((Function)(new Function() {
            @Override
            public Object apply(Object unit) {
               return this.loadBanks((Unit)unit);
            }

            // The value emitted is the table read back after the save, not the network list
            // itself, so callers see exactly what was stored.
            public final List<BankDetail> loadBanks(Unit it) {
               return BankRepositoryImpl.this.dao.getBanks();
            }
         }));
         Intrinsics.checkExpressionValueIsNotNull(result, "fetchBankDetails()\n     …ferralDao.getAllBanks() }");
      } else {
         // fromCallable defers the DAO read until subscription and delivers any exception it
         // throws to the subscriber as an error.
         result = Single.fromCallable((Callable)(new Callable() {
            public final List<BankDetail> getCachedBanks() {
               return BankRepositoryImpl.this.dao.getBanks();
            }

            @Override
            public Object call() {
               return this.getCachedBanks();
            }
         }));
         Intrinsics.checkExpressionValueIsNotNull(result, "Single.fromCallable { referralDao.getAllBanks() }");
      }

      return result;
   }

   // True when the last bank fetch is more than 30 days old
   public boolean isBankCacheStale() {
      // The stored value is epoch milliseconds from updateFetchTime; with bit 2 set in the mask,
      // readLong's own declared default is used when the key is absent, not the 0L passed here.
      Date lastFetched = new Date(RegistrationPreferenceStore.PreferenceStoreDefaults.readLong$default(this.preferences, "com.obvaria.driverregistration.time_bank_fetch", 0L, 2, (Object)null));
      Calendar calendar = Calendar.getInstance();
      Intrinsics.checkExpressionValueIsNotNull(calendar, "calendar");
      calendar.setTime(new Date());
      // Field 5 is Calendar.DATE, so the cutoff is now minus 30 days at the current time of day. A
      // fetch made 31 days ago falls before it and is stale, one made 29 days ago is not, and an
      // exact tie is not stale because the test is strict.
      calendar.add(5, -30);
      return lastFetched.compareTo(calendar.getTime()) < 0;
   }

   /**
    * Clearing before inserting drops banks the server no longer returns, and an empty list leaves
    * the table empty. Both DAO calls run only when the Single is subscribed.
    */
   public Single<Unit> saveBanks(List<BankDetail> banks) {
      Single result = Single.fromCallable((Callable)(new Callable() {
         @Override
         public Object call() {
            return this.replaceBanks();
         }

         public final Unit replaceBanks() {
            BankRepositoryImpl.this.dao.clearBanks();
            BankRepositoryImpl.this.dao.insertBanks(banks);
            return Unit.INSTANCE;
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(result, "Single.fromCallable {\n  …ertBanks(banks)\n        }");
      return result;
   }

   private final void updateFetchTime() {
      // Stores the current time as epoch milliseconds, the unit isBankCacheStale reads back.
      this.preferences.writeLong("com.obvaria.driverregistration.time_bank_fetch", (new Date()).getTime());
   }

   public Single<List<BankDetail>> fetchBanks() {
      // BankListMapper turns a non-successful or bodyless Response into an HttpException.
      // onErrorResumeNext then hands that error, and any transport error, to ErrorPassthrough.
      Single result = this.endpoint.getBanks().flatMap((Function)BankListMapper.INSTANCE).onErrorResumeNext((Function)ErrorPassthrough.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(result, "endpoint\n               …ror(it)\n                }");
      return result;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
