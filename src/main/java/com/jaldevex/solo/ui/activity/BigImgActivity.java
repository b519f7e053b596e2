/*
 * Full-screen image pager. It reads a list of image URLs and a start position from the launching
 * intent's "data" bundle, feeds them to a BiglmageAdapter on the ViewPager, and keeps a page
 * counter text in step with the selected page. initView registers the page listener first.
 * initData then loads the data and jumps to the start position, and each later page change goes
 * through updatePage.
 */
package com.jaldevex.solo.ui.activity;

import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldevex.solo.R;
import com.jaldevex.solo.adapter.home.BiglmageAdapter;
import com.jaldevex.solo.base.BaseActivity;
import com.jaldevex.solo.mvp.presenter.BigImgPresenter;
import com.jaldevex.solo.mvp.view.ImpBigImgActivity;
import com.jaldevex.solo.utils.TxtUtils;

import java.util.List;

public class BigImgActivity extends BaseActivity<ImpBigImgActivity, BigImgPresenter> implements ImpBigImgActivity {

    @BindView(R.id.txt_big_img_return)
    TextView txtReturn;

    @BindView(R.id.txt_big_img_page)
    TextView txtPage;

    @BindView(R.id.txt_big_img_down)
    TextView txtDown;

    @BindView(R.id.viewPager_big_img)
    ViewPager viewPager;

    /**
     * Set only from the bundle's "urls" list; updatePage reads its size.
     */
    List<String> urls;
    /**
     * Zero-based index of the shown page. It starts at the bundle's "postion" value, which is 0
     * when the key is absent, and then follows onPageSelected.
     */
    int currentPos;

    @Override
    public int getLayoutId() {
        return R.layout.activity_big_img;
    }

    @Override
    public void initView() {

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPos=position;
                updatePage();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public void initData() {
        Intent intent = getIntent();

        if (intent != null && intent.hasExtra("data")) {
            Bundle dataBundle = intent.getBundleExtra("data");
            if (dataBundle != null) {
                urls=dataBundle.getStringArrayList("urls");
                currentPos=dataBundle.getInt("postion");
                updatePage();
            }
        }
        Log.e("PAGE", "initData: " + currentPos);
        BiglmageAdapter biglmageAdapter = new BiglmageAdapter(urls, this);
        viewPager.setAdapter(biglmageAdapter);
        // The pager is moved only after the adapter is attached, so it opens on the requested
        // image.
        viewPager.setCurrentItem(currentPos);
    }

    /**
     * Shows the counter one-based, so currentPos 0 displays "1". A position at or past the list
     * size shows a toast instead and leaves the counter text unchanged.
     */
    private void updatePage() {
        if(currentPos<urls.size()) {
            TxtUtils.setTextView(txtPage, String.valueOf(currentPos + 1));
        }else{
            Toast.makeText(this,"当前图片的位置越界",Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.txt_big_img_return, R.id.txt_big_img_down})
    public void onClick(View view) {
        // The id decides the action; the return text closes the screen.
        switch (view.getId()) {
            case R.id.txt_big_img_return:
                finish();
                break;
            case R.id.txt_big_img_down:
                break;
        }
    }

    private ServiceConnection conn;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
