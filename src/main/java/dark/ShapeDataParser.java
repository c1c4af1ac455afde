/*
 * Reads one star or polygon shape from a JSON object by its short keys and builds a
 * StarPolygonShape from whichever fields were present.
 */
package dark;

import android.graphics.PointF;
import android.util.JsonReader;

import java.io.IOException;

class ShapeDataParser {

  /**
   * Expects the reader to be inside the object already. It loops only while hasNext and never
   * calls beginObject or endObject, so the caller opens and closes the object.
   */
  static StarPolygonShape parseShape(
      JsonReader reader, ParseContext parseContext)
      throws IOException {
    String name = null;
    StarPolygonShape.StarPolygonType starPolygonType = null;
    FloatSeries points = null;
    Resultable<PointF, PointF> pointsValues = null;
    FloatSeries innerRadius;
    FloatSeries outerRadius;
    FloatSeries rotation;
    FloatSeries innerRoundness;
    FloatSeries outerRoundness;
    // Every property starts as null, so a key missing from the JSON reaches the StarPolygonShape
    // constructor as null.
    innerRadius = outerRadius = rotation = innerRoundness = outerRoundness = null;

    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      switch (reader.nextName()) {
        case "nm":
          name = reader.nextString();
          break;
        case "sy":
          starPolygonType =
              StarPolygonShape.StarPolygonType.forValue(reader.nextInt());
          break;
        case "pt":
          points = ValueParser.parseFloatValue(reader, parseContext, false);
          break;
        case "p":
          pointsValues = PointParser.parsePoints(reader, parseContext);
          break;
        case "r":
          innerRadius = ValueParser.parseFloatValue(reader, parseContext, false);
          break;
        case "or":
          rotation = ValueParser.parseFloatValueDefault(reader, parseContext);
          break;
        case "os":
          outerRoundness = ValueParser.parseFloatValue(reader, parseContext, false);
          break;
        case "ir":
          outerRadius = ValueParser.parseFloatValueDefault(reader, parseContext);
          break;
        case "is":
          innerRoundness = ValueParser.parseFloatValue(reader, parseContext, false);
          break;
        // Unknown keys are skipped whole, nested values included, so the reader stays aligned on
        // the next name.
        default:
          reader.skipValue();
      }
    }

    return new StarPolygonShape(name, starPolygonType, points, pointsValues, innerRadius, outerRadius,
        rotation, innerRoundness, outerRoundness);
  }

}
