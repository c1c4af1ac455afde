/*
 * Stateless JSON value parser that reads one PointF, scaled, by delegating to PointListParser.
 */
package dark;

import android.graphics.PointF;
import android.util.JsonReader;

import androidx.annotation.NonNull;

import java.io.IOException;

public class PointFParser implements JsonValueParser<PointF> {

  /**
   * Single shared instance; the private constructor prevents others.
   */
  public static final PointFParser INSTANCE = new PointFParser();

  private PointFParser() {
  }

  public PointF parsePointF(@NonNull JsonReader reader, float scale) throws IOException {
    return PointListParser.parse(reader, scale);
  }

  @Override
  public PointF parse(@NonNull JsonReader reader, float scale) throws IOException {
    // Interface entry point; it has the same result as parsePointF.
    return parsePointF(reader, scale);
  }
}
