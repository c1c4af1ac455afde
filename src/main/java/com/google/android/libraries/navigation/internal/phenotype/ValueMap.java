/*
 * Holds config values grouped by source, keyed by a provider URI string or a prefs name, then by
 * flag key. getValue chooses the group by the URI when one is given, else by the prefs name, and
 * returns null when neither is given. Within the group the key is prefix plus name, for example
 * "p:" and "x" give "p:x"; a null prefix uses the name alone.
 */
package com.google.android.libraries.navigation.internal.phenotype;

import android.net.Uri;

import java.util.Map;

public final class ValueMap {
   private final Map<String, Map<String, String>> valuesByUri;

   ValueMap(Map<String, Map<String, String>> valuesByUri) {
      this.valuesByUri = valuesByUri;
   }

   public final String getValue(Uri uri, String sourceName, String prefix, String name) {
      if (uri != null) {
         sourceName = uri.toString();
      } else if (sourceName == null) {
         return null;
      }

      Map<String, String> values = this.valuesByUri.get(sourceName);
      if (values == null) {
         return null;
      } else {
         if (prefix != null) {
            String suffix = String.valueOf(name);
            if (suffix.length() != 0) {
               name = prefix.concat(suffix);
            } else {
               name = new String(prefix);
            }
         }

         return values.get(name);
      }
   }
}
