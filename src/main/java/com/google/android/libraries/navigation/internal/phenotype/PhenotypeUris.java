package com.google.android.libraries.navigation.internal.phenotype;

import android.net.Uri;

import dark.ArrayOrderedMap;

public final class PhenotypeUris {
   private static final ArrayOrderedMap<String, Uri> uriCache = new ArrayOrderedMap<>();

   public static synchronized Uri getPhenotypeUri(String name) {
      Uri uri = uriCache.get(name);
      if (uri == null) {
         String encoded = String.valueOf(Uri.encode(name));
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
