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

    private static final Map<String, FirebaseDatabase> BY_URL = new java.util.HashMap<>();

    /** The database at the given address: one in-memory tree for each address. */
    public static synchronized FirebaseDatabase getInstance(String url) {
        return BY_URL.computeIfAbsent(url, u -> new FirebaseDatabase());
    }

    public DatabaseReference reference() {
        return new DatabaseReference(this, "");
    }
}
