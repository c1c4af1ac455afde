// Stand-in for com.google.firebase.database.DatabaseException, whose library the registry doesn't serve.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
