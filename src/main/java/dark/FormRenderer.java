/*
 * Drives a form built from a JSON schema and a UI schema through a callbacks object. apply
 * resolves the field order, optionally rebuilds the form from the initial state with sticky
 * values, renders each field by widget type, then sets stickiness, editability and focus before
 * calling finish. Conditional fields come from schema dependencies: withValues and mergeChildren
 * flatten them into one schema chosen by the current values, and applyValues repeats that merge
 * and reports it through onApplied. createState and applyValues read the form held in current,
 * which each apply call replaces.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FormRenderer {
    private final FormRendererCallbacks callbacks;
    /**
     * Initial form given to the constructor; withValues, findMatchingChild and collectDescendants
     * read dependencies and widgets from it rather than from current, so dependency handling
     * ignores the structure of later forms passed to apply.
     */
    private final JsonForm state;
    /**
     * Per-key initial values consulted by collectValues only when apply keeps sticky fields; a key
     * missing here falls back to the element's default value.
     */
    private final Map<String, Object> defaults;
    /**
     * Tri-state: null leaves read-only and field order alone, true makes the form editable and
     * applies resetKeys, false makes it read-only.
     */
    private final Boolean reset;
    private final List<String> resetKeys;

    /**
     * Starts as state and is replaced on each apply call, so createState and applyValues see
     * whatever the last apply left here.
     */
    private JsonForm current;

    public FormRenderer(
            FormRendererCallbacks callbacks,
            JsonForm state,
            Map<String, Object> defaults,
            Boolean reset,
            List<String> resetKeys
    ) {
        this.callbacks  = callbacks;
        this.state      = state;
        this.defaults   = defaults;
        this.reset      = reset;
        this.resetKeys  = resetKeys;
        this.current    = this.state;
    }

    /**
     * Keys are resolved from the passed form's schema before current may be swapped for the sticky
     * rebuild, so fields added by dependencies reach rendering only when the ui order names them
     * explicitly; "*" expands to the passed form's own keys only.
     */
    public final void apply(JsonForm form, Map<String, Object> values, boolean shouldKeepStickyFields) {
        current = form;

        Map<String, JsonSchemaProperties> props = current.getJsonSchema().getProperties();
        Set<String> keys = props != null ? props.keySet() : null;
        ArrayList<String> order = current.getUiSchema().getOrder();
        // A form whose JSON schema has no properties map fails here with a NullPointerException
        // before anything is rendered.
        if (keys == null) {
            Intrinsics.throwNpe();
        }
        ArrayList<String> resolved = resolveKeys(keys, order == null ? new ArrayList<>() : order);

        // Sets read-only and field order on the passed form itself; the sticky rebuild below
        // starts from state, not from this form.
        applyReset(current, reset, resetKeys);
        if (shouldKeepStickyFields) {
            // Sticky values overwrite caller entries with the same key, and the form is rebuilt
            // from state so dependency branches match the merged values; e.g. a dropdown keyed
            // plan defaulting to "pro" selects the oneOf branch whose plan enum starts with "pro".
            values.putAll(collectValues(state, defaults));
            current = withValues(state, values);
        }
        renderFields(current, resolved, values);

        SubmitSchema schema = form.getUiSchema().getSubmitSchema();
        // Any persistence other than STICKY, including a missing submit schema, clears sticky
        // state.
        if ((schema != null ? schema.getPersistence() : null) != Persistence.STICKY) {
            callbacks.clearSticky();
        }
        // Editability comes from the passed form's ui schema even when a rebuilt form was
        // rendered.
        bindVisibility(form.getUiSchema());

        SubmitSchema submit = form.getUiSchema().getSubmitSchema();
        if (submit != null) {
            String focus = submit.getFocusField();
            if (focus != null) {
                callbacks.focus(focus);
            }
        }

        callbacks.finish();
    }

    /**
     * Only STICKY persistence with enabled true calls stickyOn; STICKY with enabled false makes no
     * call; any other or missing persistence calls stickyOff when enabled is true and nothing
     * otherwise.
     */
    public final void updateSticky(JsonForm form, boolean enabled) {
        SubmitSchema schema = form.getUiSchema().getSubmitSchema();
        Persistence per = schema != null ? schema.getPersistence() : null;
        if (per != null) {
            switch (per) {
                case STICKY:
                    if (enabled) callbacks.stickyOn();
                    return;
            }
        }
        if (enabled) callbacks.stickyOff();
    }

    /**
     * Builds the value map in three layers, each overwriting the last: non-null extras, then
     * static values of the schema's static fields, then values reported by callbacks. E.g. extras
     * {id: "1"} with a static id of "2" yields "2" unless the id field reports its own value. The
     * returned form is current itself.
     */
    public final Pair<JsonForm, Map<String, Object>> createState(Map<String, String> extras) {
        Map<String, Object> values = new LinkedHashMap<>();
        copyNonNull(extras, values);
        collectDefaults(current, values);
        fillFromCallbacks(current, values);
        return new Pair<>(current, values);
    }

    /**
     * The title is set for any schema, but fields are dispatched only for an OBJECT schema with
     * properties.
     */
    private final void renderFields(JsonForm form, ArrayList<String> keys, Map<String, ?> values) {
        JsonSchema schema = form.getJsonSchema();
        bindTitle(schema);
        if (isNested(schema)) {
            Map<String, JsonSchemaProperties> props = schema.getProperties();
            if (props == null) {
                Intrinsics.throwNpe();
            }
            dispatchFields(props, form.getUiSchema().getElements(), keys, values);
        }
    }

    /**
     * An empty order yields every schema key in the set's iteration order. Otherwise keys absent
     * from order are gathered first; e.g. keys {a,b,c,d} iterated in that order with order [c,
     * "*", a] gives [c, b, d, a]. Order entries not in the schema are kept and later skipped by
     * dispatchFields; without any "*", unlisted keys are dropped.
     */
    private final ArrayList<String> resolveKeys(Set<String> allKeys, ArrayList<String> order) {
        if (order.size() == 0) return new ArrayList<>(allKeys);

        HashSet<String> exclude = CollectionsKt.toHashSet(order);
        ArrayList<String> remaining = new ArrayList<>();
        ArrayList<String> result = new ArrayList<>();

        for (String k : allKeys) {
            if (!exclude.contains(k)) remaining.add(k);
        }

        // The first "*" in the order stands for every key not listed explicitly
        boolean isExpanded = false;
        for (String key : order) {
            // Any later "*" is copied as an ordinary key.
            if (!isExpanded && Intrinsics.areEqual(key, "*")) {
                result.addAll(remaining);
                isExpanded = true;
                continue;
            }
            result.add(key);
        }

        return result;
    }

    /**
     * For each ui element, takes the non-null initial value, else the element's default; keys with
     * neither are left out, and initial keys without a ui element are ignored.
     */
    private final Map<String, Object> collectValues(JsonForm state, Map<String, ?> initial) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, UISchemaProperties> entry : state.getUiSchema().getElements().entrySet()) {
            Object value = initial != null ? initial.get(entry.getKey()) : null;
            if (value == null) value = entry.getValue().getDefaultValue();
            if (value != null) out.put(entry.getKey(), value);
        }
        return out;
    }

    /**
     * A null or empty keys list never changes the field order, and false sets read-only without
     * touching the order.
     */
    private final void applyReset(JsonForm f, Boolean flag, List<String> keys) {
        if (flag == null) return;
        boolean readOnly = flag;
        f.setReadOnly(!readOnly);
        if (readOnly && (keys != null && !keys.isEmpty())) {
            f.setFieldOrder(keys);
        }
    }

    private final void bindTitle(JsonSchema schema) {
        if (schema.getTitle() != null) callbacks.setTitle(schema.getTitle());
    }

    /**
     * Only a readOnly of exactly true locks the form; false and null both make it editable.
     */
    private final void bindVisibility(UISchema ui) {
        if (Intrinsics.areEqual(ui.getReadOnly(), true)) {
            callbacks.makeReadOnly();
        } else {
            callbacks.makeEditable();
        }
    }

    private final boolean isNested(JsonSchema schema) {
        return schema.getType() == JsonSchemaType.OBJECT && schema.getProperties() != null;
    }

    /**
     * Renders a key only when it has a ui element, a schema property and a widget; the value
     * passed is null when values lacks the key. Widget types not listed in the switch are skipped.
     */
    private final void dispatchFields(
            Map<String, JsonSchemaProperties> props,
            Map<String, UISchemaProperties> ui,
            ArrayList<String> order,
            Map<String, ?> values
    ) {
        for (String key : order) {
            UISchemaProperties prop = ui.get(key);
            if (prop == null) continue;
            JsonSchemaProperties schema = props.get(key);
            if (schema == null) continue;
            FieldType type = prop.getWidget();
            if (type == null) continue;
            switch (type) {
                case TEXT:            callbacks.renderText(schema, prop, key, values.get(key)); break;
                case TEXT_AREA:       callbacks.renderTextArea(schema, prop, key, values.get(key)); break;
                case PASSWORD:        callbacks.renderPassword(schema, prop, key, values.get(key)); break;
                case NUMBER:          callbacks.renderNumber(schema, prop, key, values.get(key)); break;
                case PHONE_NUMBER:    callbacks.renderPhone(schema, prop, key, values.get(key)); break;
                case DATE:            callbacks.renderDate(schema, prop, key, values.get(key)); break;
                case CHECKBOX:        callbacks.renderCheckbox(schema, prop, key, values.get(key)); break;
                case CHECKBOXES:      callbacks.renderCheckboxes(schema, prop, key, values.get(key)); break;
                case RADIO:           callbacks.renderRadio(schema, prop, key, values.get(key)); break;
                case DROPDOWN:        callbacks.renderDropdown(schema, prop, key, values.get(key)); break;
                case SWITCH:          callbacks.renderSwitch(schema, prop, key, values.get(key)); break;
                case IMAGE:           callbacks.renderImage(schema, prop, key, values.get(key)); break;
                case CUSTOM_SIZED_IMAGE: callbacks.renderCustomImage(schema, prop, key, values.get(key)); break;
                default: break;
            }
        }
    }

    /**
     * A null map adds nothing, and null values are skipped so no null-valued entries are added.
     */
    private final void copyNonNull(Map<String, String> set, Map<String, Object> out) {
        if (set == null) return;
        for (Map.Entry<String, String> entry : set.entrySet()) {
            String v = entry.getValue();
            if (v != null) out.put(entry.getKey(), v);
        }
    }

    /**
     * Only keys listed in staticFields are read, each from its property's static value; a listed
     * key without a property or with a null static value is skipped.
     */
    private final void collectDefaults(JsonForm state, Map<String, Object> out) {
        ArrayList<String> keys = state.getJsonSchema().getStaticFields();
        if (keys == null) return;
        for (String key : keys) {
            Object value = null;
            Map<String, JsonSchemaProperties> props = state.getJsonSchema().getProperties();
            if (props != null) {
                JsonSchemaProperties s = props.get(key);
                if (s != null) {
                    value = s.getStaticValue();
                }
            }
            if (value != null) out.put(key, value);
        }
    }

    /**
     * Only ui elements that also have a schema property are asked; a null reply keeps any earlier
     * value, any other reply overwrites it.
     */
    private final void fillFromCallbacks(JsonForm state, Map<String, Object> values) {
        for (Map.Entry<String, UISchemaProperties> entry : state.getUiSchema().getElements().entrySet()) {
            Map<String, JsonSchemaProperties> props = state.getJsonSchema().getProperties();
            JsonSchemaProperties prop = props != null ? props.get(entry.getKey()) : null;
            if (prop != null) {
                Object value = callbacks.getValue(entry.getKey());
                if (value == null) continue;
                values.put(entry.getKey(), value);
            }
        }
    }

    // Picks the single oneOf branch whose first enum value for the key matches the current value
    private final JsonSchema findMatchingChild(String key, ChildSpec child, Map<String, ?> values) {
        SchemaDependencies dep = child.getSchemaDependencies();
        ArrayList<JsonSchema> oneOf = dep != null ? dep.getOneOf() : null;
        // The widget is looked up in the initial state's ui schema, so a key without a ui element
        // there never selects a branch.
        UISchemaProperties ui = state.getUiSchema().getElements().get(key);
        FieldType type = ui != null ? ui.getWidget() : null;
        Object value = values.get(key);
        if (type == null) return null;
        List<JsonSchema> matches;
        switch (type) {
            case DROPDOWN:
            case RADIO: {
                // Values are compared as strings, null as the empty string, against the branch's
                // first enum value with equals, so a non-string enum value never matches.
                String s = value != null ? value.toString() : null;
                if (s == null) s = "";
                if (oneOf != null) {
                    matches = new ArrayList<>();
                    for (JsonSchema opt : oneOf) {
                        Map<String, JsonSchemaProperties> p = opt.getProperties();
                        JsonSchemaProperties field = p != null ? p.get(key) : null;
                        ArrayList<Object> enumValues = field != null ? field.getEnumValues() : null;
                        Object raw = enumValues != null ? enumValues.get(0) : null;
                        if (Intrinsics.areEqual(raw, s)) {
                            matches.add(opt);
                        }
                    }
                } else {
                    matches = null;
                }
                break;
            }
            case SWITCH:
            case CHECKBOX: {
                // A value that is not a Boolean counts as false; each branch's first enum value is
                // cast to Boolean for the comparison.
                Boolean b = value instanceof Boolean ? (Boolean) value : null;
                final boolean state = b != null ? b.booleanValue() : false;
                if (oneOf != null) {
                    matches = new ArrayList<>();
                    for (JsonSchema opt : oneOf) {
                        Map<String, JsonSchemaProperties> p = opt.getProperties();
                        JsonSchemaProperties field = p != null ? p.get(key) : null;
                        ArrayList<Object> enumValues = field != null ? field.getEnumValues() : null;
                        if (enumValues != null && ((Boolean) enumValues.get(0)).booleanValue() == state) {
                            matches.add(opt);
                        }
                    }
                } else {
                    matches = null;
                }
                break;
            }
            default:
                return null;
        }
        // Zero or several matching branches both yield null, so an ambiguous schema adds no
        // fields.
        if ((matches != null ? matches : CollectionsKt.emptyList()).size() != 1) return null;

        JsonSchema schema = matches != null ? matches.get(0) : null;
        Map<String, JsonSchemaProperties> props = schema != null ? schema.getProperties() : null;
        Map<String, ChildSpec> subDeps = schema != null ? schema.getDependencies() : null;
        Set<String> required = schema != null ? schema.getRequired() : null;
        // The branch's own copy of the key's property is dropped so merging cannot replace the
        // parent field; e.g. a branch with {plan, seats} contributes only seats.
        Map<String, JsonSchemaProperties> filtered = null;
        if (props != null) {
            filtered = new LinkedHashMap<>();
            for (Map.Entry<String, JsonSchemaProperties> e : props.entrySet()) {
                if (!Intrinsics.areEqual(e.getKey(), key)) {
                    filtered.put(e.getKey(), e.getValue());
                }
            }
        }
        // Only required, properties and the branch's nested dependencies are kept; every other
        // slot stays null.
        return new JsonSchema(null, null, null, null, null, null, null, required, filtered, subDeps);
    }

    /**
     * Flattens dependencies into the shared props and required accumulators. A non-empty
     * properties block is merged as-is without consulting oneOf; otherwise the single matching
     * oneOf branch is merged and its nested dependencies are walked recursively with the same
     * values. Later merges overwrite earlier properties of the same name.
     */
    private final void mergeChildren(
            Map<String, ChildSpec> deps,
            Map<String, ?> values,
            Map<String, JsonSchemaProperties> props,
            Set<String> required
    ) {
        for (Map.Entry<String, ChildSpec> entry : deps.entrySet()) {
            // containsKey means a key present with a null value still triggers its dependency.
            if (!values.containsKey(entry.getKey())) continue;
            ChildSpec child = deps.get(entry.getKey());
            JsonSchema layer = null;
            SchemaDependencies dep = child != null ? child.getSchemaDependencies() : null;
            Map<String, JsonSchemaProperties> newProps = dep != null ? dep.getProperties() : null;
            if (newProps != null && !newProps.isEmpty()) {
                Map<String, JsonSchemaProperties> t1 = dep != null ? dep.getProperties() : null;
                if (t1 == null) t1 = MapsKt.emptyMap();
                props.putAll(t1);
                Set<String> t2 = dep != null ? dep.getRequired() : null;
                if (t2 == null) t2 = SetsKt.emptySet();
                required.addAll(t2);
                continue;
            }
            Collection<JsonSchema> oneOf = dep != null ? dep.getOneOf() : null;
            if (oneOf == null || oneOf.isEmpty()) continue;
            // A null result contributes nothing and stops descent for this entry.
            layer = findMatchingChild(entry.getKey(), entry.getValue(), values);
            Map<String, JsonSchemaProperties> t1 = layer != null ? layer.getProperties() : null;
            if (t1 == null) t1 = MapsKt.emptyMap();
            props.putAll(t1);
            Set<String> t2 = layer != null ? layer.getRequired() : null;
            if (t2 == null) t2 = SetsKt.emptySet();
            required.addAll(t2);
            Map<String, ChildSpec> nested = layer != null ? layer.getDependencies() : null;
            if (nested == null || nested.isEmpty()) continue;
            Map<String, ChildSpec> nested2 = layer != null ? layer.getDependencies() : null;
            Map<String, ChildSpec> safe = nested2 != null ? nested2 : MapsKt.emptyMap();
            mergeChildren(safe, values, props, required);
        }
    }

    /**
     * With no dependencies the same state object is returned. Otherwise copies of the top-level
     * properties and required set receive the merged dependency fields, and a new form is built
     * with the same ui schema and dependencies set to null, so the result is flat and passing it
     * back in returns it unchanged.
     */
    private final JsonForm withValues(JsonForm state, Map<String, ?> values) {
        Map<String, JsonSchemaProperties> props = new LinkedHashMap<>();
        Map<String, JsonSchemaProperties> s1 = state.getJsonSchema().getProperties();
        props.putAll(s1 != null ? s1 : MapsKt.emptyMap());
        Map<String, ChildSpec> deps = state.getJsonSchema().getDependencies();
        Map<String, ChildSpec> parents = deps != null ? deps : MapsKt.emptyMap();
        Set<String> required = new LinkedHashSet<>();
        Set<String> s2 = state.getJsonSchema().getRequired();
        required.addAll(s2 != null ? (Collection<? extends String>) s2 : SetsKt.emptySet());
        if (parents.isEmpty()) return state;
        mergeChildren(parents, values, props, required);
        JsonSchema schema = new JsonSchema(
                state.getJsonSchema().getViewId(),
                state.getJsonSchema().getSchema(),
                state.getJsonSchema().getType(),
                state.getJsonSchema().getTitle(),
                state.getJsonSchema().getSystemFields(),
                state.getJsonSchema().getStaticFields(),
                state.getJsonSchema().getDescription(),
                required, props, null
        );
        return new JsonForm(state.getUiSchema(), schema);
    }

    /**
     * Live callback values from current, overwritten by extras, drive a rebuild from the initial
     * state; onApplied receives the rebuilt form and that same map. The local map shadows the
     * field, hence this.current.
     */
    public final void applyValues(Map<String, Object> extras) {
        Map<String, Object> current = new LinkedHashMap<>();
        fillFromCallbacks(this.current, current);
        current.putAll(extras);

        JsonForm updated = withValues(state, current);
        callbacks.onApplied(updated, current);
    }

    /**
     * Returns the first dependency key, in the map's iteration order, whose values list contains
     * childKey; null when deps is null or no entry lists it. Only direct parents are found.
     */
    public final String findParentKey(String childKey, Map<String, ChildSpec> deps) {
        if (deps == null) return null;
        Map<String, ChildSpec> candidates = new LinkedHashMap<>();
        for (Map.Entry<String, ChildSpec> e : deps.entrySet()) {
            List<String> vals = e.getValue().getValues();
            if (vals != null && vals.contains(childKey)) {
                candidates.put(e.getKey(), e.getValue());
            }
        }
        Set<String> keys = candidates.keySet();
        return CollectionsKt.firstOrNull(keys);
    }

    /**
     * Clears every transitive dependent of parentKey but not parentKey itself; a key reachable
     * through two parents is cleared twice.
     */
    public final void clearDependents(String parentKey) {
        List<String> list = new ArrayList<>();
        collectDescendants(list, parentKey);
        for (String k : list) {
            callbacks.clearValue(k);
        }
    }

    /**
     * Each key's direct children are appended together before any of their own descendants; e.g.
     * a→[b,c], b→[d] gives [b, c, d]. A key without a dependency entry adds nothing and ends that
     * branch.
     */
    private final void collectDescendants(List<String> out, String parentKey) {
        List<String> values = null;
        Map<String, ChildSpec> tree = state.getJsonSchema().getDependencies();
        if (tree != null) {
            ChildSpec s = tree.get(parentKey);
            List<String> list = s != null ? s.getValues() : null;
            if (list != null) {
                values = list;
            }
        }
        if (values == null) {
            values = CollectionsKt.emptyList();
        }
        out.addAll(values);
        for (String v : values) {
            collectDescendants(out, v);
        }
    }
}
