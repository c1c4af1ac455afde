package fundoo;

import rx.Subscriber;

/** Hands the answer of a call of driver's on to the given subscriber, sharing its unsubscription. */
public class ApiSubscriber<T> extends Subscriber<T> {

  private final Subscriber<T> subscriber;

  public ApiSubscriber(DriverRepository driver, Subscriber<T> subscriber) {
    super(subscriber);
    this.subscriber = subscriber;
  }

  @Override public void onNext(T value) {
    subscriber.onNext(value);
  }

  @Override public void onCompleted() {
    subscriber.onCompleted();
  }

  @Override public void onError(Throwable e) {
    subscriber.onError(e);
  }
}
