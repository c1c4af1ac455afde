/*
 * Stores customer feedback as MessageRecord rows through a greenDAO CustomerFeedbackDao and
 * exposes reads and writes as RxJava 1 observables. A record counts as already saved when any row
 * has a FeedbackTime equal to its getExpiry value. saveFeedbacks inserts only records that do not
 * match. Both observables do their DAO work on the subscribing thread and emit one list through
 * onNext, or report the caught exception through onError. toFeedbackList converts incoming
 * Feedback objects into MessageRecord instances.
 */
package dark;

import com.obvaria.driver.model.greendao.CustomerFeedbackDao;

import java.util.ArrayList;
import java.util.List;
import rx.Observable;
import rx.Observable.OnSubscribe;
import rx.Subscriber;

public class FeedbackRepository {

    private CustomerFeedbackDao feedbackDao;

    public FeedbackRepository(CustomerFeedbackDao feedbackDao) {
        this.feedbackDao = feedbackDao;
    }

    /**
     * FeedbackTime is the only column compared, so two different feedbacks with the same time
     * count as one.
     */
    public long countByFeedbackTime(MessageRecord feedback) {
        return feedbackDao.queryBuilder()
                .where(CustomerFeedbackDao.Properties.FeedbackTime.eq(feedback.getExpiry()))
                .count();
    }

    public List<MessageRecord> getAllFeedback() throws Exception {
        // Rows come back ordered by FeedbackTime, oldest first.
        return feedbackDao.queryBuilder()
                .orderAsc(CustomerFeedbackDao.Properties.FeedbackTime)
                .list();
    }

    public Observable<List<MessageRecord>> getAllFeedbackAsync() {
        // A raw OnSubscribe, so the subscriber arrives as Object and is cast before use.
        return Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object subscriber) {
                loadFeedbacks((Subscriber<? super List<MessageRecord>>) subscriber);
            }

            public void loadFeedbacks(Subscriber<? super List<MessageRecord>> subscriber) {
                try {
                    List<MessageRecord> feedbacks = getAllFeedback();
                    feedbacks.size();
                    subscriber.onNext(feedbacks);
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Nothing is written until subscription, and each new subscription repeats the checks and
     * inserts.
     */
    public Observable saveFeedbacks(final List<MessageRecord> feedbacks) {
        return Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object subscriber) {
                persistFeedbacks((Subscriber<? super List<MessageRecord>>) subscriber);
            }

            public void persistFeedbacks(Subscriber<? super List<MessageRecord>> subscriber) {
                try {
                    for (MessageRecord feedback : feedbacks) {
                        // Each record is checked against the table just before its own insert. If
                        // one list holds two records with time 1000, the first is inserted and the
                        // second is then skipped because the count now finds the first.
                        if (!isSaved(feedback)) {
                            feedbackDao.insert(feedback);
                        }
                    }

                    // Emits the whole input list, including records that were skipped as already
                    // saved.
                    subscriber.onNext(feedbacks);
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    public boolean isSaved(MessageRecord feedback) {
        return countByFeedbackTime(feedback) > 0;
    }

    public List<MessageRecord> toFeedbackList(List<Feedback> feedbacks) {
        List<MessageRecord> feedbackList = new ArrayList<>();
        for (Feedback feedback : feedbacks) {
            // MessageRecord is built from customerId, rate, feedback text and feedbackTime, in
            // that argument order.
            feedbackList.add(new MessageRecord(feedback.customerId, feedback.rate,
                    feedback.feedback, feedback.feedbackTime));
        }

        return feedbackList;
    }
}
