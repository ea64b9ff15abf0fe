package app.callback;

import org.reactivestreams.Subscriber;

/**
 * 发布者
 */

public interface Publisher<T> {

    /**
     * 订阅者去订阅发布者
     */
    void subscribe(Subscriber<? super T> subscriber);
}
