package dark;

import io.reactivex.Single;
import com.google.firebase.database.DatabaseReference;

/**
 * Produces the database reference at the given NodePath, returned as a Single.
 */
public interface RequestHandler {

    Single<DatabaseReference> handle(NodePath serverPath);
}
