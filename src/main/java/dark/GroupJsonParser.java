/*
 * Reads one shape group from a JSON object into a ShapeGroup. It takes the name from "nm" and
 * builds a list of content factories by calling ContentParser on each element of the "it" array.
 */
package dark;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.LottieComposition;

class GroupJsonParser {
    static ShapeGroup parseGroup(JsonReader reader, LottieComposition composition) throws IOException {
        String name = null;
        List<ContentFactory> factories = new ArrayList();
        // The caller must already have entered the object; this loop reads names until the object
        // is exhausted and leaves endObject to the caller.
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "it":
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ContentFactory contentFactory = ContentParser.parse(reader, composition);
                        // Elements that ContentParser returns null for are dropped, so the list
                        // can be shorter than the JSON array.
                        if (contentFactory != null) {
                            factories.add(contentFactory);
                        }
                    }
                    reader.endArray();
                    break;
                case "nm":
                    name = reader.nextString();
                    break;
                // Unknown keys are skipped. A missing "nm" leaves the name null, and a missing
                // "it" gives an empty list.
                default:
                    reader.skipValue();
                    break;
            }
        }
        return new ShapeGroup(name, factories);
    }
}
