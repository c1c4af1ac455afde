/*
 * Receives FormRenderer's output: title, read-only mode, stickiness, focus and completion hooks,
 * value reads and clears, and one render method per supported widget type. Render methods are
 * called in resolved field order, and finish comes last in each apply.
 */
package dark;

import java.util.Map;

public interface FormRendererCallbacks {
    void focus(String key);

    void setTitle(String title);

    void makeReadOnly();

    void makeEditable();

    void stickyOn();

    void stickyOff();

    void finish();

    void clearSticky();

    /**
     * A null return means no value, and FormRenderer then keeps any value it already holds for the
     * key.
     */
    Object getValue(String key);

    /**
     * Called once for each transitive dependent found by clearDependents.
     */
    void clearValue(String key);

    /**
     * Receives the form rebuilt from the constructor form, together with the live values merged
     * with extras.
     */
    void onApplied(JsonForm form, Map<String, Object> values);

    /**
     * Each render method gets the key's schema property, UI element and current value, which is
     * null when no value is known.
     */
    void renderText(
            JsonSchemaProperties schema, UISchemaProperties uiProperties,
            String key, Object value);

    void renderPassword(
            JsonSchemaProperties schema, UISchemaProperties uiProperties,
            String key, Object value);

    void renderNumber(
            JsonSchemaProperties schema, UISchemaProperties uiProperties,
            String key, Object value);

    void renderPhone(
            JsonSchemaProperties schema, UISchemaProperties uiProperties,
            String key, Object value);

    void renderTextArea(
            JsonSchemaProperties schema, UISchemaProperties uiProperties,
            String key, Object value);

    void renderDate(
            JsonSchemaProperties schema, UISchemaProperties uiProperties,
            String key, Object value);

    void renderCheckbox(
            JsonSchemaProperties schema, UISchemaProperties uiProperties,
            String key, Object value);

    void renderCheckboxes(
            JsonSchemaProperties schema, UISchemaProperties uiProperties,
            String key, Object value);

    void renderRadio(
            JsonSchemaProperties schema, UISchemaProperties uiProperties,
            String key, Object value);

    void renderDropdown(
            JsonSchemaProperties schema, UISchemaProperties uiProperties,
            String key, Object value);

    void renderSwitch(
            JsonSchemaProperties schema, UISchemaProperties uiProperties,
            String key, Object value);

    void renderImage(
            JsonSchemaProperties schema, UISchemaProperties uiProperties,
            String key, Object value);

    void renderCustomImage(
            JsonSchemaProperties schema, UISchemaProperties uiProperties,
            String key, Object value);
}
