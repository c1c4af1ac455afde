/*
 * Stores one value in a Bundle under a key, picking the typed put method from the value's runtime
 * class; the checks run top to bottom, so the first matching type wins and unsupported values
 * raise an exception.
 */
package dark;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class BundleExtensionsKt {
   public static final <T> void putValue(Bundle bundle, String key, T value) {
      if (value instanceof Boolean) {
         bundle.putBoolean(key, (boolean)((Boolean)value));
      } else if (value instanceof String) {
         bundle.putString(key, (String)value);
      } else if (value instanceof Integer) {
         bundle.putInt(key, (int)((Integer)value));
      } else if (value instanceof Short) {
         bundle.putShort(key, (short)((Short)value));
      } else if (value instanceof Long) {
         bundle.putLong(key, (long)((Long)value));
      } else if (value instanceof Byte) {
         bundle.putByte(key, (byte)((Byte)value));
      } else if (value instanceof byte[]) {
         bundle.putByteArray(key, ((byte[])value));
      } else if (value instanceof Character) {
         bundle.putChar(key, (char)((Character)value));
      } else if (value instanceof char[]) {
         bundle.putCharArray(key, ((char[])value));
      } else if (value instanceof CharSequence) {
         // Reached only for non-String CharSequences, since String matched earlier.
         bundle.putCharSequence(key, (CharSequence)value);
      } else if (value instanceof Float) {
         bundle.putFloat(key, (float)((Float)value));
      } else if (value instanceof Bundle) {
         bundle.putBundle(key, (Bundle)value);
      } else if (value instanceof Parcelable) {
         bundle.putParcelable(key, (Parcelable)value);
      } else {
         // A null value fails every instanceof test and lands here, so null throws rather than
         // being stored.
         if (!(value instanceof Serializable)) {
            throw new IllegalStateException("Type of property " + key + " is not supported");
         }

         bundle.putSerializable(key, (Serializable)value);
      }

   }
}
