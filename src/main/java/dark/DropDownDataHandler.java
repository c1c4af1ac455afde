package dark;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The host of a form: fills the system fields, takes a valid submission or its errors, uploads a
 * chosen file for a field and loads the items of a dropdown field.
 */
public interface DropDownDataHandler {
    Map<String, String> resolveSystemFields(ArrayList<String> keys);

    void onValid(Map<String, Object> values);

    void onInvalid(Map<String, String> errors);

    void bindField(String key, String filePath, Function1<? super String, Unit> onSuccess, Function1<? super Error, Unit> onError);

    void loadItems(String key, String parentValue, Function1<? super List<DropDownItem>, Unit> onItems);
}
