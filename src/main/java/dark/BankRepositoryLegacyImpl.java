/*
 * Returns banks as a Single. A stale cache triggers a fetch through LeadBankApi, and the mapped
 * result updates the fetch timestamp, replaces the stored banks and is then read back from the
 * DAO. A fresh cache is read straight from the DAO on subscription. Freshness is stored under the
 * same preference key BankRepositoryImpl uses, so a fetch by either class resets the 30-day window
 * for both.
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

/**
 * Same caching flow as BankRepositoryImpl but over LeadBankApi, which calls the lead bank endpoint.
 */
public final class BankRepositoryLegacyImpl implements BankListApi {
   public static final BankRepositoryLegacyImpl.Companion Companion = new BankRepositoryLegacyImpl.Companion((DefaultConstructorMarker)null);
   private LeadBankApi endpoint;
   private RegistrationDao dao;
   private RegistrationPreferenceStore preferences;

   public BankRepositoryLegacyImpl(LeadBankApi endpoint, RegistrationDao dao, RegistrationPreferenceStore preferences) {
      this.endpoint = endpoint;
      this.dao = dao;
      this.preferences = preferences;
   }

   @Override
   public Single<List<BankDetail>> getBankList() {
      Single result;
      // The branch is fixed at call time, because isBankCacheStale runs before any Single exists.
      if(this.isBankCacheStale()) {
         // The timestamp is written once the mapped list is emitted, ahead of the save. An error
         // from fetchBanks skips this step, so the next call fetches again.
         result = this.fetchBanks().doOnSuccess((Consumer)(new Consumer() {
            @Override
            public void accept(Object banks) {
               this.onSaved((List)banks);
            }

            public final void onSaved(List<BankDetail> banks) {
               BankRepositoryLegacyImpl.this.updateFetchTime();
            }
         })).flatMap((Function)(new Function() {
            @Override
            public Object apply(Object banks) {
               return this.saveAndReturn((List)banks);
            }

            public final Single<Unit> saveAndReturn(List<BankDetail> banks) {
               return BankRepositoryLegacyImpl.this.saveBanks(banks);
            }
         })).map((Function)(new Function() {
            @Override
            public Object apply(Object unit) {
               return this.loadBanks((Unit)unit);
            }

            // The list returned is a fresh read of the bank table after the clear-and-insert, not
            // the fetched list itself.
            public final List<BankDetail> loadBanks(Unit it) {
               return BankRepositoryLegacyImpl.this.dao.getBanks();
            }
         }));
         Intrinsics.checkExpressionValueIsNotNull(result, "fetchBankDetails()\n     …ferralDao.getAllBanks() }");
      } else {
         // Lazy read: the DAO is not queried until subscription, and a DAO exception surfaces as
         // an error on the Single.
         result = Single.fromCallable((Callable)(new Callable() {
            public final List<BankDetail> getCachedBanks() {
               return BankRepositoryLegacyImpl.this.dao.getBanks();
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
      // Reads epoch milliseconds; mask bit 2 means readLong's declared default applies when
      // nothing has been stored yet, and the 0L here is not used.
      Date lastFetched = new Date(RegistrationPreferenceStore.PreferenceStoreDefaults.readLong$default(this.preferences, "com.obvaria.driverregistration.time_bank_fetch", 0L, 2, (Object)null));
      Calendar calendar = Calendar.getInstance();
      Intrinsics.checkExpressionValueIsNotNull(calendar, "calendar");
      calendar.setTime(new Date());
      // Calendar field 5 is DATE, so this steps back 30 days from now. A timestamp 31 days old
      // compares below the cutoff and returns true, a 29-day-old one returns false, and an exact
      // match also returns false.
      calendar.add(5, -30);
      return lastFetched.compareTo(calendar.getTime()) < 0;
   }

   /**
    * Runs clearBanks and then insertBanks on subscription, so the table holds exactly the given
    * list afterwards; for an empty list, the table ends up empty.
    */
   public Single<Unit> saveBanks(List<BankDetail> banks) {
      Single result = Single.fromCallable((Callable)(new Callable() {
         @Override
         public Object call() {
            return this.replaceBanks();
         }

         public final Unit replaceBanks() {
            BankRepositoryLegacyImpl.this.dao.clearBanks();
            BankRepositoryLegacyImpl.this.dao.insertBanks(banks);
            return Unit.INSTANCE;
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(result, "Single.fromCallable {\n  …ertBanks(banks)\n        }");
      return result;
   }

   private final void updateFetchTime() {
      // Epoch milliseconds under the shared bank key, matching what isBankCacheStale compares
      // against.
      this.preferences.writeLong("com.obvaria.driverregistration.time_bank_fetch", (new Date()).getTime());
   }

   public Single<List<BankDetail>> fetchBanks() {
      // BankListLegacyMapper converts each Response or fails with an HttpException. Those errors
      // and network failures are passed to ErrorPassthroughLegacy through onErrorResumeNext.
      Single result = this.endpoint.getBanks().flatMap((Function)BankListLegacyMapper.INSTANCE).onErrorResumeNext((Function)ErrorPassthroughLegacy.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(result, "endpoint.getBanks().flat…ingle.error(it)\n        }");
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
