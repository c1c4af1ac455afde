/*
 * Lists what the questionnaire screen must support: loading and error display, showing a question
 * form with its saved answers, forwarding changed answers, reporting success, dismissing, and
 * passing on an uploaded image URL.
 */
package dark;

import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface QuestionnaireView extends BaseView, ScreenView2 {
   void showLoading();

   void hideLoading();

   void showLocationError();

   void showError(Throwable throwable);

   void showForm(JsonForm form, Map<String, Object> answers);

   void onDataChanged(List<Pair<String, Object>> answers);

   void onSubmitSuccess();

   void dismissDialogs();

   void onImageUploaded(String imageUrl, Function1<? super String, Unit> callback);
}
