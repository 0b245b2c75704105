/*
 * Process-wide event bus: SerializedSubject lets any thread post, PublishSubject delivers only
 * events posted after subscribing, and observeEvents filters events by class.
 */
package com.bradevik.elvalio.componentmodule.pickphoto;

import com.bradevik.elvalio.componentmodule.pickphoto.event.RxEvent;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus {

    public static final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static void post(RxEvent e) {
        bus.onNext(e);
    }

    public static <T> Observable<T> observeEvents(Class<T> cls) {
        return bus.ofType(cls);
    }

}
