/*
 * States of fetching the topic list. Loading is one shared instance, Error wraps a NetworkError,
 * and Success wraps the list of TopicResponseEntity. Error and Success expose their payload
 * through a getter and compare by it, so two Success values holding equal elements in the same
 * order are equal.
 */
package dark;

import com.obvaria.driver.network.networkErrorHandler.NetworkError;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A sealed class representing the possible results of retrieving a list of topics.
 *
 * This sealed class includes the following concrete subclasses:
 * - [Success]: encapsulates the retrieved topic responses.
 * - [Error]: encapsulates the [NetworkError] that occurred.
 * - [Loading]: carries no data.
 */
public abstract class TopicListResult {
    private TopicListResult() {
    }

    /**
     * The marker argument is unused; the nested subclasses all pass null to reach the private
     * constructor.
     */
    public TopicListResult(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Loading extends TopicListResult {
        public static final TopicListResult.Loading LOADING = new TopicListResult.Loading();

        private Loading() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Error extends TopicListResult {
        private final NetworkError error;

        public Error(NetworkError error) {
            super((DefaultConstructorMarker) null);
            this.error = error;
        }

        /**
         * Returns the wrapped error, which can be null because the constructor does not check it.
         */
        public final NetworkError getError() {
            return this.error;
        }

        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof Error) {
                    Error other = (Error) object;
                    if (Intrinsics.areEqual(this.error, other.error)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            NetworkError networkError = this.error;
            return networkError != null ? networkError.hashCode() : 0;
        }

        public String toString() {
            return "Error(error=" + this.error + ")";
        }
    }

    public static final class Success extends TopicListResult {
        private final List<TopicResponseEntity> topics;

        /**
         * Returns the same list object given to the constructor, so later changes to that list
         * show up here.
         */
        public final List<TopicResponseEntity> getTopics() {
            return this.topics;
        }

        public Success(List<TopicResponseEntity> topics) {
            super((DefaultConstructorMarker) null);
            this.topics = topics;
        }

        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof Success) {
                    Success other = (Success) object;
                    // List equality is element by element and depends on order; a null list
                    // matches only null.
                    if (Intrinsics.areEqual(this.topics, other.topics)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Uses the list's own hash, which depends on every element, or 0 for a null list.
         */
        public int hashCode() {
            List<TopicResponseEntity> topicList = this.topics;
            return topicList != null ? topicList.hashCode() : 0;
        }

        public String toString() {
            // Printed with the key topicEntities for the wrapped list.
            return "Success(topicEntities=" + this.topics + ")";
        }
    }
}
