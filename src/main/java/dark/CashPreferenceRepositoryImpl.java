/*
 * Serves cash tier preferences from a local cache or from the cash preference endpoint, and posts
 * tier changes back. A read zips two checks: whether the stored refresh time plus the configured
 * interval has passed, and whether a cached object exists. The result picks either the remote
 * fetch or the cache read. A successful fetch overwrites the cache and stamps the refresh time,
 * while a failed fetch falls back to the cache when one exists. The store key
 * "key_cash_preferences" is shared by the reader, the writer and the existence check.
 */
package dark;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.Singles;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CashPreferenceRepositoryImpl implements CashPreferenceRepository {
   private final CashPreferenceApi cashPreferenceEndpoint;
   private final AppGlobalPreferences preferenceStore;
   /**
    * Used only for feature settings: the enable flag and the refresh interval in days.
    */
   private final ConversationViewModel featureConfig;
   /**
    * Source of the current time, both stored as the last refresh time and compared against it.
    */
   private final Clock clock;

   public CashPreferenceRepositoryImpl(CashPreferenceApi cashPreferenceEndpoint, AppGlobalPreferences preferenceStore, ConversationViewModel featureConfig, Clock clock) {
      this.cashPreferenceEndpoint = cashPreferenceEndpoint;
      this.preferenceStore = preferenceStore;
      this.featureConfig = featureConfig;
      this.clock = clock;
   }

   @Override
   public Single<CashTiers> getCashPreferences() {
      Singles singles = Singles.INSTANCE;
      // Zip waits for both checks. For example, refresh not due (false) with nothing cached gives
      // false | true = true, so the endpoint is used even before the first interval has elapsed.
      Single zipped = Single.zip((SingleSource)this.isRefreshDue(), (SingleSource)this.hasCachedCashPreferences(), new BiFunction() {
         @Override
         public final Object apply(Object refreshDue, Object hasCached) {
            // Go to the endpoint when a refresh is due or nothing is cached
            return (Boolean) refreshDue | !(Boolean) hasCached;
         }
      });
      Function sourceSelector = new Function() {
         @Override
         public Object apply(Object shouldFetch) {
            return ((Boolean) shouldFetch) ? CashPreferenceRepositoryImpl.this.fetchRemoteCashPreferences() : CashPreferenceRepositoryImpl.this.readCachedCashPreferences();
         }
      };
      // The whole chain, including the store reads in both checks, is subscribed on the io
      // scheduler, so the reads run off the caller's thread.
      Single cashPreferences = zipped.flatMap(sourceSelector).subscribeOn(Schedulers.io());
      return cashPreferences;
   }

   @Override
   public Single<CashTierPreference> getCashTiers() {
      // Reuses the cache-or-fetch decision above, then unwraps the selected preference from
      // CashTiers through CashTiersMapper.
      Single cashTiers = this.getCashPreferences().flatMap(CashTiersMapper.INSTANCE).subscribeOn(Schedulers.io());
      return cashTiers;
   }

   @Override
   public Completable updateCashTier(final int tierId) {
      // The returned Completable completes when the POST completes. The cache write below runs in
      // its own subscription, so callers do not wait for it, and its failure does not fail the
      // update.
      Completable update = this.cashPreferenceEndpoint.updateCashPreferences(new CashTierRequest(new CashTierPreference(tierId))).doOnComplete(new Action() {
         @Override
         public final void run() {
            // Store the new tier in the cached preferences as well
            CashPreferenceRepositoryImpl.this.readCachedCashPreferences().flatMapCompletable(new Function() {
               @Override
               public Object apply(Object cached) {
                  return this.saveTierFlow((CashTiers) cached);
               }

               public final Completable saveTierFlow(final CashTiers cashTiers) {
                  return Completable.fromCallable(new Callable<Object>() {
                     public void save() {
                        // Rebuilds CashTiers with the new tier as the preference, keeping the
                        // cached tier list from getCashTiers().
                        CashPreferenceRepositoryImpl.this.saveCashPreferences(new CashTiers(new CashTierPreference(tierId), cashTiers.getCashTiers()));
                     }

                     @Override
                     public Object call() {
                        this.save();
                        return Unit.INSTANCE;
                     }
                  });
               }
            }).subscribeOn(Schedulers.io()).subscribe(NoOpCompletable.INSTANCE, new Consumer() {
               @Override
               public void accept(Object error) {
                  DebugUtilsKt.getClassName(CashPreferenceRepositoryImpl.this);
               }
            });
         }
      }).subscribeOn(Schedulers.io());
      return update;
   }

   @Override
   public boolean isCashPreferenceEnabled() {
      // Feature flag read from featureConfig; it defaults to false when the setting is absent.
      return SettingsReader.DefaultImpls.readBoolean(this.featureConfig, "cash_preference_enabled", false, 2, null);
   }

   private final Single<CashTiers> fetchRemoteCashPreferences() {
      // Retries use the RetryPolicy defaults, with IsRetryableError deciding which failures are
      // retried. Only the error left after retrying reaches onErrorResumeNext.
      Single remotePreferences = this.cashPreferenceEndpoint.fetchCashPreferences().compose(RetryPolicy.RetryDefaults.toOperator$default(RetryPolicy.Companion, 0L, 0L, null, (Function1)IsRetryableError.INSTANCE, 7, null)).doOnSuccess(new Consumer() {
         @Override
         public void accept(Object value) {
            CashTiers cashTiers = (CashTiers) value;
            CashPreferenceRepositoryImpl.this.saveCashPreferences(cashTiers);
            // The refresh time is stamped only after a successful fetch and after the cache write.
            // Because doOnSuccess comes before onErrorResumeNext, an exception thrown while saving
            // also falls through to the cache fallback.
            CashPreferenceRepositoryImpl.this.preferenceStore.putLong("cash_preferences_refresh_time", CashPreferenceRepositoryImpl.this.clock.now());
         }
      }).onErrorResumeNext(new Function() {
         @Override
         public Object apply(Object value) {
            final Throwable throwable = (Throwable) value;
            // Fall back to the cache when the request fails
            Single fallback = CashPreferenceRepositoryImpl.this.hasCachedCashPreferences().flatMap(new Function() {
               @Override
               public Object apply(Object hasCached) {
                  Single result;
                  if ((Boolean) hasCached) {
                     result = CashPreferenceRepositoryImpl.this.readCachedCashPreferences();
                  } else {
                     // With no cache, the original network error is re-emitted instead of a value.
                     result = Single.error(throwable);
                  }

                  return result;
               }
            });
            return fallback;
         }
      });
      return remotePreferences;
   }

   private final Single<CashTiers> readCachedCashPreferences() {
      // The callable runs on each subscription, so every subscribe reads the store afresh.
      Single cachedPreferences = Single.fromCallable(new Callable() {
         @Override
         public Object call() {
            return this.readCached();
         }

         public final CashTiers readCached() {
            return CashPreferenceRepositoryImpl.this.preferenceStore.getObject("key_cash_preferences", CashTiers.class);
         }
      });
      return cachedPreferences;
   }

   private final void saveCashPreferences(CashTiers cashTiers) {
      this.preferenceStore.putObject("key_cash_preferences", cashTiers);
   }

   private final Single<Boolean> isRefreshDue() {
      Single refreshDue = Single.fromCallable(new Callable() {
         @Override
         public Object call() {
            return this.isDue();
         }

         public final boolean isDue() {
            // A missing refresh time reads as 0 and a missing interval as 0 days. Example: last
            // refresh at 1,000 ms with a 1-day interval (86,400,000 ms) gives a next refresh at
            // 86,401,000, and a refresh is due only once the clock passes that. With both values
            // missing, any positive clock value makes a refresh due.
            long lastRefreshTime = CashPreferenceRepositoryImpl.this.preferenceStore.getLong("cash_preferences_refresh_time", 0L);
            long refreshInterval = SettingsReader.DefaultImpls.readLong(CashPreferenceRepositoryImpl.this.featureConfig, "cash_preferences_refresh_interval_in_days", 0L, 2, null);
            long nextRefreshTime = lastRefreshTime + TimeUnit.DAYS.toMillis(refreshInterval);
            return nextRefreshTime < CashPreferenceRepositoryImpl.this.clock.now();
         }
      });
      return refreshDue;
   }

   private final Single<Boolean> hasCachedCashPreferences() {
      Single hasCache = Single.fromCallable(new Callable() {
         @Override
         public Object call() {
            return this.hasCached();
         }

         public final boolean hasCached() {
            // This existence check both routes reads and decides the fallback after a failed
            // fetch.
            return CashPreferenceRepositoryImpl.this.preferenceStore.getObject("key_cash_preferences", CashTiers.class) != null;
         }
      });
      return hasCache;
   }
}
