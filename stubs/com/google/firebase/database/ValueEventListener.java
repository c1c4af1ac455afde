// Stand-in for com.google.firebase.database.ValueEventListener, whose library the registry doesn't serve.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
