/*
 * Builds the Firebase Storage reference for one user's file. The folder path is the root, and the
 * child name combines the current user id with the file name.
 */
package dark;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

class ImageReferenceFactory {

    private final String fileName;
    private final String folderPath;
    private final FirebaseStorage storage;
    private final FirebaseAuthHelper auth;

    public ImageReferenceFactory(String fileName, String folderPath, FirebaseStorage storage, FirebaseAuthHelper auth) {
        this.fileName = fileName;
        this.folderPath = folderPath;
        this.storage = storage;
        this.auth = auth;
    }

    public StorageReference getReference() {
        final String userPath = buildUserPath();
        final StorageReference rootRef = storage.getReference(folderPath);
        return rootRef.child(userPath);
    }

    private String buildUserPath() {
        // Example: uid abc and fileName photo.jpg give users/all/abc_photo.jpg. The uid is read on
        // each call, so it reflects whoever is signed in at that moment.
        return String.format("users/all/%s_%s", auth.getUserId(), fileName);
    }
}
