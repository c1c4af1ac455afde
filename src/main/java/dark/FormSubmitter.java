/*
 * Gathers the values of a FormItem's fields, checks its mandatory fields, and turns the result
 * into JSON. buildJson and toJsonString serialize whatever buildValues has put into values with
 * Gson, so buildValues must run first. The array is then wrapped together with the post URL and
 * the redirect parameter.
 */
package dark;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FormSubmitter {

    private static String
            postUrlKey = "postUrl",
            valuesKey = "values",
            redirectParamKey = "redirectParam";

    private List<FieldValue> values;

    private FocusListener errorHandler;
    private JSONObject json;
    private FormItem form;


    private String postUrl = "http://example.com";
    private String redirectParam = null;

    public FormSubmitter(FormItem form, FocusListener errorHandler) {
        this.values = new ArrayList<>();
        this.form = form;
        this.errorHandler = errorHandler;
    }

    /**
     * Completed checkbox fields (type 6) get a fresh value that joins each selected option label
     * with commas and cuts the trailing one: selected "Red" and "Blue" give "Red,Blue," and then
     * "Red,Blue". Every other field adds its saved value as is, which is null if none was set.
     * Each call appends to values, and nothing here clears it.
     */
    public void buildValues() {

        for (FormField field: form.getKind().getSections()) {

            if (field.getType() == 6 && field.isCompleted()) {

                String label = "";

                for(FieldOption option : field.getOptions()) {
                    if (option.isSelected()) {
                        label = label + option.getLabel() + ",";
                    }
                }

                values.add(new FieldValue(field.getLabel(), FieldKind.CHECKBOX, label.substring(0,label.lastIndexOf(',')), FieldKind.VALUE));

            } else {

                values.add(field.getValue());
            }
        }
    }

    public boolean validate() {

        List<FormField> fields = form.getKind().getSections();

        for (int i = 0; i < fields.size(); i++) {

            // Stops at the first mandatory field that is incomplete or invalid and asks
            // errorHandler to scroll to its index.
            if (fields.get(i).isMandatory() && (!fields.get(i).isCompleted() || !fields.get(i).isValid()))  {
                errorHandler.scrollToField(i);
                return false;
            }
        }
        return true;
    }

    public JSONObject buildJson() {

        json = new JSONObject();

        String string = new Gson().toJson(form.getSubmitter().values, new TypeToken<ArrayList<FieldValue>>() {
        }.getType());

        JSONArray valuesArray = null;

        try {
            valuesArray = new JSONArray(string);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            json.put(valuesKey, valuesArray);
            json.put(postUrlKey, postUrl);
            // A null redirectParam is stored as the string "null".
            json.put(redirectParamKey,  String.valueOf(redirectParam));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    public String toString() {

        return values.toString();
    }

    public  String toJsonString() {

        return buildJson().toString();
    }
}
