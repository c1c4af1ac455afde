/*
 * Builds a form view lazily: the constructor registers a callback in FormCallbackHolder, and only
 * when that callback is invoked with a map of values are they merged into pushedValues and a
 * FormViewImpl created. Until then formViewImpl is null, so submitData does nothing and showErrors
 * only stores its map. showErrors has to run before the callback fires, because the callback reads
 * pendingErrors and throws an uninitialized-property exception when it is null. Once the view
 * exists, both methods pass their maps straight to it.
 */
package dark;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obvaria.blueprint.FormViewImpl;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FormController {
    private FormViewImpl formViewImpl;
    /**
     * The last errors given to showErrors; they are applied to every view the callback builds.
     */
    private Map<String, String> pendingErrors;

    public final Fragment getFragment() {
        // The fragment comes from BlueprintFormFragment's factory and uses no field of this
        // controller.
        return (Fragment) BlueprintFormFragment.factory.create();
    }

    public FormController(Activity activity, JsonForm form, ViewGroup viewGroup, DropDownDataHandler dropDownDataHandler, Map<String, Object> pushedValues, Boolean supportNestedForm, List<String> customEditTextComponentList) {
        // Merges the values passed to the callback, then builds the form view and applies the pending errors.
        final class FormInitializer extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                return createFormView((Map) o);
            }

            public final FormViewImpl createFormView(Map<String, Object> values) {
                // On a duplicate key the callback's value replaces the pushedValues entry.
                for (Map.Entry<String, Object> entry : values.entrySet()) {
                    pushedValues.put(entry.getKey(), entry.getValue());
                }
                formViewImpl = new FormViewImpl(activity, form, viewGroup, dropDownDataHandler, pushedValues, supportNestedForm, customEditTextComponentList);
                Map<String, String> errors = pendingErrors;
                if (errors == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pendingErrors");
                }
                formViewImpl.setPendingValues(errors);
                return formViewImpl;
            }

            FormInitializer() {
                super(1);
            }
        }
        // Nothing is built here; construction waits until the holder invokes this callback.
        FormCallbackHolder.INSTANCE.setCallback((Function1) new FormInitializer());
    }

    public FormController(Activity activity, JsonForm form, ViewGroup viewGroup, DropDownDataHandler dropDownDataHandler, Map<String, Object> map, Boolean bool, List<String> list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits in i choose defaults: 4 sets viewGroup to null, 16 uses a new empty map, 32 sets
        // the flag to null and 64 sets the list to null. For example, i = 20 drops both viewGroup
        // and map; bits 1, 2 and 8 are not checked, so activity, form and the handler are always
        // used as given.
        this(activity, form, (i & 4) != 0 ? (ViewGroup) null : viewGroup, dropDownDataHandler,
                (i & 16) != 0 ? new LinkedHashMap<String, Object>() : map, (i & 32) != 0 ? (Boolean) null : bool,
                (i & 64) != 0 ? (List<String>) null : list);
    }

    public FormController(Activity activity, JsonForm form, ViewGroup viewGroup, DropDownDataHandler dropDownDataHandler) {
        // Starts from an empty mutable map so the callback has somewhere to merge its values.
        this(activity, form, viewGroup, dropDownDataHandler, new LinkedHashMap<String, Object>(), null, null);
    }

    public final void submitData(Map<String, Object> output) {
        // Before the callback has built the view, the output is dropped.
        if (this.formViewImpl != null) {
            FormViewImpl formViewImpl = this.formViewImpl;
            if (formViewImpl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formViewImpl");
            }
            formViewImpl.pushFieldValues(output);
        }
    }

    public final void showErrors(Map<String, String> map) {
        // Stored first so that a view built later still receives these errors.
        this.pendingErrors = map;
        if (this.formViewImpl != null) {
            FormViewImpl formViewImpl = this.formViewImpl;
            if (formViewImpl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formViewImpl");
            }
            formViewImpl.setPendingValues(map);
        }
    }
}
