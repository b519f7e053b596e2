/*
 * Lets the user choose up to five labels. Thirteen preset labels fill the lower flow layout;
 * selecting one copies it into the upper list, and deselecting removes it. Typed text can be added
 * as a custom label with the append button, and tapping an upper tag removes it. mListTop is the
 * shared state: addTop, bottomRemoveTop, topRemoveBottom and onClick each change it, pass it back
 * to TopAdapter with setData plus notifyDataChanged, and rewrite the counter as size over 5.
 */
package com.jaldevex.solo.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldevex.solo.R;
import com.jaldevex.solo.adapter.TagAdapter;
import com.jaldevex.solo.base.BaseActivity;
import com.jaldevex.solo.common.RouterUrlManager;
import com.jaldevex.solo.custom.FlowLayout;
import com.jaldevex.solo.custom.TagFlowLayout;
import com.jaldevex.solo.mvp.model.LabelModel;
import com.jaldevex.solo.mvp.presenter.AllLabelPresenter;
import com.jaldevex.solo.mvp.view.ImpAllLabel;
import com.jaldevex.solo.utils.ToastUtil;
import com.jaldevex.solo.utils.WordUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@Route(path = RouterUrlManager.ALL_LABEL)
public class AllLabelActivity extends BaseActivity<ImpAllLabel, AllLabelPresenter> implements ImpAllLabel {
    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.append)
    TextView mAppend;
    @BindView(R.id.top_fl)
    TagFlowLayout mTopFl;
    @BindView(R.id.bottom_fl)
    TagFlowLayout mBottomFl;
    @BindView(R.id.length_tv)
    TextView mLengthTv;

    /**
     * Both adapters' getView inflate through this, so initData assigns it before either adapter is
     * attached.
     */
    private LayoutInflater mInflater;
    private TopAdapter mTopAdapter;
    private BottomAdapter mBotAdapter;
    /**
     * Labels chosen so far, capped at five by addTop and onClick; TopAdapter is handed this same
     * list on every refresh.
     */
    private List<LabelModel> mListTop = new ArrayList<>();
    /**
     * Fixed catalogue filled in initData; positions reported by the lower layout index into it.
     */
    private List<LabelModel> mListBottom = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_lable;
    }

    @Override
    public void initView() {
        addTopTitleText(R.mipmap.icon_black_back, WordUtil.getString(R.string.all_label), WordUtil.getString(R.string.complete));
    }

    @Override
    public void initData() {
        // Preset ids run from "1" to "13"; custom labels from onClick use "14", so they never
        // equal a preset id.
        mListBottom.add(new LabelModel("1", "英雄联盟"));
        mListBottom.add(new LabelModel("2", "CF"));
        mListBottom.add(new LabelModel("3", "王者荣耀"));
        mListBottom.add(new LabelModel("4", "主线"));
        mListBottom.add(new LabelModel("5", "诛仙"));
        mListBottom.add(new LabelModel("6", "大话西游"));
        mListBottom.add(new LabelModel("7", "开心消消了"));
        mListBottom.add(new LabelModel("8", "CS"));
        mListBottom.add(new LabelModel("9", "吃鸡"));
        mListBottom.add(new LabelModel("10", "和平精英"));
        mListBottom.add(new LabelModel("11", "自由"));
        mListBottom.add(new LabelModel("12", "Android"));
        mListBottom.add(new LabelModel("13", "ios"));
        mInflater = LayoutInflater.from(this);
        // Wraps mListBottom directly; its selection hooks below keep the upper list in step.
        mBotAdapter = new BottomAdapter(mListBottom);
        mBottomFl.setAdapter(mBotAdapter);
        mBottomFl.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
        mBottomFl.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

            }
        });

        // Starts with no data and is filled through setData as labels are chosen.
        mTopAdapter = new TopAdapter();
        mTopFl.setAdapter(mTopAdapter);
        mTopFl.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Removes the tapped upper tag and tells the lower layout about the change.
                topRemoveBottom(position);
                return true;
            }
        });
        mTopFl.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

            }
        });
    }

    /**
     * Adapter for the preset labels; its select and unselect hooks run the base TagAdapter
     * handling first, then mirror the change into mListTop.
     */
    private class BottomAdapter extends TagAdapter<LabelModel> {
        public BottomAdapter(List<LabelModel> data) {
            super(data);
        }

        public void setData(List<LabelModel> list) {
            setTagData(list);
        }

        @Override
        public View getView(FlowLayout parent, int position, LabelModel label) {
            View view = mInflater.inflate(R.layout.item_all_label_bottom, parent, false);
            // The inflated root is itself the TextView, so it is cast and returned directly.
            TextView textView = (TextView) view;
            textView.setText(label.getLabel());
            return textView;
        }

        @Override
        public void onSelected(int position, View view) {
            super.onSelected(position, view);
            // The position indexes mListBottom; for example, selecting position 2 copies the label
            // with id "3".
            addTop(position);
        }

        @Override
        public void unSelected(int position, View view) {
            super.unSelected(position, view);
            bottomRemoveTop(position);
        }
    }

    /**
     * Appends the preset at position to mListTop unless five are already chosen, then refreshes
     * the upper layout and the counter; a third pick, for example, shows "3/5".
     */
    private void addTop(int position) {
        // When the list is full, it returns without adding anything or touching the counter.
        if (mListTop.size() >= 5) return;
        mListTop.add(mListBottom.get(position));
        mTopAdapter.setData(mListTop);
        mTopAdapter.notifyDataChanged();
        mLengthTv.setText(mListTop.size() + "/" + 5);
    }

    /**
     * Drops each upper entry whose id is the same String object as the deselected preset's id.
     * addTop stores the very LabelModel instances from mListBottom, so their ids match by
     * reference.
     */
    private void bottomRemoveTop(int position) {
        for (int i = 0; i < mListTop.size(); i++) {
            if (mListTop.get(i).getId() == mListBottom.get(position).getId()) {
                mListTop.remove(i);
            }
        }
        mTopAdapter.setData(mListTop);
        mTopAdapter.notifyDataChanged();
        mLengthTv.setText(mListTop.size() + "/" + 5);
    }

    /**
     * Adapter for chosen labels; unlike BottomAdapter, each tag is inflated from a layout whose
     * text sits in a child view with id content.
     */
    private class TopAdapter extends TagAdapter<LabelModel> {

        public void setData(List<LabelModel> list) {
            setTagData(list);
        }

        @Override
        public View getView(FlowLayout parent, int position, LabelModel label) {
            View view = mInflater.inflate(R.layout.item_all_label_top, parent, false);
            TextView textView = view.findViewById(R.id.content);
            textView.setText(label.getLabel());
            return view;
        }

        @Override
        public void onSelected(int position, View view) {
            super.onSelected(position, view);
        }

        @Override
        public void unSelected(int position, View view) {
            super.unSelected(position, view);
        }
    }

    /**
     * Removes the upper tag at position. It first finds the preset with an equal id, compared with
     * equals, and notifies the bottom adapter at that index, then deletes the entry and refreshes.
     * For a custom label with id "14", no preset matches, so only the removal runs.
     */
    private void topRemoveBottom(int position) {
        for (int i = 0; i < mListBottom.size(); i++) {
            if (mListBottom.get(i).getId().equals(mListTop.get(position).getId())) {
                // Runs before the remove below, so mListTop.size() - 1 is the count that will
                // remain; with 3 chosen it passes 2.
                mBotAdapter.notifyItemChanged(i, mListTop.size() - 1);
                break;
            }
        }
        mListTop.remove(position);
        mTopAdapter.setData(mListTop);
        mTopAdapter.notifyDataChanged();
        mLengthTv.setText(mListTop.size() + "/" + 5);
        // The lower layout receives the new number of chosen labels.
        mBottomFl.setResidueCount(mListTop.size());
    }


    /**
     * Adds the typed text as a custom label. Empty input is ignored, and a full list shows a toast
     * and clears the field. Otherwise the label is appended, and the counter, the upper layout and
     * the lower layout's count are refreshed.
     */
    @OnClick(R.id.append)
    public void onClick() {
        if (mEdit.getText().length() == 0) return;
        if (mListTop.size() >= 5) {
            ToastUtil.show("最多只能添加5个标签");
            mEdit.setText("");
            return;
        }
        // Every custom label gets the same id "14", so several top entries can share it.
        mListTop.add(new LabelModel("14", mEdit.getText().toString()));
        mLengthTv.setText(mListTop.size() + "/" + 5);
        mTopAdapter.setData(mListTop);
        mTopAdapter.notifyDataChanged();
        mBottomFl.setResidueCount(mListTop.size());
        // The field is cleared only after its text has been copied into the new label.
        mEdit.setText("");
    }

    /**
     * The title-bar back action closes the activity after the base handling runs.
     */
    @Override
    protected void topBack() {
        super.topBack();
        finish();
    }

    /**
     * After the base teardown, it clears both lists and drops them, the adapters and the inflater.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mInflater != null) mInflater = null;
        if (mTopAdapter != null) mTopAdapter = null;
        if (mBotAdapter != null) mBotAdapter = null;
        if (mListTop != null) {
            mListTop.clear();
            mListTop = null;
        }
        if (mListBottom != null) {
            mListBottom.clear();
            mListBottom = null;
        }
    }
}
