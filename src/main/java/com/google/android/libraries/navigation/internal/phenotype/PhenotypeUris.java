/*
 * Builds content URIs under one fixed authority and memoizes one per name. The method is static
 * synchronized, so the cache is used by one thread at a time. The name is URI-encoded before it is
 * appended, so "a#b" becomes the base URI followed by "a%23b".
 */
package com.google.android.libraries.navigation.internal.phenotype;

import android.net.Uri;

import androidx.collection.ArrayMap;

public final class PhenotypeUris {
   private static final ArrayMap<String, Uri> uriCache = new ArrayMap<>();

   public static synchronized Uri getPhenotypeUri(String name) {
      Uri uri = uriCache.get(name);
      if (uri == null) {
         String encoded = String.valueOf(Uri.encode(name));
         // An empty name maps to the bare base URI.
         if (encoded.length() != 0) {
            uri = Uri.parse("content://com.google.android.gms.phenotype/".concat(encoded));
         } else {
            uri = Uri.parse(new String("content://com.google.android.gms.phenotype/"));
         }

         uriCache.put(name, uri);
      }

      return uri;
   }
}
