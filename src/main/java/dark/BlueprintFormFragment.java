/*
 * A fragment that builds its form view through a callback, saves and restores the form's values,
 * and feeds results from launched screens back into fields. onCreateView must run first: it stores
 * the FormViewImpl that the restore, result and getter methods read, and they throw when it is
 * unset. Saved values flow from onSaveInstanceState under the FORM_DATA key, through
 * copyToLinkedMap, into the factory callback when the fragment is recreated. The formChanged flag
 * gates that save; markFormChanged sets it and each activity result clears it.
 */
package dark;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obvaria.blueprint.FormViewImpl;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hosts a form built by the callback in FormCallbackHolder. Form values survive recreation only
 * when the form was marked as changed.
 */
public final class BlueprintFormFragment extends Fragment {

    /**
     * The marker argument is ignored; that constructor only delegates to the private one.
     */
    public static final Factory factory = new Factory(null);

    /**
     * Set by markFormChanged or setFormChanged and cleared on every onActivityResult;
     * onSaveInstanceState writes the form values only while it is true.
     */
    private boolean               formChanged;
    private FormViewImpl          formViewImpl;
    private HashMap               formDataMap;

    public final void setFormChanged(boolean z) {
        this.formChanged = z;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // With no saved bundle or no FORM_DATA entry the factory receives an empty map rather than
        // null, so a fresh form starts with no values.
        Map copyToLinkedMap = copyToLinkedMap((HashMap) (bundle != null ? bundle.getSerializable("FORM_DATA") : null));
        Function1<Map<String, Object>, FormViewImpl> formFactory = FormCallbackHolder.INSTANCE.getCallback();
        FormViewImpl impl = null;
        // A missing callback, or a callback that returns null, ends in a NullPointerException, so
        // FormCallbackHolder must hold a callback before this fragment's view is created.
        if (formFactory != null) {
            impl = formFactory.invoke(copyToLinkedMap);
        }
        if (impl != null) {
            this.formViewImpl = impl;
            // The fragment itself is handed to bindForm, and the view it returns becomes this
            // fragment's view.
            return impl.bindForm(this);
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onViewStateRestored(Bundle bundle) {
        // Calling super first means the form's restoreValues runs after the framework has restored
        // the view hierarchy's own state.
        super.onViewStateRestored(bundle);
        FormViewImpl formView = this.formViewImpl;
        if (formView != null) {
            formView.restoreValues();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("formViewImpl");
            throw null;
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Cleared before the result is checked, so even a cancelled or unrecognised result stops
        // the next save from storing form values.
        this.formChanged = false;
        // Only RESULT_OK (-1) with data is handled: request 2000 updates a field's value and 3000
        // a field's text, both using the image_path and document_json_key extras.
        if (i2 == -1 && intent != null) {
            if (i == 2000) {
                String stringExtra = intent.getStringExtra("image_path");
                String stringExtra2 = intent.getStringExtra("document_json_key");
                FormViewImpl formView = this.formViewImpl;
                if (formView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formViewImpl");
                    throw null;
                }
                // A missing extra throws here instead of passing null into the form.
                Intrinsics.checkNotNullExpressionValue((Object) stringExtra, "imagePath");
                Intrinsics.checkNotNullExpressionValue((Object) stringExtra2, "jsonKey");
                formView.updateFieldValue(stringExtra, stringExtra2);
            } else if (i == 3000) {
                String stringExtra3 = intent.getStringExtra("image_path");
                String stringExtra4 = intent.getStringExtra("document_json_key");
                FormViewImpl formView = this.formViewImpl;
                if (formView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formViewImpl");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue((Object) stringExtra3, "imagePath");
                Intrinsics.checkNotNullExpressionValue((Object) stringExtra4, "jsonKey");
                formView.updateFieldText(stringExtra3, stringExtra4);
            }
        }
    }

    public final void markFormChanged() {
        this.formChanged = true;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // When nothing was marked changed no FORM_DATA entry is written, so recreation hands the
        // factory an empty map.
        if (this.formChanged && bundle != null) {
            bundle.putSerializable("FORM_DATA", getFormData());
        }
        super.onSaveInstanceState(bundle);
    }

    /**
     * Returns the form's configuration rather than its values; throws if called before
     * onCreateView.
     */
    public final JsonForm getFormState() {
        FormViewImpl impl = this.formViewImpl;
        if (impl != null) {
            return impl.getFormConfig();
        }
        Intrinsics.throwUninitializedPropertyAccessException("formViewImpl");
        throw null;
    }

    public final HashMap<String, Object> getFormData() {
        FormViewImpl impl = this.formViewImpl;
        if (impl != null) {
            // This map is what onSaveInstanceState serializes under FORM_DATA.
            return impl.getFormValues();
        }
        Intrinsics.throwUninitializedPropertyAccessException("formViewImpl");
        throw null;
    }

    /**
     * A null input yields an empty map; entries follow the HashMap's iteration order, and because
     * the copy is a separate map, adding or removing keys in it leaves the deserialized map
     * untouched.
     */
    public final Map<String, Object> copyToLinkedMap(HashMap<String, Object> hashMap) {
        Map linkedHashMap = new LinkedHashMap();
        if (hashMap != null) {
            for (Map.Entry<String, Object> entry : hashMap.entrySet()) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        return linkedHashMap;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFormData();
    }

    public void clearFormData() {
        HashMap hashMap = this.formDataMap;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each call returns a new fragment with no arguments; its form still comes from
         * FormCallbackHolder.
         */
        public final BlueprintFormFragment create() {
            return new BlueprintFormFragment();
        }
    }
}
