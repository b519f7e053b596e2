/*
 * Joins any request observable to its observer with the threading every caller needs: observeOn
 * comes after subscribeOn, so onNext, onError and onComplete run on the main thread and observers
 * may update views.
 */
package com.jaldevex.solo.http;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ApiRetrofit {

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread.
     */
    public static <T> void setObservableSubscribe(Observable<T> observable, Observer<? super T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
