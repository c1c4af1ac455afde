// Stand-in for com.google.firebase.database.DatabaseReference, whose library the registry doesn't serve.
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new DatabaseReference(database, path.isEmpty() ? child : path + "/" + child);
    }

    public String key() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /** Writes a value (a String, number, Boolean or Map of them) at this path; null removes it. */
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        synchronized (database) {
            Map<String, Object> node = database.root;
            String[] segments = path.split("/");
            for (int i = 0; i < segments.length - 1; i++) {
                Object next = node.get(segments[i]);
                if (!(next instanceof Map)) {
                    next = new LinkedHashMap<String, Object>();
                    node.put(segments[i], next);
                }
                node = (Map<String, Object>) next;
            }
            if (value == null) node.remove(segments[segments.length - 1]);
            else node.put(segments[segments.length - 1], value);
        }
    }

    /** Reads the value at this path once and hands it to the listener. */
    public void addSingleValueListener(ValueEventListener listener) {
        Object value;
        synchronized (database) {
            value = database.root;
            for (String segment : path.isEmpty() ? new String[0] : path.split("/")) {
                value = value instanceof Map ? ((Map<?, ?>) value).get(segment) : null;
            }
            value = DataSnapshot.copy(value);
        }
        listener.onDataChange(new DataSnapshot(key(), value));
    }
}
