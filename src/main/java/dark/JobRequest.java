/*
 * Describes a scheduled job for Firebase JobDispatcher as an immutable JobParameters value.
 * Instances come only from Builder.build. build first passes the builder itself, which is also a
 * JobParameters, to a ValidationEnforcer, then copies its fields into a new JobRequest. The
 * builder can start from defaults or from an existing JobParameters, and its setters return the
 * builder so calls can be chained.
 */
package dark;

import android.os.Bundle;

import com.firebase.jobdispatcher.ValidationEnforcer;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.firebase.jobdispatcher.RetryStrategy;

public final class JobRequest implements JobParameters {

    private final String service;

    private final Bundle extras;

    private final String tag;

    private final UiState trigger;

    private final RetryStrategy retryStrategy;

    private final int lifetime;

    private final boolean updateCurrent;

    private final int[] constraints;

    private final boolean recurring;

    public static final class Builder implements JobParameters {
        private final ValidationEnforcer enforcer;

        private String service;

        private String tag;

        private UiState trigger;

        private int lifetime;

        private boolean updateCurrent;

        private RetryStrategy retryStrategy;

        private int[] constraints;

        private boolean recurring;

        private Bundle extras;

        public Builder(ValidationEnforcer enforcer) {
            // Defaults: trigger MediaFactory.helper, lifetime 1, the library's DEFAULT retry
            // strategy, and updateCurrent and recurring both false. Service, tag, constraints and
            // extras start null.
            this.trigger = MediaFactory.helper;
            this.lifetime = 1;
            this.retryStrategy = RetryStrategy.DEFAULT;
            this.recurring = false;
            this.updateCurrent = false;
            this.enforcer = enforcer;
        }

        public Builder(ValidationEnforcer enforcer, JobParameters copy) {
            this.trigger = MediaFactory.helper;
            this.lifetime = 1;
            this.retryStrategy = RetryStrategy.DEFAULT;
            this.recurring = false;
            this.updateCurrent = false;
            this.enforcer = enforcer;
            // Copies tag, service, trigger, updateCurrent, lifetime, constraints, extras and retry
            // strategy from copy. Recurring is not read from copy and keeps its default of false.
            // The trigger cast throws ClassCastException if copy holds a trigger of another type.
            this.tag = copy.getTag();
            this.service = copy.getService();
            this.trigger = (UiState) copy.getTrigger();
            this.updateCurrent = copy.isUpdateCurrent();
            this.lifetime = copy.getLifetime();
            // The array reference is shared with copy, not cloned. addConstraint never writes into
            // an existing array, so later additions leave copy's array unchanged.
            this.constraints = copy.getConstraints();
            this.extras = copy.getExtras();
            this.retryStrategy = copy.getRetryStrategy();
        }

        public Builder setService(Class<? extends JobService> service) {
            // Stores the class's fully qualified name; null clears the service.
            this.service = service == null ? null : service.getName();
            return this;
        }

        @Override
        public String getService() {
            return this.service;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        @Override
        public String getTag() {
            return this.tag;
        }

        public Builder setTrigger(UiState trigger) {
            this.trigger = trigger;
            return this;
        }

        @Override
        public UiState getTrigger() {
            return this.trigger;
        }

        public Builder setLifetime(int lifetime) {
            this.lifetime = lifetime;
            return this;
        }

        @Override
        public int getLifetime() {
            return this.lifetime;
        }

        public Builder setUpdateCurrent(boolean updateCurrent) {
            this.updateCurrent = updateCurrent;
            return this;
        }

        @Override
        public boolean isUpdateCurrent() {
            return this.updateCurrent;
        }

        @Override
        public int[] getConstraints() {
            // Never returns null: when no constraints have been added, callers get a fresh empty
            // array.
            if (this.constraints == null) {
                return new int[0];
            }
            return this.constraints;
        }

        public Builder addConstraint(int constraint) {
            // Grows the array by one per call, copying the old values first; for example,
            // constraints [2] followed by addConstraint(5) gives [2, 5]. Duplicates are kept.
            int newLength = this.constraints == null ? 1 : this.constraints.length + 1;
            int[] oldValues = new int[newLength];
            if (!(this.constraints == null || this.constraints.length == 0)) {
                System.arraycopy(this.constraints, 0, oldValues, 0, this.constraints.length);
            }
            oldValues[newLength - 1] = constraint;
            this.constraints = oldValues;
            return this;
        }

        @Override
        public Bundle getExtras() {
            return this.extras;
        }

        public Builder setRetryStrategy(RetryStrategy retryStrategy) {
            this.retryStrategy = retryStrategy;
            return this;
        }

        @Override
        public RetryStrategy getRetryStrategy() {
            return this.retryStrategy;
        }

        public Builder setRecurring(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        @Override
        public boolean isRecurring() {
            return this.recurring;
        }

        public JobRequest build() {
            // Validation sees the builder's current values, and the JobRequest is constructed only
            // if ensureValid returns without throwing.
            this.enforcer.ensureValid(this);
            return new JobRequest(this);
        }
    }

    private JobRequest(Builder builder) {
        this.service = builder.service;
        // Extras are copied into a new Bundle, so later changes to the builder's bundle don't
        // reach the built request.
        this.extras = builder.extras == null ? null : new Bundle(builder.extras);
        this.tag = builder.tag;
        this.trigger = builder.trigger;
        this.retryStrategy = builder.retryStrategy;
        this.lifetime = builder.lifetime;
        this.updateCurrent = builder.updateCurrent;
        // Missing constraints become an empty array. Otherwise the builder's array is shared,
        // which stays stable because addConstraint replaces the builder's array rather than
        // changing it.
        this.constraints = builder.constraints != null ? builder.constraints : new int[0];
        this.recurring = builder.recurring;
    }

    @Override
    public String getTag() {
        return this.tag;
    }

    @Override
    public String getService() {
        return this.service;
    }

    @Override
    public UiState getTrigger() {
        return this.trigger;
    }

    @Override
    public int getLifetime() {
        return this.lifetime;
    }

    @Override
    public boolean isUpdateCurrent() {
        return this.updateCurrent;
    }

    @Override
    public int[] getConstraints() {
        return this.constraints;
    }

    @Override
    public Bundle getExtras() {
        return this.extras;
    }

    @Override
    public RetryStrategy getRetryStrategy() {
        return this.retryStrategy;
    }

    @Override
    public boolean isRecurring() {
        return this.recurring;
    }
}
