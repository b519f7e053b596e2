/*
 * Provides one process-wide bus from getDefault. post pushes an event to every current subscriber
 * of a matching class. postSticky also keeps the event as the last one of its exact class.
 * register builds a per-type stream delivered on the main thread and prefixed with the kept event.
 * Subscriptions last until the returned Disposable is disposed.
 */
package com.jaldevex.solo.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Event bus over RxJava. Events reach subscribers on the main thread. The last sticky event of a
 * type is handed to each new subscriber of that type during register, before it returns.
 */
public class RxBus {

    /**
     * volatile makes the double-checked creation below publish a fully built bus to every thread.
     */
    private static volatile RxBus sInstance;
    /**
     * toSerialized lets several threads call onNext at the same time without breaking the stream's
     * ordering rules.
     */
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();
    /**
     * Keyed by exact class, so a sticky subclass event is not replayed to register(Base.class),
     * though live posts still reach it through ofType.
     */
    private final Map<Class<?>, Object> mStickyEvents = new ConcurrentHashMap<>();

    private RxBus() {
    }

    public static RxBus getDefault() {
        if (sInstance == null) {
            synchronized (RxBus.class) {
                if (sInstance == null) {
                    sInstance = new RxBus();
                }
            }
        }
        return sInstance;
    }

    public void post(Object event) {
        // The subject keeps nothing: an event posted before anyone registers is lost unless it is
        // sticky.
        mBus.onNext(event);
    }

    public void postSticky(Object event) {
        // Replaces the earlier sticky event of the same class before the new one is delivered
        // live.
        mStickyEvents.put(event.getClass(), event);
        post(event);
    }

    /**
     * Affects only later registrations; subscribers that already got the event keep it.
     */
    public void removeStickyEvent(Class<?> type) {
        mStickyEvents.remove(type);
    }

    public <T> Disposable register(Class<T> type, Consumer<T> onNext) {
        Observable<T> observable = mBus.ofType(type).observeOn(AndroidSchedulers.mainThread());
        Object sticky = mStickyEvents.get(type);
        if (sticky != null) {
            // Emitted on the registering thread at subscribe time, ahead of the live events.
            observable = observable.startWith(type.cast(sticky));
        }
        return observable.subscribe(onNext);
    }

    public void unregister(CompositeDisposable disposables) {
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
