/*
 * Holds the values of one card conversion request and turns them into a parameter map under the
 * keys "CardId", "ConversionRate" and "NumberOfPoints". The nested builder can set only the card
 * id, so a request it builds has null rate and points unless those fields are assigned directly.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class CardConversionRequest {
    public String cardId;
    public String conversionRate;
    public String numberOfPoints;

    public CardConversionRequest(String cardId, String conversionRate, String numberOfPoints) {
        this.cardId = cardId;
        this.conversionRate = conversionRate;
        this.numberOfPoints = numberOfPoints;
    }

    /**
     * "CardId" is always put, even when it is null. The rate and points keys are added only when
     * StringUtils3.isNotEmpty accepts the value, so the map holds one, two or three entries.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> params = new HashMap<>();
        params.put("CardId", this.cardId);
        if (StringUtils3.isNotEmpty(this.conversionRate)) {
            params.put("ConversionRate", this.conversionRate);
        }
        if (StringUtils3.isNotEmpty(this.numberOfPoints)) {
            params.put("NumberOfPoints", this.numberOfPoints);
        }
        return params;
    }

    public static class Builder {
        public String numberOfPoints;
        public String conversionRate;
        public String cardId;

        public Builder setCardId(String cardId) {
            this.cardId = cardId;
            return this;
        }

        /**
         * Passes the fields in constructor order: card id, rate, then points.
         */
        public CardConversionRequest build() {
            return new CardConversionRequest(this.cardId, this.conversionRate, this.numberOfPoints);
        }
    }
}
