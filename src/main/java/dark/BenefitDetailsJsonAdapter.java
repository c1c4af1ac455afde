/*
 * Turns one JSON object with short keys into a ScoredItem. parse delegates to readBenefit, which
 * consumes the whole object from the reader and builds the item from whatever fields it found.
 */
package dark;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Reads a {@link ScoredItem} from a JSON object. A single shared instance is kept in {@link #INSTANCE}.
 */
public class BenefitDetailsJsonAdapter implements JsonValueParser {
    /**
     * A single shared instance; the private constructor means callers always go through INSTANCE.
     */
    public static final BenefitDetailsJsonAdapter INSTANCE = new BenefitDetailsJsonAdapter();

    private BenefitDetailsJsonAdapter() {
    }

    @Override
    public Object parse(JsonReader reader, float ruleScore) throws IOException {
        return readBenefit(reader, ruleScore);
    }

    public ScoredItem readBenefit(JsonReader reader, float ruleScore) throws IOException {
        // These are the defaults when a key is absent: strings stay null, numbers stay zero, and
        // the offer flag stays true.
        String benefitType = null;
        String focusArea = null;
        double score = 0.0D;
        double fraudScore=0.0D;
        double rewardValue = 0.0D;
        double bonusValue = 0.0D;
        int points = 0;
        int tierPoints = 0;
        int ritzPoints = 0;
        int ritzZPoints = 0;
        boolean isOfferEnabled = true;

        // The reader must be positioned at the start of an object. After endObject it sits just
        // past that object, so a caller can go on reading sibling values.
        reader.beginObject();

        while (reader.hasNext()) {
            String key = reader.nextName();
            // If a key repeats, the later value overwrites the earlier one. Unknown keys go
            // through skipValue, so their nested values are consumed and the loop stays aligned on
            // names.
            switch (key) {
                case "t":
                    benefitType = reader.nextString();
                    break;
                case "f":
                    focusArea = reader.nextString();
                    break;
                case "s":
                    score = reader.nextDouble();
                    break;
                case "of":
                    isOfferEnabled = reader.nextBoolean();
                    break;
                case "sw":
                    fraudScore = reader.nextDouble();
                    break;
                case "fc":
                    ritzPoints = JsonReaderUtils.readInt(reader);
                    break;
                case "j":
                    points = reader.nextInt();
                    break;
                case "tr":
                    tierPoints = reader.nextInt();
                    break;
                case "lh":
                    rewardValue = reader.nextDouble();
                    break;
                case "ls":
                    bonusValue = reader.nextDouble();
                    break;
                case "sc":
                    ritzZPoints = JsonReaderUtils.readInt(reader);
                    break;
                default:
                    reader.skipValue();
            }
        }

        reader.endObject();

        // Arguments follow ScoredItem's constructor order, not the order the locals were declared
        // in, so adding a field means checking both.
        return new ScoredItem(benefitType, focusArea, score, points, tierPoints, rewardValue, bonusValue, ritzPoints, ritzZPoints, fraudScore, isOfferEnabled);

    }
}
