/*
 * TypeToken subclass capturing List<? extends Promotion> so that Gson can deserialize a JSON array
 * into promotions.
 */
package dark;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PromotionListType extends TypeToken<List<? extends Promotion>> {
    PromotionListType() {
    }
}
