/*
 * Shows a list of two hardcoded items and opens a detail screen chosen by the tapped item's type.
 * initView wires the back icon to finish and then calls initLabelDetails, which builds the list,
 * the adapter and the RecyclerView, and sets the click handler. ALTAS items route to the dynamic
 * detail screen, VIDEO items to the video detail screen, and PHONE items do nothing. initData is
 * empty, so all content comes from initLabelDetails.
 */
package com.jaldevex.solo.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaldevex.solo.R;
import com.jaldevex.solo.adapter.LabelDetailsAdapter;
import com.jaldevex.solo.base.BaseActivity;
import com.jaldevex.solo.mvp.model.HomeFollowModel;
import com.jaldevex.solo.mvp.presenter.LabelDetailsPresenter;
import com.jaldevex.solo.mvp.view.ImpLabelDetailsActivity;
import com.jaldevex.solo.utils.RouterUtil;

import java.util.ArrayList;

public class LabelDetailsActivity extends BaseActivity<ImpLabelDetailsActivity, LabelDetailsPresenter> implements ImpLabelDetailsActivity {
    /**
     * Shared by the adapter and the click listener. The listener indexes it by the clicked
     * position, so it must hold the same items in the same order as the adapter shows.
     */
    private ArrayList<HomeFollowModel.DataBean> list;
    private LabelDetailsAdapter labelDetailsAdapter;
    @BindView(R.id.mRlv_label_details)
    RecyclerView mRv;

    /**
     * Type codes passed as the last DataBean constructor argument and compared against getType()
     * in the item click handler.
     */
    public static final int PHONE=1;
    public static final int ALTAS=2;
    public static final int VIDEO=3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_label_details;
    }


    @Override
    public void initView() {
        ImageView finsh=findViewById(R.id.mIv_lable_details_finsh);
        finsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initLabelDetails();
    }

    private void initLabelDetails() {
        list=new ArrayList<>();
        // This first entry is tagged PHONE, so tapping it matches neither branch of the click
        // handler and nothing opens.
        list.add(new HomeFollowModel.DataBean("1","http://fengmian.jpg","独一无二","1","最近一直在玩放开那三国3","http://touxiang.jpg","3分钟前",100,100,PHONE));
        list.add(new HomeFollowModel.DataBean("2","http://fengmian.jpg","皮皮","1","带你上王者","http://touxiang.jpg","3分钟前",100,100,VIDEO));
        labelDetailsAdapter=new LabelDetailsAdapter(this,list);

        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(labelDetailsAdapter);
        labelDetailsAdapter.setOnItemclick(new LabelDetailsAdapter.OnItemclick() {
            @Override
            public void Itemclick(int pos) {
                // Example: tapping position 1 reads the VIDEO entry, so the second branch runs and
                // the video detail route opens.
                if(list.get(pos).getType()==ALTAS){
                    RouterUtil.goToActivity("/activity/DynamicDetailActivity");
                }else if(list.get(pos).getType()==VIDEO){
                    RouterUtil.goToActivity("/activity/VideoDetailActivity");
                }
            }
        });
    }

    @Override
    public void initData() {

    }
}
