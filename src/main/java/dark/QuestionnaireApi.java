/*
 * Declares the questionnaire calls: questions and the pre-signed URL arrive as a Single, image
 * upload and answer submission as a Completable.
 */
package dark;

import com.google.gson.JsonObject;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface QuestionnaireApi {
   Single<List<Question>> getQuestions(int id);

   Single<PreSignedImageUploadUrlResponse> getPreSignedUrl(int id);

   Completable uploadImage(String first, String second);

   Completable submitAnswers(JsonObject answers, int id);
}
