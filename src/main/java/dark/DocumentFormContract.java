/*
 * Declares the screen operations the document-form presenter drives: loader, form rendering, field
 * errors, messages and closing. lifecycle(event) supplies the scope the presenter hands to
 * AutoDispose, so each of its subscriptions ends at that event.
 */
package dark;

import java.util.List;
import java.util.Map;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

public interface DocumentFormContract {

    interface View {

        void showLoader();

        void showFormState(Lead driver);

        LifecycleScopeProvider<Lifecycle.Event> lifecycle(Lifecycle.Event event);

        void showFormRendered();

        void showUnknownError(Throwable throwable);

        void showError(String text);

        /**
         * The presenter calls this after loading, with the lead's stored form data and a boxed
         * editability flag; data may be null when no lead is held.
         */
        void showFormWithErrors(
                JsonForm form,
                Map<String, ? extends Object> data,
                Boolean isEditable,
                List<String> editableFields
        );

        void finish();

        void showFieldErrors(Map<String, String> fieldErrors);

        /**
         * The presenter calls this from bindForm with data supplied by the caller.
         */
        void showForm(
                JsonForm form,
                Map<String, Object> data,
                boolean isEditable,
                List<String> editableFields
        );

        void hideLoader();

        void showMessage(String message);

    }
}
