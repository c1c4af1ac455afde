/*
 * flatMap step for an image upload: a non-2xx Response becomes an HttpException failure, while a
 * successful one emits the url given to the constructor instead of the body.
 */
package dark;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import retrofit2.Response;

final class UploadResponseMapper<T, R> implements Function<Object, Object> {
  public final Single<String> toUploadResult(Response<ResponseBody> response) {
    return !response.isSuccessful() ? Single.error(new HttpException(response)) : Single.just(url);
  }

  @Override
  public Object apply(Object response) {
    return toUploadResult((Response)response);
  }

  UploadResponseMapper(String url) {
    this.url = url;
  }

  final String url;
}
