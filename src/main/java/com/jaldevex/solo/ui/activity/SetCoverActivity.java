/*
 * Shows frames taken from a video as two horizontal strips so the user can pick a cover frame.
 * initData reads an optional video path from the intent and asks for storage permission; on grant,
 * startFileRetriever lists the device's videos and pulls frames from the chosen file at 2000 ms
 * intervals. Each frame is posted to MyHandler, which appends it to mList (the one list both
 * adapters share) and notifies both strips. Tapping or scrolling one strip moves the other to the
 * same index. onDestroy clears the list, adapters and handler, discarding pending frame messages.
 */
package com.jaldevex.solo.ui.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cry.mediametaretriverwrapper.MediaMetadataRetrieverWrapper;
import com.cry.mediametaretriverwrapper.RetrieverProcessThread;
import com.jaldevex.solo.R;
import com.jaldevex.solo.adapter.SetCoverBottomAdapter;
import com.jaldevex.solo.adapter.SetCoverTopAdapter;
import com.jaldevex.solo.base.BaseActivity;
import com.jaldevex.solo.common.RouterUrlManager;
import com.jaldevex.solo.custom.LocateCenterHorizontalView;
import com.jaldevex.solo.mvp.presenter.SetCoverPresenter;
import com.jaldevex.solo.mvp.view.ImpSetCover;
import com.jaldevex.solo.utils.PermissionUtils;
import com.jaldevex.solo.utils.ToastUtil;
import com.jaldevex.solo.utils.VideoProcessThread;
import com.jaldevex.solo.utils.WordUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under RouterUrlManager.SET_COVER so the router can open this screen by path; a caller
 * may pass the video path as the "video_address" extra.
 */
