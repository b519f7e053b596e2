/*
 * Base fragment that inflates the subclass's layout, binds ButterKnife fields to it and runs
 * initView then initData. A PresenterProxy built from the class's @CreatePresenter annotation owns
 * the presenter. Saved state is handed to the proxy in onCreate, the presenter is created and
 * bound to this fragment in onCreateView, its state is saved under one key, and it is destroyed in
 * onDestroy. The presenter therefore outlives the view, which only loses its bindings in
 * onDestroyView.
 */
package com.jaldevex.solo.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaldevex.solo.base.factory.IPresenterFactory;
import com.jaldevex.solo.base.factory.PresenterFactory;
import com.jaldevex.solo.base.proxy.IPresenterProxy;
import com.jaldevex.solo.base.proxy.PresenterProxy;

/**
 * Base page fragment, the fragment counterpart of BaseActivity. Subclasses supply
 * getViewLayoutId, initView and initData.
 */
public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends Fragment
        implements IPresenterProxy<V, P> {

    private static final String PRESENTER_SAVE_KEY = "presenter_save_key";
    /**
     * Built during construction from the runtime subclass; with no annotation the factory is null
     * and every proxy call does nothing.
     */
    private PresenterProxy<V, P> mProxy = new PresenterProxy<>(PresenterFactory.createFactory(getClass()));
    private Unbinder unbinder;
    protected Context mContext;
    protected Activity mActivity;

    public abstract int getViewLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // This must run before onCreateView, where the proxy first creates the presenter and
            // passes it this saved bundle.
            mProxy.onRestoreInstanceState(savedInstanceState.getBundle(PRESENTER_SAVE_KEY));
        }
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getViewLayoutId(), container, false);
        // Bound before initView so the subclass can use its injected views there.
        unbinder = ButterKnife.bind(this, view);
        // The presenter exists and holds the view before initData uses it.
        mProxy.onCreate((V) this);
        initView();
        initData();
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(PRESENTER_SAVE_KEY, mProxy.onSaveInstanceState());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Releasing the bindings drops the references to the destroyed views; the presenter
            // stays until onDestroy.
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mProxy.onDestroy();
    }

    @Override
    public void setPresenterFactory(IPresenterFactory<V, P> presenterFactory) {
        mProxy.setPresenterFactory(presenterFactory);
    }

    @Override
    public IPresenterFactory<V, P> getPresenterFactory() {
        return mProxy.getPresenterFactory();
    }

    @Override
    public P getPresenter() {
        return mProxy.getPresenter();
    }
}
