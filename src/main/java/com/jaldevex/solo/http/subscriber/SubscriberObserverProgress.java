/*
 * Unwraps BaseModel replies so callers implement only onSuccess. It runs on whatever thread
 * delivers the events, which is the main thread when subscribed through ApiRetrofit.
 */
package com.jaldevex.solo.http.subscriber;

import android.content.Context;

import com.jaldevex.solo.mvp.model.BaseModel;
import com.jaldevex.solo.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands data of a successful reply to onSuccess; a failed reply or error shows its message.
 */
public abstract class SubscriberObserverProgress<T> implements Observer<BaseModel<T>> {

    protected Context mContext;

    public SubscriberObserverProgress(Context context) {
        mContext = context;
    }

    public abstract void onSuccess(T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseModel<T> model) {
        // isOk picks the path; on failure onSuccess is never called and the reply's msg is shown
        // instead.
        if (model.isOk()) {
            onSuccess(model.data);
        } else {
            ToastUtil.show(model.msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Network and conversion failures arrive here instead of onNext, and their exception
        // message is shown.
        ToastUtil.show(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
