package dark;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import io.reactivex.Single;

/** Signs in first (anonymously, once), then hands out the database reference at the given path. */
public final class FirebaseRequestHandler implements RequestHandler {
    private final ResultSupplier signIn;
    private final FirebaseDatabase database;

    public FirebaseRequestHandler(ResultSupplier signIn, FirebaseDatabase database) {
        this.signIn = signIn;
        this.database = database;
    }

    @Override
    public Single<DatabaseReference> handle(NodePath serverPath) {
        return this.signIn.get().andThen(Single.fromCallable(() -> this.database.reference().child(serverPath.toString())));
    }
}
