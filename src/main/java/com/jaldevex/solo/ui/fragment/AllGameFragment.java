/*
 * Shows a vertical list of game rows in a RecyclerView, inside a BaseFragment typed with
 * AllGameFragmentPresenter and the ImpAllGameFragment view contract. The layout comes from
 * getViewLayoutId, and AllGameFragment_ViewBinding puts the RecyclerView into all_game. initView
 * then builds the rows in code and hands them to an AllGameAdapter. No rows are fetched from
 * elsewhere: initData does nothing, and setId only records a string.
 */
package com.jaldevex.solo.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaldevex.solo.R;
import com.jaldevex.solo.adapter.issue.AllGameAdapter;
import com.jaldevex.solo.base.BaseFragment;
import com.jaldevex.solo.mvp.model.AllGameModel;
import com.jaldevex.solo.mvp.presenter.AllGameFragmentPresenter;
import com.jaldevex.solo.mvp.view.ImpAllGameFragment;

import java.util.ArrayList;

public class AllGameFragment extends BaseFragment<ImpAllGameFragment, AllGameFragmentPresenter> implements ImpAllGameFragment {

    /**
     * Holds whatever setId last stored, and is null until then.
     */
    private String id;
    private ArrayList<AllGameModel> list;
    private AllGameAdapter allGameAdapter;

    @Override
    public int getViewLayoutId() {
        return R.layout.fragment_all_game;
    }

    @Override
    public void initData() {

    }

    /**
     * AllGameFragment_ViewBinding fills this field from the view with id mRlv_all_game. It is
     * package-private rather than private so that the binder, in the same package, can assign it
     * directly.
     */
    @BindView(R.id.mRlv_all_game)
    RecyclerView all_game;

    @Override
    public void initView() {

        // A new list is made on each call, so a second initView gives the adapter a fresh 21-row
        // list rather than a grown one.
        list = new ArrayList<>();
        // The first argument cycles from 1 to 7 three times, so each of those values appears in
        // three of the 21 rows and cannot act as a unique key. The other four arguments are the
        // same in every row.
        list.add(new AllGameModel("1","2131624041","王者荣耀","4.7","多人对战·MOBA"));
        list.add(new AllGameModel("2","2131624041","王者荣耀","4.7","多人对战·MOBA"));
        list.add(new AllGameModel("3","2131624041","王者荣耀","4.7","多人对战·MOBA"));
        list.add(new AllGameModel("4","2131624041","王者荣耀","4.7","多人对战·MOBA"));
        list.add(new AllGameModel("5","2131624041","王者荣耀","4.7","多人对战·MOBA"));
        list.add(new AllGameModel("6","2131624041","王者荣耀","4.7","多人对战·MOBA"));
        list.add(new AllGameModel("7","2131624041","王者荣耀","4.7","多人对战·MOBA"));
        list.add(new AllGameModel("1","2131624041","王者荣耀","4.7","多人对战·MOBA"));
        list.add(new AllGameModel("2","2131624041","王者荣耀","4.7","多人对战·MOBA"));
        list.add(new AllGameModel("3","2131624041","王者荣耀","4.7","多人对战·MOBA"));
        list.add(new AllGameModel("4","2131624041","王者荣耀","4.7","多人对战·MOBA"));
        list.add(new AllGameModel("5","2131624041","王者荣耀","4.7","多人对战·MOBA"));
        list.add(new AllGameModel("6","2131624041","王者荣耀","4.7","多人对战·MOBA"));
        list.add(new AllGameModel("7","2131624041","王者荣耀","4.7","多人对战·MOBA"));
        list.add(new AllGameModel("1","2131624041","王者荣耀","4.7","多人对战·MOBA"));
        list.add(new AllGameModel("2","2131624041","王者荣耀","4.7","多人对战·MOBA"));
        list.add(new AllGameModel("3","2131624041","王者荣耀","4.7","多人对战·MOBA"));
        list.add(new AllGameModel("4","2131624041","王者荣耀","4.7","多人对战·MOBA"));
        list.add(new AllGameModel("5","2131624041","王者荣耀","4.7","多人对战·MOBA"));
        list.add(new AllGameModel("6","2131624041","王者荣耀","4.7","多人对战·MOBA"));
        list.add(new AllGameModel("7","2131624041","王者荣耀","4.7","多人对战·MOBA"));


        // all_game must already be bound, because it is used without a null check.
        all_game.setLayoutManager(new LinearLayoutManager(getContext()));
        allGameAdapter = new AllGameAdapter(getContext(), list);
        all_game.setAdapter(allGameAdapter);

    }

    public void setId (String id){
        this.id = id;
    }
}
