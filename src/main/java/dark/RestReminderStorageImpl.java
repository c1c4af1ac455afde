/*
 * Keeps rest reminder settings and state: the on/off flag, interval and stage list come from
 * remote config, while per-stage times and the pending stage id are stored in
 * AppGlobalPreferences. The stage list is parsed from JSON only on the first getStages call,
 * sorted with StageOnlineTimeComparator and cached for the life of the instance. Per-stage time
 * keys join a prefix with the stage id.
 */
package dark;

import com.obvaria.driver.ulysses.restReminder.Stage;
import com.google.gson.Gson;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RestReminderStorageImpl implements RestReminderStorage {
  private final AppGlobalPreferences preferences;

  private final ConversationViewModel remoteConfig;

  private final Gson gson;

  private final Lazy<List<Stage>> stages;

  @Override
  public boolean isEnabled() {
    return SettingsReader.DefaultImpls.readBoolean(this.remoteConfig, "is_rest_reminder_enabled", false, 2, null);
  }

  @Override
  public long getIntervalMinutes() {
    return SettingsReader.DefaultImpls.readLong(this.remoteConfig, "rest_reminder_interval", 0L, 2, null);
  }

  @Override
  public List<Stage> getStages() {
    return getStagesCached();
  }

  @Override
  public void setOfflineTime(Stage stage, long offlineTime) {
    this.preferences.putLong(timeKey(stage, "online_time_"), offlineTime);
  }

  @Override
  public long getOnlineTime(Stage stage) {
    return AppGlobalPreferences.DefaultImpls.getLong(this.preferences, timeKey(stage, "online_time_"), 0L, 2, null);
  }

  @Override
  public void setOnlineTime(Stage stage, long onlineTime) {
    this.preferences.putLong(timeKey(stage, "offline_time_"), onlineTime);
  }

  @Override
  public long getOfflineTime(Stage stage) {
    return AppGlobalPreferences.DefaultImpls.getLong(this.preferences, timeKey(stage, "offline_time_"), 0L, 2, null);
  }

  @Override
  public Stage getPendingStage() {
    // Returns the first stage, in sorted order, whose id equals the stored value, or null when
    // none matches; the search runs over the cached list, so it may trigger the first JSON parse.
    String str = AppGlobalPreferences.DefaultImpls.getString(this.preferences, "reminder_pending_", null, 2, null);
    for (Object obj : getStages()) {
      Stage stage = (Stage) obj;
      if (Intrinsics.areEqual(stage.getStageId(), str)) {
        return (Stage) obj;
      }
    }
    return null;
  }

  @Override
  public void setPendingStage(Stage stage) {
    this.preferences.putString("reminder_pending_", stage.getStageId());
  }

  @Override
  public void resetStageTimes(Stage stage) {
    setOfflineTime(stage, 0L);
  }

  @Override
  public void clearStageTimes(Stage stage) {
    setOnlineTime(stage, 0L);
  }

  @Override
  public void clearPendingStage() {
    // The key is overwritten with an empty string rather than removed.
    this.preferences.putString("reminder_pending_", "");
  }

  private final String timeKey(Stage paramStage, String paramString) {
    // For a stage with id s1 and prefix online_time_, the key is online_time_s1.
    return paramString + paramStage.getStageId();
  }

  private final List<Stage> parseStages() {
    List list;
    try {
      // A missing config string makes fromJson return null, the not-null check then throws, and
      // the catch turns that, like malformed JSON, into an empty list.
      Object object = this.gson.fromJson(SettingsReader.DefaultImpls.readString(this.remoteConfig, "rest_reminder_stages_config", null, 2, null), (new StageListType()).getType());
      Intrinsics.checkNotNullExpressionValue(object, "gson.fromJson(remoteConf\u2026n<List<Stage>>() {}.type)");
      // Sorting returns a new list, so the cached list is independent of the parsed one.
      list = CollectionsKt.sortedWith((Iterable) (List) object, (Comparator) new StageOnlineTimeComparator());
    } catch (Exception exception) {
      list = CollectionsKt.emptyList();
    }
    return list;
  }

  private final List<Stage> getStagesCached() {
    return this.stages.getValue();
  }

  public RestReminderStorageImpl(AppGlobalPreferences preferences, ConversationViewModel remoteConfig, Gson gson) {
    this.preferences = preferences;
    this.remoteConfig = remoteConfig;
    this.gson = gson;
    // Synchronized mode makes concurrent first readers parse only once; a failed parse caches the
    // empty list, so later config changes are not picked up by this instance.
    this.stages = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StagesLoader());
  }

  final class StagesLoader extends Lambda implements Function0 {
    @Override
    public Object invoke() {
      return loadStages();
    }

    public final List<Stage> loadStages() {
      return parseStages();
    }

    StagesLoader() {
      super(0);
    }
  }
}
