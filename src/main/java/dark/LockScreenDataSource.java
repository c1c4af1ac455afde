/*
 * Reads a JSON list of lock-screen entries from the settings key "lock_screen_values", finds the
 * entry for a phone country code, and turns it into one of three LockScreenState results.
 * loadValues parses the stored string with Gson and falls back to an empty list.
 * findByPhoneCountryCode takes the first entry with a matching code. getLockScreenState then uses
 * reflection to check that no declared field of that entry is null. No match gives Unavailable,
 * any null field gives Invalid, and otherwise the result is Available.
 */
package dark;

import kotlin.collections.CollectionsKt;

import android.util.MalformedJsonException;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LockScreenDataSource {
    /**
     * Settings source for SettingsReader's readString. Nothing else is cached, so every lookup
     * re-reads and re-parses the stored JSON.
     */
    private final ConversationViewModel preferences;

    public LockScreenDataSource(ConversationViewModel conversationViewModel) {
        this.preferences = conversationViewModel;
    }

    /**
     * str is the country code to match. str2 is the phone value, which is only passed into the
     * result or its message.
     */
    public final LockScreenState getLockScreenState(String str, String str2) {
        try {
            LockScreenState lockScreenState;
            LockScreenData findByPhoneCountryCode = findByPhoneCountryCode(str);
            if (findByPhoneCountryCode != null) {
                // The entry is usable only when every declared field was filled in.
                Field[] declaredFields = LockScreenData.class.getDeclaredFields();
                Intrinsics.checkNotNullExpressionValue(declaredFields, "T::class.java.declaredFields");
                int length = declaredFields.length;
                // z flips to true only when the loop reaches the end without a null. For example,
                // an entry whose name is null breaks out early and leaves z false. A class with no
                // declared fields would count as complete.
                boolean z = false;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        z = true;
                        break;
                    }
                    Field field = declaredFields[i];
                    Intrinsics.checkNotNullExpressionValue(field, "it");
                    // Needed because the fields are private. Without it, get throws
                    // IllegalAccessException, which reaches the catch below.
                    field.setAccessible(true);
                    if (field.get(findByPhoneCountryCode) == null) {
                        break;
                    }
                    i++;
                }
                if (z) {
                    lockScreenState = new LockScreenState.Available(findByPhoneCountryCode.getName(), findByPhoneCountryCode.getTargetDate(), str2, findByPhoneCountryCode.getLegacyPackage());
                } else {
                    Object[] objArr = {findByPhoneCountryCode, str, str2};
                    // %s prints the entry through its toString, so the message shows every field,
                    // including the null one.
                    lockScreenState = new LockScreenState.Invalid(String.format("Invalid value for lock screen %s, country: %s, phone: %s", Arrays.copyOf(objArr, objArr.length)));
                }
                return lockScreenState;
            }
            Object[] objArr2 = {str, str2};
            return new LockScreenState.Unavailable(String.format("Missing value for lock screen:: country: %s, phone: %s", Arrays.copyOf(objArr2, objArr2.length)));
        } catch (Throwable throwable) {
            // Any failure, including checked reflection exceptions, propagates unchanged rather
            // than being mapped to a state.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the first match in list order. Returns null when nothing matches, including when the
     * stored list is empty or unreadable.
     */
    private final LockScreenData findByPhoneCountryCode(String str) {
        Object next;
        Iterator it = loadValues().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual((Object) ((LockScreenData) next).getPhoneCountryCode(), (Object) str)) {
                break;
            }
        }
        return (LockScreenData) next;
    }

    private final List<LockScreenData> loadValues() {
        String readString = SettingsReader.DefaultImpls.readString(this.preferences, "lock_screen_values", null, 2, null);
        try {
            // Gson does not declare this checked exception; the unreachable throw keeps the catch clause legal.
            if (false) {
                throw (MalformedJsonException) null;
            }
            // Gson returns null when the setting is absent (null input), and the next check turns
            // that into an empty list.
            Object fromJson = new Gson().fromJson(readString, getListType().getType());
            if (fromJson == null) {
                fromJson = CollectionsKt.emptyList();
            }
            return (List) fromJson;
        } catch (MalformedJsonException | JsonSyntaxException unused) {
            return CollectionsKt.emptyList();
        }
    }

    /**
     * The anonymous subclass keeps the generic element type at runtime, so Gson builds
     * LockScreenData objects rather than generic maps.
     */
    private final TypeToken<List<? extends LockScreenData>> getListType() {
        return new TypeToken<List<? extends LockScreenData>>() {
        };
    }

    // Rethrows checked exceptions from reflective field access without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
