/*
 * States of loading a topic's detail. Idle and Loading are single shared instances with no
 * payload, while Success and Empty both wrap a TopicDetailResponse and expose it through
 * getTopicDetail. A Success and an Empty holding equal responses are still unequal, because each
 * equals checks its own class first.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A sealed class representing the different outcomes of fetching topic detail.
 *
 * - [Success] and [Empty] carry a [TopicDetailResponse].
 * - [Idle] and [Loading] carry no data.
 */
public abstract class TopicDetailResult {
    private TopicDetailResult() {
    }

    /**
     * Every nested subclass calls this with null, and the marker has no effect on construction.
     */
    public TopicDetailResult(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Keeps the full response, so the topic's fields stay readable in this state too.
     */
    public static final class Empty extends TopicDetailResult {
        private final TopicDetailResponse topicDetail;

        public final TopicDetailResponse getTopicDetail() {
            return this.topicDetail;
        }

        public Empty(TopicDetailResponse topicDetail) {
            super((DefaultConstructorMarker) null);
            this.topicDetail = topicDetail;
        }

        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof Empty) {
                    Empty other = (Empty) object;
                    if (Intrinsics.areEqual(this.topicDetail, other.topicDetail)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Returns the hash of the wrapped response, or 0 for null. Success uses the same formula,
         * so equal payloads in the two classes share a hash while equals still tells them apart.
         */
        public int hashCode() {
            TopicDetailResponse detail = this.topicDetail;
            return detail != null ? detail.hashCode() : 0;
        }

        public String toString() {
            return "Empty(topicDetailResponseEntity=" + this.topicDetail + ")";
        }
    }

    public static final class Success extends TopicDetailResult {
        private final TopicDetailResponse topicDetail;

        public final TopicDetailResponse getTopicDetail() {
            return this.topicDetail;
        }

        public Success(TopicDetailResponse topicDetail) {
            super((DefaultConstructorMarker) null);
            this.topicDetail = topicDetail;
        }

        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof Success) {
                    Success other = (Success) object;
                    if (Intrinsics.areEqual(this.topicDetail, other.topicDetail)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            TopicDetailResponse detail = this.topicDetail;
            return detail != null ? detail.hashCode() : 0;
        }

        public String toString() {
            return "Success(topicDetailResponseEntity=" + this.topicDetail + ")";
        }
    }

    public static final class Idle extends TopicDetailResult {
        /**
         * The only Idle instance. With a private constructor and no equals override, comparison
         * goes by identity.
         */
        public static final TopicDetailResult.Idle IDLE = new TopicDetailResult.Idle();

        private Idle() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Loading extends TopicDetailResult {
        /**
         * The only Loading instance, compared by identity in the same way as Idle.
         */
        public static final TopicDetailResult.Loading LOADING = new TopicDetailResult.Loading();

        private Loading() {
            super((DefaultConstructorMarker) null);
        }
    }
}
