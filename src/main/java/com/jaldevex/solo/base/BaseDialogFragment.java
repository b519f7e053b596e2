/*
 * Base for dialog fragments that build their own Dialog. onCreateDialog inflates getLayoutId into
 * a root view, creates a Dialog with getDialogStyle, applies canCancel to both back-press and
 * outside-touch cancelling, lets the subclass adjust the window, and binds ButterKnife to the root
 * view. As in BaseActivity, a subclass that opts in through useEventBus gets RxBus events in
 * onEvent, except the close-all code, and its subscription is passed to RxBus in onDestroy.
 */
package com.jaldevex.solo.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.jaldevex.solo.mvp.model.Event;
import com.jaldevex.solo.utils.ClickUtil;
import com.jaldevex.solo.utils.RxBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

public abstract class BaseDialogFragment extends DialogFragment {
    private CompositeDisposable mDisposables;
    protected Context mContext;
    protected View mRootView;

    protected abstract int getLayoutId();

    protected abstract void setWindowAttributes(Window window);

    protected abstract boolean canCancel();

    protected abstract int getDialogStyle();

    @Override
    public Dialog onCreateDialog(
            Bundle savedInstanceState) {
        WeakReference<Activity> mActivityReference = new WeakReference<>(getActivity());
        // mContext is the hosting activity, so the fragment must be attached here; a null activity
        // makes the inflation below fail.
        mContext = mActivityReference.get();
        // Inflated with a null parent, so layout params declared on the root element are not
        // applied from any parent.
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        // Subscribes each time a dialog is created, adding one more Disposable to mDisposables
        // every time.
        initEventBus();
        Dialog dialog = new Dialog(mContext, getDialogStyle());
        dialog.setContentView(mRootView);
        dialog.setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        Window win = dialog.getWindow();
        setWindowAttributes(win);
        // Binding runs against mRootView after it becomes the dialog content, so the subclass's
        // bound fields refer to views inside this dialog.
        ButterKnife.bind(this, mRootView);
        return dialog;
    }

    private void initEventBus() {
        if (useEventBus()) {
            Disposable disposable = RxBus.getDefault().register(Event.class, new Consumer<Event>() {
                @Override
                public void accept(Event event) {
                    if (event.getCode() != Event.EVENT_CLOSE_ALL_ACTIVITY) {//这里写基类CODE，不处理基类bus
                        onEvent(event);
                    }
                }
            });
            addDispose(disposable);
        }
    }

    protected boolean useEventBus() {
        return false;
    }

    protected void onEvent(Event event) {

    }


    protected void addDispose(Disposable disposable) {
        if (mDisposables == null) {
            mDisposables = new CompositeDisposable();
        }
        mDisposables.add(disposable);//将所有disposable放入,集中处理
    }

    /**
     * Returns null until onCreateDialog has inflated mRootView.
     */
    protected View findViewById(int id) {
        if (mRootView != null) {
            return mRootView.findViewById(id);
        }
        return null;
    }

    protected boolean canClick() {
        return ClickUtil.canClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mDisposables is null when no subscription was added, and it is passed to RxBus as-is.
        RxBus.getDefault().unregister(mDisposables);
    }
}
