/*
 * Gson maps the "values" key to this list; it stays null if the key is absent.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ValuesResponse implements Serializable {
    @SerializedName("values")
    ArrayList<CustomFormField> values;

    public ArrayList<CustomFormField> getValues() {
        return values;
    }
}
