package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import com.google.gson.Gson;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A form's submit checks its values against the schema the server sent, field by field. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsonFormValidatorTest {
    private static final String FORM = "{\"ui_schema\":{\"properties\":{}},\"json_schema\":{\"type\":\"object\","
            + "\"required\":[\"name\",\"plate\"],\"properties\":{"
            + "\"name\":{\"type\":\"string\",\"minLength\":3,\"maxLength\":5},"
            + "\"plate\":{\"type\":\"string\",\"pattern\":\"B [0-9]{4}\"},"
            + "\"seats\":{\"type\":\"integer\",\"minimum\":2,\"maximum\":7},"
            + "\"days\":{\"type\":\"array\",\"minItems\":2}}}}";

    private final Context context = RuntimeEnvironment.getApplication();
    private final JsonForm form = new Gson().fromJson(FORM, JsonForm.class);

    private Map<String, List<ValidationError>> validate(Map<String, Object> values, boolean firstOnly) {
        return new JsonFormValidator(context, form, values).validate(firstOnly);
    }

    @Test
    public void validValuesGiveNoErrors() {
        Map<String, Object> values = new HashMap<>();
        values.put("name", "Budi");
        values.put("plate", "B 1234");
        values.put("seats", BigInteger.valueOf(4));
        values.put("days", Arrays.asList("mon", "tue"));
        assertTrue(validate(values, true).isEmpty());
    }

    @Test
    public void eachFailingFieldGetsItsMessages() {
        Map<String, Object> values = new HashMap<>();
        values.put("name", "Al");
        values.put("plate", " ");
        values.put("seats", BigInteger.valueOf(9));
        values.put("days", Arrays.asList("mon"));
        Map<String, List<ValidationError>> errors = validate(values, false);
        assertEquals(Arrays.asList("name", "plate", "seats", "days"), Arrays.asList(errors.keySet().toArray()));
        assertEquals("Enter at least 3 characters", errors.get("name").get(0).getMessage());
        // A blank required value fails as missing, then as not matching the pattern.
        assertEquals(2, errors.get("plate").size());
        assertEquals("This field is required", errors.get("plate").get(0).getMessage());
        assertEquals("The value must be at most 7", errors.get("seats").get(0).getMessage());
        assertEquals("Choose at least 2", errors.get("days").get(0).getMessage());
    }

    @Test
    public void firstErrorOnlyKeepsTheRequiredRule() {
        Map<String, List<ValidationError>> errors = validate(new HashMap<>(), true);
        assertEquals(2, errors.size());
        assertEquals(1, errors.get("plate").size());
        assertEquals("This field is required", errors.get("name").get(0).getMessage());
    }
}
