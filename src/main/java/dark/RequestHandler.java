package dark;

import io.reactivex.Single;
import retrofit2.Response;

/**
 * Produces one Response for the given NodePath, returned as a Single.
 */
public interface RequestHandler {

    Single<Response> handle(NodePath serverPath);
}
