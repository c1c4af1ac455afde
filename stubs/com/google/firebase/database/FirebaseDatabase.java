// Stand-in for com.google.firebase.database.FirebaseDatabase, whose library the registry doesn't serve:
// one in-memory tree of values, read and written through DatabaseReference.
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    final Map<String, Object> root = new LinkedHashMap<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference reference() {
        return new DatabaseReference(this, "");
    }
}
