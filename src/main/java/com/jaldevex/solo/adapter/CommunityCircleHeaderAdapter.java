/*
 * Builds the header strip of the community circle page from two row layouts. The nested delegate
 * picks each row's layout from the model's isLast flag. convert then adds behaviour only to the
 * final row, which opens the follow screen when tapped. The other rows bind nothing beyond their
 * inflated layout.
 */
package com.jaldevex.solo.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldevex.solo.R;
import com.jaldevex.solo.mvp.model.CommunityCircleHeaderModel;
import com.jaldevex.solo.utils.RouterUtil;
import com.jaldevex.solo.utils.WordUtil;

import java.util.List;

public class CommunityCircleHeaderAdapter extends BaseDelegateMultiAdapter<CommunityCircleHeaderModel, BaseViewHolder> {
    /**
     * These view-type keys are shared by the delegate and by convert, and each one maps to a
     * single layout registered in MyMultiTypeDelegate.
     */
    private static final int CONTENT_TYPE = 0;
    private static final int LAST_TYPE = 1;

    /**
     * The delegate has to be installed here, before any data is bound, because it decides every
     * row's type and layout.
     */
    public CommunityCircleHeaderAdapter() {
        setMultiTypeDelegate(new MyMultiTypeDelegate());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommunityCircleHeaderModel communityCircleHeaderModel) {
        int itemViewType = holder.getItemViewType();
        if (itemViewType == LAST_TYPE) {
            // The listener is set again on every bind of a LAST_TYPE holder, while CONTENT_TYPE
            // holders get no listener at all.
            holder.itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // The "target" extra carries the localized my-follow string to the opened
                // activity.
                bundle.putString("target", WordUtil.getString(R.string.my_follow));
                RouterUtil.goToActivity("/activity/CommunityFollowActivity", bundle);
            });
        }
    }

    public static class MyMultiTypeDelegate extends BaseMultiTypeDelegate<CommunityCircleHeaderModel> {
        public MyMultiTypeDelegate() {
            addItemType(CONTENT_TYPE, R.layout.item_header_community_circle_item1);
            addItemType(LAST_TYPE, R.layout.item_header_community_circle_item2);
        }

        @Override
        public int getItemType(@NonNull List<? extends CommunityCircleHeaderModel> data, int position) {
            // The type depends only on isLast, so every flagged item becomes a follow row; for
            // example, flags [false, false, true] give types [0, 0, 1].
            if (!data.get(position).isLast()) {
                return CONTENT_TYPE;
            }
            return LAST_TYPE;
        }
    }
}
