/*
 * Reads a trim-path description from a JSON object into a ShapeTrimPath. It takes the name, a
 * match type from an integer id, and start, end and offset float series. All three series are
 * parsed through ValueParser with the same false flag.
 */
package dark;

import android.util.JsonReader;

import java.io.IOException;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ShapeTrimPath;

class PropertyJsonParser {
    static ShapeTrimPath parseProperty(JsonReader reader, LottieComposition composition) throws IOException {
        String name = null;
        FloatSeries startValue = null;
        FloatSeries endValue = null;
        FloatSeries offset = null;
        ShapeTrimPath.Type matchType = null;
        // The caller must already have entered the object; this loop stops when its keys run out
        // and does not call endObject.
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "e":
                    endValue = ValueParser.parseFloatSeries(reader, composition, false);
                    break;
                case "m":
                    // The integer is turned into a ShapeTrimPath.Type by forId rather than by
                    // array index.
                    matchType = ShapeTrimPath.Type.forId(reader.nextInt());
                    break;
                case "nm":
                    name = reader.nextString();
                    break;
                case "o":
                    offset = ValueParser.parseFloatSeries(reader, composition, false);
                    break;
                case "s":
                    startValue = ValueParser.parseFloatSeries(reader, composition, false);
                    break;
                // Unknown keys are skipped. Any of the five values that is absent reaches the
                // constructor as null.
                default:
                    reader.skipValue();
                    break;
            }
        }
        return new ShapeTrimPath(name, matchType, startValue, endValue, offset);
    }
}
