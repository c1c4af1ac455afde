package dark;

import com.facebook.profilo.logger.FileManager;

import java.util.Map;

public final class TelemetryStats
  extends TelemetryEvent
{
  private final FileManager.FileManagerStatistics statistics;
  
  /**
   * Keys total, errors, trimmedByAge and trimmedByCount are the attribute names sent with this
   * event, filled from the file manager statistics.
   */
  @Override
  public Map<String, Object> getAttributesView()
  {
    return MapsKt.mapOf(PairFactory2.to("total", Integer.valueOf(this.statistics.getAddedFilesToUpload())), PairFactory2.to("errors", Integer.valueOf(this.statistics.getTotalErrors())), PairFactory2.to("trimmedByAge", Integer.valueOf(this.statistics.getTrimmedDueToAge())), PairFactory2.to("trimmedByCount", Integer.valueOf(this.statistics.getTrimmedDueToCount())));
  }
  
  /**
   * Always reports telemetry_enabled as true, independent of the toggle.
   */
  @Override
  public Map<String, Object> getUserProperties()
  {
    return MapsKt.mapOf(PairFactory2.to("telemetry_enabled", Boolean.valueOf(true)));
  }
  
  public TelemetryStats(FileManager.FileManagerStatistics paramFileManagerStatistics)
  {
    super("Telemetry Stats", null);
    this.statistics = paramFileManagerStatistics;
  }
}
