/*
 * Reads one mask object from a Lottie JSON stream into a MaskSettings made of a mode, a shape path
 * and an opacity. Keys may come in any order and unknown keys are skipped.
 */
package dark;

import android.util.JsonReader;

import java.io.IOException;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;

class MaskParser {

  /**
   * Any of the three parts stays null if its key is absent; for example, an object with only "pt"
   * gives a null mode and null opacity.
   */
  static MaskSettings parseMask(JsonReader reader, ParseContext parseContext) throws IOException {
    MaskSettings.MaskMode mode = null;
    AnimatableShapeValue shapeData = null;
    AnimatableIntegerValue opacity = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "mode":
          // Unknown mode strings fall back to add, like "a".
          switch (reader.nextString()) {
            case "a":
              mode = MaskSettings.MaskMode.MaskModeAdd;
              break;

            case "s":
              mode = MaskSettings.MaskMode.MaskModeSubtract;
              break;

            case "i":
              // Besides setting the mode, "i" reports a warning through the parse context.
              parseContext.warn("Animation contains intersect masks. They are not supported but " +
                  "will be treated like add masks.");
              mode = MaskSettings.MaskMode.MaskModeIntersect;
              break;

            default:
              // Any other mode is treated as add.
              mode = MaskSettings.MaskMode.MaskModeAdd;
              break;
          }
          break;
        case "pt":
          shapeData = AnimationParsers.parseShape(reader, parseContext);
          break;
        case "o":
          opacity = AnimationParsers.parseOpacity(reader, parseContext);
          break;
        default:
          // Skipping unknown values keeps the reader in step for the next key.
          reader.skipValue();
      }
    }

    // Consumes the closing brace so the caller's reader continues after this object.
    reader.endObject();

    return new MaskSettings(mode, shapeData, opacity);
  }

}
