/*
 * Analytics event named Telemetry Stats, built from Profilo upload statistics. It reports counts
 * of files added for upload, errors, and files trimmed by age or by count, and sets
 * telemetry_enabled to true as a user property.
 */
package dark;

import com.facebook.profilo.logger.FileManager;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class TelemetryStats
  extends TelemetryEvent
{
  private final FileManager.FileManagerStatistics statistics;
  
  @Override
  public Map<String, Object> getAttributesView()
  {
    // total maps to the files added for upload, errors to the total errors, and the two trimmed
    // keys to the trims by age and by count.
    return MapsKt.mapOf(TuplesKt.to("total", Integer.valueOf(this.statistics.getAddedFilesToUpload())), TuplesKt.to("errors", Integer.valueOf(this.statistics.getTotalErrors())), TuplesKt.to("trimmedByAge", Integer.valueOf(this.statistics.getTrimmedDueToAge())), TuplesKt.to("trimmedByCount", Integer.valueOf(this.statistics.getTrimmedDueToCount())));
  }
  
  @Override
  public Map<String, Object> getUserProperties()
  {
    return MapsKt.mapOf(TuplesKt.to("telemetry_enabled", Boolean.valueOf(true)));
  }
  
  public TelemetryStats(FileManager.FileManagerStatistics paramFileManagerStatistics)
  {
    super("Telemetry Stats", null);
    this.statistics = paramFileManagerStatistics;
  }
}
