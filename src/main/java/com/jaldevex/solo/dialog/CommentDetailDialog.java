/*
 * Bottom dialog listing comment details. It learns the video height from an event and sizes its
 * window to fill the screen below that height. Its list is filled with four default-constructed
 * models, and the close view dismisses it.
 */
package com.jaldevex.solo.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaldevex.solo.R;
import com.jaldevex.solo.adapter.CommentDetailAdapter;
import com.jaldevex.solo.base.BaseDialogFragment;
import com.jaldevex.solo.event.VideoListenerEvent;
import com.jaldevex.solo.mvp.model.CommentDetailModel;
import com.jaldevex.solo.mvp.model.Event;
import com.jaldevex.solo.utils.DpUtil;
import com.jaldevex.solo.utils.L;
import com.jaldevex.solo.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class CommentDetailDialog extends BaseDialogFragment implements View.OnClickListener {


    /**
     * ButterKnife binds this field, and onActivityCreated looks it up again.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRv;
    private int mType;
    /**
     * Height in dp, converted to pixels when the window is sized. It stays 0 until a
     * DETAIL_VIDEO_HEIGHT event arrives.
     */
    private int mVideoHeight;//视频高度

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_comment_detial;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }


    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {

        window.setWindowAnimations(R.style.TottomToTop);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Example: screen 1920 px, video 200 dp at a density of 3 gives 1920 − 600 = 1320 px. If
        // no event arrived before this runs, mVideoHeight is 0 and the dialog takes the full
        // screen height.
        params.height = ScreenUtil.getInstance().getScreenHeight() - DpUtil.dp2px(mVideoHeight);

        L.e("mVideoHeight","------>" + ScreenUtil.getInstance().getScreenHeight() +"---->" + mVideoHeight);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mRv = (RecyclerView) findViewById(R.id.recycler_view);

        // A tap reaches onClick, which dismisses the dialog.
        findViewById(R.id.close).setOnClickListener(this);

        mRv.setLayoutManager(new LinearLayoutManager(mContext));

        List<CommentDetailModel> models = new ArrayList<>();
        models.add(new CommentDetailModel());
        models.add(new CommentDetailModel());
        models.add(new CommentDetailModel());
        models.add(new CommentDetailModel());
        // The adapter receives the four-model list built just above.
        CommentDetailAdapter adapter = new CommentDetailAdapter(models);
        mRv.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the close view is registered with this listener, so any other id does nothing.
        if (id == R.id.close) {
            dismiss();
        }
    }

    @Override
    protected boolean useEventBus() {
        // Returning true opts this dialog into event delivery, which onEvent uses to receive the
        // video height.
        return true;
    }

    @Override
    protected void onEvent(Event event) {
        if (Event.DETAIL_VIDEO_HEIGHT == event.getCode()) {
            // The payload is cast without a check, so any event with this code must carry a
            // VideoListenerEvent.
            VideoListenerEvent messageEvent = (VideoListenerEvent)event.getData();
            mType = messageEvent.getType();
            mVideoHeight = messageEvent.getHeight();
        }

    }
}
