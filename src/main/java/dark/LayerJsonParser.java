/*
 * Reads a stroke description from a JSON object into a ShapeStroke. Each key is matched with a
 * hash switch followed by equals and then dispatched by index. Nested values are parsed through
 * ValueParser. The "d" array of dash entries is split into one offset value and a list of dash and
 * gap values. The caller must have entered the object and is left to close it.
 */
package dark;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.content.ShapeStroke;

class LayerJsonParser {
    /**
     * Absent keys leave their variable null, or 0.0F for the "ml" value, and these are passed to
     * the ShapeStroke as they are.
     */
    static ShapeStroke parseLayer(JsonReader reader, LottieComposition composition) throws IOException {
        List<FloatSeries> masks = new ArrayList();
        String layerName = null;
        float timeStretch = 0.0F;
        FloatSeries inFrame = null;
        AnimatableColorValue texture = null;
        AnimatableIntegerValue pathData = null;
        FloatSeries cache = null;
        ShapeStroke.LineCapType type = null;
        ShapeStroke.LineJoinType track = null;
        while (reader.hasNext()) {
            String name = reader.nextName();
            byte keyIndex = -1;
            // The hash only narrows the candidates; equals confirms the key. For example, "lc"
            // hashes to 108*31+99 = 3447. Any unmatched name keeps keyIndex -1 and falls to
            // skipValue.
            switch (name.hashCode()) {
                case 99:
                    if (name.equals("c")) {
                        keyIndex = 1;
                    }
                    break;
                case 100:
                    if (name.equals("d")) {
                        keyIndex = 7;
                    }
                    break;
                case 111:
                    if (name.equals("o")) {
                        keyIndex = 3;
                    }
                    break;
                case 119:
                    if (name.equals("w")) {
                        keyIndex = 2;
                    }
                    break;
                case 3447:
                    if (name.equals("lc")) {
                        keyIndex = 4;
                    }
                    break;
                case 3454:
                    if (name.equals("lj")) {
                        keyIndex = 5;
                    }
                    break;
                case 3487:
                    if (name.equals("ml")) {
                        keyIndex = 6;
                    }
                    break;
                case 3519:
                    if (name.equals("nm")) {
                        keyIndex = 0;
                    }
            }

            switch (keyIndex) {
                case 0:
                    layerName = reader.nextString();
                    break;
                case 1:
                    // Fields map as follows: "c" to texture, "w" to cache, "o" to pathData, and
                    // "ml" to timeStretch.
                    texture = ValueParser.parseColor(reader, composition);
                    break;
                case 2:
                    cache = ValueParser.parseFloat(reader, composition);
                    break;
                case 3:
                    pathData = ValueParser.parseOpacity(reader, composition);
                    break;
                case 4:
                    // The JSON value is 1-based: 1 selects the first LineCapType. A 0 or a value
                    // above the enum size throws ArrayIndexOutOfBoundsException, and the same
                    // holds for the join type below.
                    type = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
                    break;
                case 5:
                    track = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
                    break;
                case 6:
                    timeStretch = (float) reader.nextDouble();
                    break;
                case 7:
                    // Each array element is an object with a type name under "n" and a float
                    // series under "v". Other keys inside it are skipped.
                    reader.beginArray();

                    while (reader.hasNext()) {
                        String sort = null;
                        FloatSeries point0 = null;
                        reader.beginObject();

                        while (reader.hasNext()) {
                            String dashKey = reader.nextName();
                            byte dashKeyIndex = -1;
                            switch (dashKey.hashCode()) {
                                case 110:
                                    if (dashKey.equals("n")) {
                                        dashKeyIndex = 0;
                                    }
                                    break;
                                case 118:
                                    if (dashKey.equals("v")) {
                                        dashKeyIndex = 1;
                                    }
                            }

                            switch (dashKeyIndex) {
                                case 0:
                                    sort = reader.nextString();
                                    break;
                                case 1:
                                    point0 = ValueParser.parseFloat(reader, composition);
                                    break;
                                default:
                                    reader.skipValue();
                            }
                        }

                        reader.endObject();
                        // Each dash entry is expected to carry an "n" key, since sort is
                        // dereferenced here.
                        byte dashTypeIndex = -1;
                        switch (sort.hashCode()) {
                            case 100:
                                if (sort.equals("d")) {
                                    dashTypeIndex = 1;
                                }
                                break;
                            case 103:
                                if (sort.equals("g")) {
                                    dashTypeIndex = 2;
                                }
                                break;
                            case 111:
                                if (sort.equals("o")) {
                                    dashTypeIndex = 0;
                                }
                        }

                        // Type "o" sets inFrame, and a later "o" overwrites an earlier one. Types
                        // "d" and "g" are appended to masks in array order, and any other type is
                        // dropped. An empty array leaves masks empty.
                        switch (dashTypeIndex) {
                            case 0:
                                inFrame = point0;
                                break;
                            case 1:
                            case 2:
                                masks.add(point0);
                        }
                    }

                    reader.endArray();
                    // a single entry is repeated so the list always holds a pair
                    if (masks.size() == 1) {
                        masks.add(masks.get(0));
                    }
                    break;
                default:
                    reader.skipValue();
            }
        }

        // The argument order matters: name, offset, dash list, color, opacity, width, cap, join,
        // then the "ml" value.
        return new ShapeStroke(layerName, inFrame, masks, texture, pathData, cache, type, track, timeStretch);
    }
}
