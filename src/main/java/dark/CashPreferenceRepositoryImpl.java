package dark;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Serves cash tiers from a local cache and goes to the endpoint when the refresh interval has
 * passed or nothing is cached.
 */
public final class CashPreferenceRepositoryImpl implements CashPreferenceRepository {
   private final CashPreferenceApi cashPreferenceEndpoint;
   private final AppGlobalPreferences preferenceStore;
   private final ConversationViewModel featureConfig;
   private final Clock clock;

   public CashPreferenceRepositoryImpl(CashPreferenceApi cashPreferenceEndpoint, AppGlobalPreferences preferenceStore, ConversationViewModel featureConfig, Clock clock) {
      this.cashPreferenceEndpoint = cashPreferenceEndpoint;
      this.preferenceStore = preferenceStore;
      this.featureConfig = featureConfig;
      this.clock = clock;
   }

   @Override
   public crc<CashTiers> getCashPreferences() {
      cwv singles = cwv.ι;
      crc zipped = crc.ǃ((crg)this.isRefreshDue(), (crg)this.hasCachedCashPreferences(), new crt() {
         @Override
         public final Object ι(Object refreshDue, Object hasCached) {
            // Go to the endpoint when a refresh is due or nothing is cached
            return (Boolean) refreshDue | !(Boolean) hasCached;
         }
      });
      crB sourceSelector = new crB() {
         @Override
         public Object apply(Object shouldFetch) {
            // Fetching also refreshes the cache; otherwise the stored copy is returned without a
            // network call.
            return ((Boolean) shouldFetch) ? CashPreferenceRepositoryImpl.this.fetchRemoteCashPreferences() : CashPreferenceRepositoryImpl.this.readCachedCashPreferences();
         }
      };
      crc cashPreferences = zipped.ǃ(sourceSelector).ɩ(cwz.ι());
      return cashPreferences;
   }

   @Override
   public crc<CashTierPreference> getCashTiers() {
      crc cashTiers = this.getCashPreferences().ǃ(CashTiersMapper.INSTANCE).ɩ(cwz.ι());
      return cashTiers;
   }

   @Override
   public cqv updateCashTier(final int tierId) {
      // The returned update completes from the endpoint call; the cache write below runs as its
      // own chain.
      cqv update = this.cashPreferenceEndpoint.updateCashPreferences(new CashTierRequest(new CashTierPreference(tierId))).ι(new crr() {
         @Override
         public final void ǃ() {
            // Store the new tier in the cached preferences as well
            CashPreferenceRepositoryImpl.this.readCachedCashPreferences().Ι(new crB() {
               @Override
               public Object apply(Object cached) {
                  return this.saveTierFlow((CashTiers) cached);
               }

               public final cqv saveTierFlow(final CashTiers cashTiers) {
                  return cqv.Ι(new Callable<Object>() {
                     public void save() {
                        // Keeps the cached tier list and replaces only the selected tier.
                        CashPreferenceRepositoryImpl.this.saveCashPreferences(new CashTiers(new CashTierPreference(tierId), cashTiers.getCashTiers()));
                     }

                     @Override
                     public Object call() {
                        this.save();
                        return cxj.ı;
                     }
                  });
               }
            }).ı(cwz.ι()).ǃ(NoOpCompletable.INSTANCE, new crx() {
               @Override
               public void accept(Object error) {
                  // Cache write errors reach only this handler and do not fail the update.
                  DebugUtilsKt.getClassName(CashPreferenceRepositoryImpl.this);
               }
            });
         }
      }).ı(cwz.ι());
      return update;
   }

   @Override
   public boolean isCashPreferenceEnabled() {
      // Defaults to false when the key is absent.
      return SettingsReader.DefaultImpls.readBoolean$default(this.featureConfig, "cash_preference_enabled", false, 2, null);
   }

   private final crc<CashTiers> fetchRemoteCashPreferences() {
      // Only errors IsRetryableError accepts are retried; the other retry settings are left at
      // their defaults.
      crc remotePreferences = this.cashPreferenceEndpoint.fetchCashPreferences().Ι(RetryDefaults.Companion.toOperator$default(RetryDefaults.Companion, 0L, 0L, null, (cyT)IsRetryableError.INSTANCE, 7, null)).ǃ(new crx() {
         @Override
         public void accept(Object value) {
            CashTiers cashTiers = (CashTiers) value;
            // Cache and refresh time are written only on success, so after a failure the next call
            // tries the endpoint again.
            CashPreferenceRepositoryImpl.this.saveCashPreferences(cashTiers);
            CashPreferenceRepositoryImpl.this.preferenceStore.putLong("cash_preferences_refresh_time", CashPreferenceRepositoryImpl.this.clock.currentTimeMillis());
         }
      }).Ӏ(new crB() {
         @Override
         public Object apply(Object value) {
            final Throwable throwable = (Throwable) value;
            // Fall back to the cache when the request fails
            crc fallback = CashPreferenceRepositoryImpl.this.hasCachedCashPreferences().ǃ(new crB() {
               @Override
               public Object apply(Object hasCached) {
                  crc result;
                  if ((Boolean) hasCached) {
                     result = CashPreferenceRepositoryImpl.this.readCachedCashPreferences();
                  } else {
                     // With no cache to fall back on, the original fetch error is passed on.
                     result = crc.ɩ(throwable);
                  }

                  return result;
               }
            });
            return fallback;
         }
      });
      return remotePreferences;
   }

   private final crc<CashTiers> readCachedCashPreferences() {
      crc cachedPreferences = crc.ǃ(new Callable() {
         @Override
         public Object call() {
            return this.readCached();
         }

         public final CashTiers readCached() {
            // Must use the same key as saveCashPreferences and hasCached.
            return CashPreferenceRepositoryImpl.this.preferenceStore.getObject("key_cash_preferences", CashTiers.class);
         }
      });
      return cachedPreferences;
   }

   private final void saveCashPreferences(CashTiers cashTiers) {
      this.preferenceStore.putObject("key_cash_preferences", cashTiers);
   }

   private final crc<Boolean> isRefreshDue() {
      crc refreshDue = crc.ǃ(new Callable() {
         @Override
         public Object call() {
            return this.isDue();
         }

         public final boolean isDue() {
            long lastRefreshTime = CashPreferenceRepositoryImpl.this.preferenceStore.getLong("cash_preferences_refresh_time", 0L);
            // Interval is in days and defaults to 0, so with no config any later clock reading
            // makes a refresh due.
            long refreshInterval = SettingsReader.DefaultImpls.readLong$default(CashPreferenceRepositoryImpl.this.featureConfig, "cash_preferences_refresh_interval_in_days", 0L, 2, null);
            // Example: last refresh at 1,000,000 ms with a 2-day interval gives 1,000,000 +
            // 172,800,000 = 173,800,000 ms.
            long nextRefreshTime = lastRefreshTime + TimeUnit.DAYS.toMillis(refreshInterval);
            // Strictly less-than: at exactly nextRefreshTime a refresh is not yet due.
            return nextRefreshTime < CashPreferenceRepositoryImpl.this.clock.currentTimeMillis();
         }
      });
      return refreshDue;
   }

   private final crc<Boolean> hasCachedCashPreferences() {
      crc hasCache = crc.ǃ(new Callable() {
         @Override
         public Object call() {
            return this.hasCached();
         }

         public final boolean hasCached() {
            // Only a stored object counts; a missing key means no cache.
            return CashPreferenceRepositoryImpl.this.preferenceStore.getObject("key_cash_preferences", CashTiers.class) != null;
         }
      });
      return hasCache;
   }
}