@Route(path = RouterUrlManager.SET_COVER)
public class SetCoverActivity extends BaseActivity<ImpSetCover, SetCoverPresenter> implements SetCoverBottomAdapter.OnItemClickListener, SetCoverTopAdapter.ScrollChangeListener, ImpSetCover {

    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.frame_iv)
    ImageView mFrameIv;
    @BindView(R.id.next)
    TextView mNext;
    @BindView(R.id.top_rv)
    RecyclerView mTopRv;
    @BindView(R.id.bot_rv)
    LocateCenterHorizontalView mBotRv;
    private SetCoverTopAdapter mTopAdapter;
    private SetCoverBottomAdapter mBotAdapter;
    /**
     * Frames in arrival order. The same instance goes to both adapters, so one add plus two
     * notifies updates both strips; it is nulled in onDestroy, which MyHandler checks.
     */
    private List<Bitmap> mList = new ArrayList<>();
    private VideoProcessThread mVideoProcess;
    /**
     * Null after onDestroy, which is how late frame callbacks know to drop their bitmap.
     */
    private Handler mHandler;
    /**
     * Optional path from the intent; when null, the first video in the device list is used
     * instead.
     */
    private String mVideoAddress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_cover;
    }

    @Override
    public void initView() {
        // Bound to the looper of the thread running initView, so handleMessage changes mList and
        // the adapters on that thread, whichever thread delivers the frame callback.
        mHandler = new MyHandler();

        mBotRv.setHasFixedSize(true);
        mBotRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBotAdapter = new SetCoverBottomAdapter(this, mList);
        mBotAdapter.setOnItemClickListener(this);
        mBotRv.setAdapter(mBotAdapter);

        mTopRv.setHasFixedSize(true);
        mTopRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mTopAdapter = new SetCoverTopAdapter(this, mList);
        mTopAdapter.setScrollChangeListener(this);
        mTopRv.setAdapter(mTopAdapter);

        // Both lists show mList, so bottom position p is top position p, and the two callbacks
        // below map back to the same position.
        mBotRv.setOnSelectedPositionChangedListener(new LocateCenterHorizontalView.OnSelectedPositionChangedListener() {
            @Override
            public void selectedPositionChanged(int pos) {
                // The frame centred in the bottom strip decides which top-strip index is scrolled
                // into view.
                mTopRv.smoothScrollToPosition(pos);
            }
        });
    }

    @OnClick({R.id.cancel, R.id.next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel://取消
                finish();
                break;
            case R.id.next://下一步
                break;
        }
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            mVideoAddress = getIntent().getStringExtra("video_address");
        }

        // If permission is denied, no frames are loaded and only a toast is shown.
        PermissionUtils.permission("android.permission-group.STORAGE")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        startFileRetriever();
                    }

                    @Override
                    public void onDenied() {
                        ToastUtil.show(WordUtil.getString(R.string.get_storage));
                    }
                })
                .request();
    }

    @Override
    public void onItemClick(int position) {
        // A tapped bottom item's position is its index in mList, so the bottom strip recentres on
        // that frame.
        mBotRv.moveToPosition(position);
    }

    @Override
    public void onScrollChanged(int position) {
        // Called by the top adapter with a top-strip position; because both strips show mList, the
        // bottom strip moves to the same frame.
        mBotRv.moveToPosition(position);
    }

    private void startFileRetriever() {
        mVideoProcess = new VideoProcessThread(this);
        mVideoProcess.getFileList(new VideoProcessThread.VideoListCallBack() {
            @Override
            public void onComplete(ArrayList<String> videos) {
                // 有传入的视频地址就用它，否则用设备上的第一个视频；都没有就不取帧
                String path = mVideoAddress != null ? mVideoAddress : videos.isEmpty() ? null : videos.get(0);
                if (path == null) {
                    return;
                }
                MediaMetadataRetrieverWrapper mRetriever = new MediaMetadataRetrieverWrapper();
                //强制使用软解
                mRetriever.forceFallBack(true);
                mRetriever.setDataSource(path);
                // Requests frames 2000 ms apart, with 2 as the second argument; each decoded
                // bitmap arrives separately through onComplete.
                mRetriever.getFramesInterval(2000L, 2, new RetrieverProcessThread.BitmapCallBack() {
                    @Override
                    public void onComplete(Bitmap bitmap) {
                        // mHandler is set to null in onDestroy, so frames that arrive after that
                        // are dropped. It is read once, as onDestroy may null it meanwhile.
                        Handler handler = mHandler;
                        if (handler != null) {
                            Message message = new Message();
                            // MyHandler acts only on what = 0; any other code is ignored.
                            message.what = 0;//获取视频帧
                            message.obj = bitmap;
                            handler.sendMessage(message);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the video list thread. Frames still queued are kept, so the strip is complete
        // on return.
        if (mVideoProcess != null) {
            mVideoProcess.release();
        }
    }

    @Override
    protected void onDestroy() {
        // After this, MyHandler's mList check makes any message still handled add nothing.
        if (mList != null) {
            mList.clear();
            mList = null;
        }
        if (mBotAdapter != null) {
            mBotAdapter.release();
            mBotAdapter = null;
        }
        if (mTopAdapter != null) {
            mTopAdapter.release();
            mTopAdapter = null;
        }
        if (mHandler != null) {
            // A null token removes every pending message and callback, so queued frames are
            // discarded rather than added to a cleared list.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (mVideoProcess != null) {
            mVideoProcess = null;
        }
        mVideoAddress = null;
        super.onDestroy();
    }

    /**
     * @Description: 用于更新视频帧
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Guards against a message handled after onDestroy has nulled mList.
            if (msg != null && mList != null) {
                switch (msg.what) {
                    case 0:
                        mList.add((Bitmap) msg.obj);
                        // The new frame's index is size minus one after the add; for example, the
                        // third frame is inserted at position 2 in both adapters.
                        mTopAdapter.notifyItemInserted(mList.size() - 1);
                        mBotAdapter.notifyItemInserted(mList.size() - 1);
                        break;

                    default:
                        break;
                }
            }
        }
    }

}
