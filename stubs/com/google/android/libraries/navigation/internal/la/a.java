// Stand-in for the Navigation SDK's content resolver wrapper (internal.la.a), whose library the registry doesn't
// serve: its queries hand on to the platform's ContentResolver.
package com.google.android.libraries.navigation.internal.la;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

public final class a {
    private final ContentResolver resolver;

    public a(ContentResolver resolver) {
        this.resolver = resolver;
    }

    /** The rows that the provider gives, or null; d when the provider refuses the query. */
    public Cursor a(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
            throws d {
        try {
            return resolver.query(uri, projection, selection, selectionArgs, sortOrder);
        } catch (SecurityException e) {
            throw new d(e);
        }
    }
}
