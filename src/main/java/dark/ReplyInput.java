/*
 * Holds the settings of a notification reply input and converts them into platform RemoteInput
 * objects. Conversion copies the result key, label, choices, free-form flag and extras into a
 * RemoteInput.Builder. It adds the edit-choices setting only on API 29 and above.
 */
package dark;

import android.app.RemoteInput;
import android.os.Build;
import android.os.Bundle;

import java.util.Set;

public final class ReplyInput {
    private int flags;
    private Bundle extras;
    /**
     * Required by the RemoteInput.Builder constructor, where it becomes the key under which the
     * reply is returned.
     */
    private String resultKey;
    private CharSequence label;
    private CharSequence[] choices;
    private boolean allowFreeFormInput;
    private Set<String> allowedDataTypes;

    public ReplyInput() {
    }

    public String getResultKey() {
        return this.resultKey;
    }

    public CharSequence getLabel() {
        return this.label;
    }

    public CharSequence[] getChoices() {
        return this.choices;
    }

    public Set<String> getAllowedDataTypes() {
        return this.allowedDataTypes;
    }

    public boolean getAllowFreeFormInput() {
        return this.allowFreeFormInput;
    }

    public int getFlags() {
        return this.flags;
    }

    public Bundle getExtras() {
        return this.extras;
    }

    static RemoteInput[] toRemoteInputs(ReplyInput[] inputs) {
        // Null in gives null out; otherwise the array keeps the same length and order, converting
        // each element in turn.
        if (inputs == null) {
            return null;
        } else {
            RemoteInput[] remoteInputs = new RemoteInput[inputs.length];

            for(int i = 0; i < inputs.length; ++i) {
                // A null element makes toRemoteInput throw, since it dereferences the input.
                remoteInputs[i] = toRemoteInput(inputs[i]);
            }

            return remoteInputs;
        }
    }

    static RemoteInput toRemoteInput(ReplyInput input) {
        RemoteInput.Builder builder = new RemoteInput.Builder(input.getResultKey()).setLabel(input.getLabel()).setChoices(input.getChoices()).setAllowFreeFormInput(input.getAllowFreeFormInput()).addExtras(input.getExtras());
        // setEditChoicesBeforeSending exists only from API 29; on older versions the flags value
        // is not applied.
        if (Build.VERSION.SDK_INT >= 29) {
            // The flags int is passed directly as the edit-choices mode.
            builder.setEditChoicesBeforeSending(input.getFlags());
        }

        return builder.build();
    }
}
