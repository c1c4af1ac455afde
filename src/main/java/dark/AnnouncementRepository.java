/*
 * Loads announcement and migration screen data as JSON strings from the cache, parses them with
 * Gson into Announcement, and classifies each outcome. The outcome is either success or one of
 * three ScreenDataResult singletons: parse failure, null data, or a missing field. It also reads
 * and writes a last-seen timestamp in the global preferences.
 */
package dark;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Field;

public final class AnnouncementRepository {
  /**
   * Source of the raw JSON strings, read by key in loadScreenData.
   */
  private final ConversationViewModel cache;
  private final AppGlobalPreferences prefs;

  public AnnouncementRepository(ConversationViewModel cache,
      AppGlobalPreferences appGlobalPreferences) {
    this.cache = cache;
    this.prefs = appGlobalPreferences;
  }

  public final FeatureResult<Announcement, ScreenDataResult> getAnnouncementScreenData() {
    return loadScreenData("announcement_screen_data");
  }

  public final FeatureResult<Announcement, ScreenDataResult> getMigrationScreenData() {
    return loadScreenData("migration_screen_data");
  }

  /**
   * Malformed JSON is reported and turned into ParseFailure rather than thrown, so callers always
   * get a FeatureResult back.
   */
  private final FeatureResult<Announcement, ScreenDataResult> loadScreenData(String cacheKey) {
    FeatureResult<Announcement, ScreenDataResult> screenDataResult;
    try {
      screenDataResult = toScreenDataResult(new Gson()
          .fromJson(cache.getString(cacheKey, ""), Announcement.class));
    } catch (JsonSyntaxException e) {
      ErrorReporter2.report(e);
      screenDataResult = FeatureResult.Companion.failure(ScreenDataResult.ParseFailure.INSTANCE);
    }
    return screenDataResult;
  }

  /**
   * The null check comes first, then the field scan, so one result is chosen: NullScreenData,
   * MissingField for the first null field found, or success with the parsed object.
   */
  private final FeatureResult<Announcement, ScreenDataResult> toScreenDataResult(Announcement screenData) {
    try {
      FeatureResult<Announcement, ScreenDataResult> screenDataResult;
      if(screenData != null){
        // Gson leaves absent JSON fields null, so every declared field is checked
        boolean containsNull = false;
        for (Field field : Announcement.class.getDeclaredFields()) {
          // Needed to read private fields; without it field.get would throw
          // IllegalAccessException.
          field.setAccessible(true);
          if (field.get(screenData) == null) {
            containsNull = true;
            break;
          }
        }
        screenDataResult = containsNull
            ? FeatureResult.Companion.failure(ScreenDataResult.MissingField.INSTANCE)
            : FeatureResult.Companion.success(screenData);
      } else {
        screenDataResult = FeatureResult.Companion.failure(ScreenDataResult.NullScreenData.INSTANCE);
      }
      return screenDataResult;
    } catch (Throwable throwable) {
      // Reflection's checked exceptions escape unchecked here rather than being wrapped.
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Returns 0 when nothing has been stored yet.
   */
  public final long getLastSeenTime() {
    return prefs.getLong("", 0L);
  }

  public final void setLastSeenTime(long epochMillis) {
    prefs.putLong("", epochMillis);
  }

  // Rethrows any throwable, checked or not, without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked and erased, so the original throwable propagates unchanged; the
    // RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }


  /**
   * The private constructor limits subclasses to the nested ones, each used only through its
   * INSTANCE.
   */
  public abstract static class ScreenDataResult {

    public static final class NullScreenData extends ScreenDataResult {

      public static final NullScreenData INSTANCE = new NullScreenData();
      private NullScreenData() {
      }
    }

    public static final class MissingField extends ScreenDataResult {

      public static final MissingField INSTANCE = new MissingField();
      private MissingField() {
      }
    }

    public static final class ParseFailure extends ScreenDataResult {

      public static final ParseFailure INSTANCE = new ParseFailure();
      private ParseFailure() {
      }
    }

    private ScreenDataResult() {
    }
  }
}
