package dark;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Backend questionnaire calls. Each returns a deferred result type rather than data directly.
 */
public interface QuestionnaireApi {
   Single<List<QuestionnaireItem>> getQuestions(int id);

   Single<PreSignedImageUploadUrlResponse> getPreSignedUrl(int id);

   Completable2 uploadImage(String first, String second);

   Completable2 submitAnswers(JsonObject answers, int id);
}
