/*
 * Checks a map of form values against the form's JSON schema and returns the errors grouped by
 * property key. For each schema property, createValidations builds a rule list. It adds a required
 * rule when the key is listed as required, then rules for strings, integers and arrays when the
 * value is present. collectErrors runs the rules through ValidationErrorMapper and keeps either
 * every error or just the first. validate keeps only the keys that have at least one error.
 */
package dark;

import android.content.Context;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class JsonFormValidator {
    private final Context context;
    /**
     * Supplies both the property definitions and the set of required keys.
     */
    private final JsonForm config;
    private final Map<String, Object> values;

    public JsonFormValidator(Context context, JsonForm config, Map<String, Object> values) {
        this.context = context;
        this.config = config;
        this.values = values;
    }

    /**
     * Returns an empty map when the schema has no properties or nothing fails; keys follow the
     * properties map's iteration order.
     */
    public final Map<String, List<ValidationError>> validate(boolean firstErrorOnly) {
        Map errorMap = new LinkedHashMap();
        Map<String, JsonSchemaProperties> properties = this.config.getJsonSchema().getProperties();
        if (properties != null) {
            for (Map.Entry entry : properties.entrySet()) {
                JsonSchemaProperties property = (JsonSchemaProperties) entry.getValue();
                // A key absent from values reads as null, so only its required rule can apply.
                Object value = this.values.get(entry.getKey());
                List errors = collectErrors(createValidations((String) entry.getKey(), property, value), firstErrorOnly);
                if (errors != null) {
                    // XOR with true negates isEmpty, so empty lists are dropped and the key is
                    // left out.
                    List list = ((Collection) errors).isEmpty() ^ true ? errors : null;
                    if (list != null) {
                        errorMap.put(entry.getKey(), list);
                    }
                }
            }
        }
        return errorMap;
    }

    private final List<ValidationError> collectErrors(List<? extends Validation> validations, boolean firstErrorOnly) {
        // Passing rules give null and are dropped. The sequence is lazy, so with firstErrorOnly
        // getError runs only until the first error.
        Sequence errorSequence = SequencesKt.filterNotNull(SequencesKt.mapIndexed(CollectionsKt.asSequence(validations), ValidationErrorMapper.INSTANCE));
        if (firstErrorOnly) {
            ValidationError validationError = (ValidationError) SequencesKt.firstOrNull(errorSequence);
            if (validationError != null) {
                return CollectionsKt.listOf(validationError);
            }
            // Null when no validation fails.
            return null;
        }
        // May be an empty list when every rule passes; validate discards it.
        return SequencesKt.toList(errorSequence);
    }

    private final List<Validation> createValidations(String key, JsonSchemaProperties property, Object value) {
        List result = new ArrayList();
        addRequiredValidation(key, property, value, result);
        // The casts assume the value's Java type matches the schema type: String, BigInteger or
        // List.
        if (value != null && property.getType() != null) {
            switch (property.getType()) {
                case STRING:
                    addStringValidations(key, property, (String) value, result);
                    break;
                case INTEGER:
                    addIntegerValidations(key, property, (BigInteger) value, result);
                    break;
                case ARRAY:
                    addArrayValidations(key, property, (List) value, result);
                    break;
                // Other types get no checks beyond the required rule.
                default:
                    break;
            }
        }
        return result;
    }

    private final void addRequiredValidation(String key, JsonSchemaProperties property, Object value, List<Validation> result) {
        Set<String> required = this.config.getJsonSchema().getRequired();
        // A null required set means no key is required.
        boolean requiredValue = required != null && required.contains(key);
        if (requiredValue) {
            // Added first, ahead of any type-specific rules.
            result.add(new RequiredRule(this.context, value, property));
        }
    }

    private final void addStringValidations(String schema, JsonSchemaProperties property, String value, List<Validation> result) {
        // Rules are added in the order pattern, minLength, maxLength, and with firstErrorOnly that
        // order picks the error reported. For example, a value "ab" that fails the pattern and
        // minLength 3 reports only the pattern error.
        Validation validationRule;
        Validation validationRule2;
        Validation validationRule3;
        String pattern = property.getPattern();
        if (pattern != null) {
            validationRule3 = new RegexRule(this.context, value, pattern, property);
        } else {
            validationRule3 = null;
        }
        if (validationRule3 != null) {
            result.add(validationRule3);
        }
        Integer minLength = property.getMinLength();
        if (minLength != null) {
            validationRule2 = new MinLengthRule(this.context, value, minLength.intValue(), property);
        } else {
            validationRule2 = null;
        }
        if (validationRule2 != null) {
            result.add(validationRule2);
        }
        Integer maxLength = property.getMaxLength();
        if (maxLength != null) {
            validationRule = new MaxLengthRule(this.context, value, maxLength.intValue(), property);
        } else {
            validationRule = null;
        }
        if (validationRule != null) {
            result.add(validationRule);
        }
    }

    private final void addArrayValidations(String schema, JsonSchemaProperties property, List<?> value, List<Validation> result) {
        Validation validation;
        // Arrays are checked only against minItems.
        Integer num = property.getMinItems();
        if (num != null) {
            validation = new MinimumItemsValidator(this.context, value, num.intValue(), property);
        } else {
            validation = null;
        }
        if (validation != null) {
            result.add(validation);
        }
    }

    private final void addIntegerValidations(String schema, JsonSchemaProperties property, BigInteger value, List<Validation> result) {
        // The minimum rule is added before the maximum rule, so its error is the one reported
        // under firstErrorOnly.
        Validation validationRule;
        Validation validationRule2;
        BigInteger minimum = property.getMinimum();
        if (minimum != null) {
            validationRule2 = new MinValueValidator(this.context, value, minimum, property);
        } else {
            validationRule2 = null;
        }
        if (validationRule2 != null) {
            result.add(validationRule2);
        }
        BigInteger maximum = property.getMaximum();
        if (maximum != null) {
            validationRule = new MaxValueRule(this.context, value, maximum, property);
        } else {
            validationRule = null;
        }
        if (validationRule != null) {
            result.add(validationRule);
        }
    }
}
