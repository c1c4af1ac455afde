/*
 * RxJava function that turns a Retrofit create-driver response into a Single of its
 * DriverCreationModel. LeadRepositoryImpl2.createDriver uses the shared INSTANCE inside flatMap.
 */
package dark;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import retrofit2.Response;

final class CreateDriverMapper<T, R> implements Function {
    public static final CreateDriverMapper INSTANCE = new CreateDriverMapper();

    CreateDriverMapper() {
    }

    @Override
    public Object apply(Object o) {
        return toDriver((Response) o);
    }

    public final Single<DriverCreationModel> toDriver(Response<DriverCreationResponseEntity> response) {
        DriverCreationResponseEntity body = response.body();
        // A successful status with an empty body is still an error, and both cases become
        // HttpException so the caller's error mapping can classify them.
        if (!response.isSuccessful() || body == null) {
            return Single.error(new HttpException(response));
        }
        return Single.just(body.getData());
    }
}
