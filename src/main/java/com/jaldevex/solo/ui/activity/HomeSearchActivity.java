/*
 * Search screen that shows one fixed list of game names twice: as a two-column grid in
 * HomeSearchAdapter and as label chips in a TagFlowLayout. initView makes the cancel text finish
 * the screen, builds the list and grid, builds the flow layout from the same list, and then sets
 * an item listener that opens LabelDetailsActivity. initSearch must run before initFlowLayout and
 * the listener setup, because both use the list and homeSearchAdapter it creates.
 */
package com.jaldevex.solo.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaldevex.solo.R;
import com.jaldevex.solo.adapter.TagAdapter;
import com.jaldevex.solo.adapter.home.HomeSearchAdapter;
import com.jaldevex.solo.base.BaseActivity;
import com.jaldevex.solo.base.BaseAdapter;
import com.jaldevex.solo.custom.FlowLayout;
import com.jaldevex.solo.custom.TagFlowLayout;
import com.jaldevex.solo.mvp.presenter.HomeSearchPresenter;
import com.jaldevex.solo.mvp.view.ImpHomeSearchActivity;

import java.util.ArrayList;

public class HomeSearchActivity extends BaseActivity<ImpHomeSearchActivity, HomeSearchPresenter> implements ImpHomeSearchActivity {

    @BindView(R.id.search_view)
    SearchView mSearch;

    @BindView(R.id.mRv_home_search)
    RecyclerView mRv;

    private HomeSearchAdapter homeSearchAdapter;

    private ArrayList<String> list;
    private String[] txt = {"王者荣耀", "留神", "绝地求生"};

    private TagFlowLayout flowLayout;

    @BindView(R.id.mTv_home_search_cancel)
    TextView cancel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_search;
    }

    @Override
    public void initView() {
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initSearch();
        initFlowLayout();
        // Registered only after initSearch, because homeSearchAdapter is null before it runs.
        homeSearchAdapter.addListClick(new BaseAdapter.IListClick() {
            @Override
            public void itemClick(int pos) {
                // The position is ignored, so any cell opens LabelDetailsActivity with no extras.
                Intent intent = new Intent(HomeSearchActivity.this, LabelDetailsActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initSearch() {
        // Duplicates stay in the list, so the same name can appear in several grid cells and
        // chips.
        list = new ArrayList<>();
        list.add("王者荣耀");
        list.add("和平精英");
        list.add("元神");
        list.add("绝地求生2");
        list.add("英雄联盟手游");
        list.add("提灯");
        list.add("大秦帝国");
        list.add("和平精英");
        list.add("王者荣耀");
        list.add("王者荣耀");


        // The grid adapter and the tag adapter share this same list.
        homeSearchAdapter = new HomeSearchAdapter(this, list);
        mRv.setLayoutManager(new GridLayoutManager(this, 2));
        mRv.setAdapter(homeSearchAdapter);

    }

    private void initFlowLayout() {
        // Looked up by id at call time rather than bound, so it must run after the content view is
        // set.
        flowLayout = findViewById(R.id.flow_layout);
        flowLayout.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String label) {

                // With a null parent, the inflater does not apply the item root's layout params.
                View view = LayoutInflater.from(HomeSearchActivity.this).inflate(R.layout.item_label_1, null);
                TextView textView = view.findViewById(R.id.liable_tv);
                textView.setText(label);

                return view;
            }
        });
    }

    @Override
    public void initData() {

    }
}
