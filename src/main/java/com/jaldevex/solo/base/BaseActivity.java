/*
 * Base for MVP activities. onCreate sets the layout from getContentId, restores and attaches the
 * presenter through PresenterProxy, binds ButterKnife views, then calls initView and initData in
 * that order. Subclasses that return true from useEventBus receive RxBus Event messages in
 * onEvent, except the close-all code, and their subscriptions are collected for onDestroy to hand
 * back to RxBus. Registered LifeCycleListener objects hear every lifecycle callback and are
 * dropped in onDestroy. Helpers also fill a shared top bar with back, title and menu views, and
 * expose ClickUtil's click check.
 */
package com.jaldevex.solo.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jaldevex.solo.R;
import com.jaldevex.solo.base.factory.IPresenterFactory;
import com.jaldevex.solo.base.factory.PresenterFactory;
import com.jaldevex.solo.base.proxy.IPresenterProxy;
import com.jaldevex.solo.base.proxy.PresenterProxy;
import com.jaldevex.solo.mvp.model.Event;
import com.jaldevex.solo.utils.ClickUtil;
import com.jaldevex.solo.utils.RxBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity
        <V extends BaseView, P extends BasePresenter<V>>
        extends AppCompatActivity
        implements IPresenterProxy<V, P>, BaseViewInterface {

    private static final String PRESENTER_SAVE_KEY = "presenter_save_key";
    private Unbinder unbinder;
    /**
     * The factory is built from getClass(), so it is derived from the concrete subclass rather
     * than from BaseActivity itself.
     */
    private PresenterProxy<V, P> mProxy = new PresenterProxy<>(PresenterFactory.createFactory(getClass()));
    protected Activity activity;
    private CompositeDisposable mDisposables;
    protected List<LifeCycleListener> mLifeCycleListeners;
    public int page = 0;
    public SmartRefreshLayout smartRefresh;


    public abstract void initData();

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        /* 1:绑定布局 */
        if (getContentId() != 0) {
            // The layout is set before super.onCreate and before ButterKnife binds, so the views
            // exist when they are bound; a zero id means no layout is set here.
            setContentView(getContentId());
        }
        super.onCreate(savedInstanceState);
        activity = BaseActivity.this;
        // The list is created here, so a listener added before onCreate is silently ignored by the
        // null check in addLifeCycleListener.
        mLifeCycleListeners = new ArrayList<>();
        /* 2.1:恢复p层 */
        if (savedInstanceState != null) {
            // Saved presenter state is restored before the view is attached below, so the proxy
            // already holds that bundle when it binds.
            mProxy.onRestoreInstanceState(savedInstanceState.getBundle(PRESENTER_SAVE_KEY));
        }
        /* 2.2:在onCreate()中绑定view到p层 */
        mProxy.onCreate((V) this);
        /* 3:初始化黄油刀控件绑定框架 */
        initBind();
        /* 4:初始化控件 */
        initView();
        /* 5:数据业务逻辑 */
        initData();


        if (useEventBus()) //如果要使用eventbus请将此方法返回true
        {
            // register returns a Disposable that addDispose keeps, so onDestroy can pass the whole
            // group back to RxBus.
            Disposable disposable = RxBus.getDefault().register(Event.class, new Consumer<Event>() {
                @Override
                public void accept(Event event) {
                    /*这里处理需要接收的消息*/
                    if (event.getCode() != Event.EVENT_CLOSE_ALL_ACTIVITY) {//这里写基类CODE，不处理基类bus
                        onEvent(event);
                    }
                }
            });
            addDispose(disposable);
        }
        // The list is fresh at this point, so only listeners added during initView, initData or
        // earlier in this method get onCreate.
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener listener : mLifeCycleListeners) {
                listener.onCreate();
            }
        }
    }

    /**
     * Created lazily, so mDisposables stays null when nothing was added, and onDestroy then passes
     * null to RxBus.unregister.
     */
    protected void addDispose(Disposable disposable) {
        if (mDisposables == null) {
            mDisposables = new CompositeDisposable();
        }
        mDisposables.add(disposable);//将所有disposable放入,集中处理
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * 获取要设置的布局，如果为0，则当前处理不设置布局
     */
    protected int getContentId() {
        return getLayoutId();
    }

    /**
     * 初始化黄油刀控件绑定框架
     */
    protected void initBind() {
        // Uses activity, so this must run after activity is assigned in onCreate.
        unbinder = ButterKnife.bind(activity);
    }

    /**
     * 1:在activity被销毁时，回调该方法来保存p层的数据;<br>
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Presenter state is nested under PRESENTER_SAVE_KEY, the same key onCreate reads back
        // when restoring.
        outState.putBundle(PRESENTER_SAVE_KEY, mProxy.onSaveInstanceState());
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener listener : mLifeCycleListeners) {
                listener.onStart();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener listener : mLifeCycleListeners) {
                listener.onResume();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener listener : mLifeCycleListeners) {
                listener.onPause();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener listener : mLifeCycleListeners) {
                listener.onReStart();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener listener : mLifeCycleListeners) {
                listener.onStop();
            }
        }
    }

    /**
     * 2:在activity被销毁时，回调该方法来销毁p层;<br>
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is set only by the default initBind; a subclass that overrides initBind without
        // calling super leaves it null, and this call then throws.
        unbinder.unbind();
        /* 2:销毁 */
        mProxy.onDestroy();
        RxBus.getDefault().unregister(mDisposables);//add的这些Disposable在请求结束时解除绑定
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener listener : mLifeCycleListeners) {
                listener.onDestroy();
            }
            // Clearing and nulling the list turns later add and remove calls into no-ops through
            // their null checks.
            this.mLifeCycleListeners.clear();
            this.mLifeCycleListeners = null;
        }
    }

    @Override
    public void setPresenterFactory(
            IPresenterFactory<V, P> presenterfactory) {
        mProxy.setPresenterFactory(presenterfactory);
    }

    @Override
    public IPresenterFactory<V, P> getPresenterFactory() {
        return mProxy.getPresenterFactory();
    }

    @Override
    public P getPresenter() {
        return mProxy.getPresenter();
    }

    protected boolean useEventBus() {
        return false;
    }

    protected void onEvent(Event event) {

    }

    //添加头部布局图片
    public void addTopTitleImg(int backImg, String titleText, int menuImg) {
        // The layout must contain views with ids back, title and menu, with menu an ImageView
        // here; passing -1 as menuImg leaves the menu untouched and without a click handler.
        ImageView back = findViewById(R.id.back);
        back.setImageResource(backImg);
        back.setOnClickListener(view -> topBack());
        TextView title = findViewById(R.id.title);
        title.setText(titleText);
        if (menuImg != -1) {
            ImageView menu = findViewById(R.id.menu);
            menu.setImageResource(menuImg);
            menu.setOnClickListener(view -> topMenu());
        }
    }

    //添加头部布局文字
    public void addTopTitleText(int backImg, String title, String menu) {
        // Here menu must be a TextView. TextUtils.isEmpty treats null as empty, so a null or empty
        // title or menu leaves that view unchanged.
        ImageView backs = findViewById(R.id.back);
        backs.setImageResource(backImg);
        backs.setOnClickListener(view -> topBack());
        if (!TextUtils.isEmpty(title)) {
            TextView titles = findViewById(R.id.title);
            titles.setText(title);
        }
        if (!TextUtils.isEmpty(menu)) {
            TextView menuB = findViewById(R.id.menu);
            menuB.setText(menu);
            menuB.setOnClickListener(view -> topMenu());
        }
    }

    /**
     * Default back action finishes the activity; subclasses override it to change that.
     */
    protected void topBack() {
        finish();
    }

    /**
     * Empty by default, so the menu does nothing unless a subclass overrides this.
     */
    protected void topMenu() {

    }

    protected boolean canClick() {
        return ClickUtil.canClick();
    }

    /**
     * 添加生命周期监听,防止内存泄露问题
     *
     * @param listener
     */
    public void addLifeCycleListener(LifeCycleListener listener) {
        // Null listeners are ignored, and adding does nothing before onCreate or after onDestroy;
        // duplicates are allowed, so a listener added twice is notified twice.
        if (mLifeCycleListeners != null && listener != null) {
            this.mLifeCycleListeners.add(listener);
        }
    }

    /**
     * 移除生命周期监听
     *
     * @param listener
     */
    public void removeLifeCycleListener(LifeCycleListener listener) {
        if (mLifeCycleListeners != null) {
            this.mLifeCycleListeners.remove(listener);
        }
    }

}
