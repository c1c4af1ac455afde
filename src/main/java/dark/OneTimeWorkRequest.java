/*
 * WorkRequest for a single run of a worker, built through the nested builder. The builder sets
 * OverwritingInputMerger as the default input merger. On API 23 and above, create() throws
 * IllegalArgumentException when explicit backoff criteria are combined with a device-idle
 * constraint; below API 23 that check is skipped.
 */
package dark;

import androidx.work.WorkRequest;
import android.os.Build;

import androidx.work.OverwritingInputMerger;

public final class OneTimeWorkRequest extends WorkRequest {
    OneTimeWorkRequest(OneTimeWorkRequestBuilder oneTimeWorkRequestBuilder) {
        super(oneTimeWorkRequestBuilder.id, oneTimeWorkRequestBuilder.workSpec, oneTimeWorkRequestBuilder.tags);
    }

    public static final class OneTimeWorkRequestBuilder extends WorkRequest.Builder {
        @Override
        WorkRequest.Builder self() {
            return getThis();
        }

        @Override
        WorkRequest buildRequest() {
            return create();
        }

        public OneTimeWorkRequestBuilder(Class cls) {
            super(cls);
            this.workSpec.inputMerger = OverwritingInputMerger.class.getName();
        }

        OneTimeWorkRequest create() {
            if (!this.backoffCriteriaSet || Build.VERSION.SDK_INT < 23 || !this.workSpec.constraints.requiresDeviceIdle()) {
                return new OneTimeWorkRequest(this);
            }
            throw new IllegalArgumentException("Cannot set backoff criteria on an idle mode job");
        }

        OneTimeWorkRequestBuilder getThis() {
            return this;
        }
    }
}
