/*
 * Reads the fields of a rectangle shape from a JSON object into a RectangleShape, sending each key
 * to the matching name, position, size or corner-radius parser.
 */
package dark;

import android.graphics.PointF;
import android.util.JsonReader;

import java.io.IOException;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;

class RectangleShapeParser {

  static RectangleShape parse(JsonReader reader, ParseContext parseContext) throws IOException {
    String name = null;
    Resultable<PointF, PointF> position = null;
    AnimatablePointValue size = null;
    FloatSeries cornerRadius = null;

    // The caller must already have entered the object and must close it afterwards; missing keys
    // leave their values null and unknown keys are skipped.
    while (reader.hasNext()) {
      String curve = reader.nextName();
      switch (curve) {
        case "nm":
          name = reader.nextString();
          break;
        case "p":
          position = PointParsers.parsePosition(reader, parseContext);
          break;
        case "s":
          size = ValueParsers.parseSize(reader, parseContext);
          break;
        case "r":
          cornerRadius = ValueParsers.parseFloatSeries(reader, parseContext);
          break;
        default:
          reader.skipValue();
      }
    }

    return new RectangleShape(name, position, size, cornerRadius);
  }
}
