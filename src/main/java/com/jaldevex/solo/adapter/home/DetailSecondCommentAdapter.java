/*
 * Binds the reply rows nested under a comment. Two row layouts are registered by item type, and
 * only the "more" row gets behaviour: tapping its button opens the comment detail dialog.
 */
package com.jaldevex.solo.adapter.home;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldevex.solo.R;
import com.jaldevex.solo.base.BaseActivity;
import com.jaldevex.solo.dialog.CommentDetailDialog;
import com.jaldevex.solo.mvp.model.DetailSecondCommentModel;

import java.util.List;

public class DetailSecondCommentAdapter extends BaseMultiItemQuickAdapter<DetailSecondCommentModel, BaseViewHolder> {

    /**
     * Item type values. An entry is drawn with the layout registered for the type it reports.
     */
    private static final int CONTENT = 0;
    private static final int CONTENT_MORE = 1;


    public DetailSecondCommentAdapter(List<DetailSecondCommentModel> data) {
        super(data);

        addItemType(CONTENT, R.layout.item_second_comment);
        addItemType(CONTENT_MORE, R.layout.item_second_comment_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailSecondCommentModel item) {
        // Plain content rows get no binding, so only the "more" row is wired. The context must be
        // a BaseActivity, or the cast fails when the button is tapped.
        if (helper.getItemViewType() == CONTENT_MORE) {
            helper.findView(R.id.comment_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommentDetailDialog dialog = new CommentDetailDialog();
                    dialog.show(((BaseActivity) getContext()).getSupportFragmentManager(), "CommentDetailDialog");
                }
            });
        }
    }

}
