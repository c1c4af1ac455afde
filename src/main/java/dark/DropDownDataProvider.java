package dark;

/**
 * What a dropdown field reads from its form: the field it depends on, that field's value, and
 * clearing the fields that depend on it.
 */
public interface DropDownDataProvider {
    String resolveParentKey(String childKey);

    String getStringValue(String key);

    void clearDependentFields(String key);
}
