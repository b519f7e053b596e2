/*
 * Lets the user pick images, shows their local paths in a three-column grid, and uploads each one
 * to an OSS bucket with temporary STS credentials. initData asks the presenter for credentials,
 * and onGetSts stores them and builds the OSS client. Every upload and every removal uses that
 * client, so they need that callback to have run first. Picked images flow from onActivityResult
 * into imgs and the adapter, and each starts an asynchronous upload whose key goes into
 * objectNames. Finished uploads add their URL to list on the main thread. Tapping an item removes
 * it from all three lists.
 */
package com.jaldevex.solo.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jaldevex.solo.common.RouterUrlManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.jaldevex.solo.R;
import com.jaldevex.solo.adapter.issue.IssueDynamicAdapter;
import com.jaldevex.solo.base.BaseActivity;
import com.jaldevex.solo.base.CreatePresenter;
import com.jaldevex.solo.mvp.model.ReturnSucessModel;
import com.jaldevex.solo.mvp.presenter.IssueDynamicPresenter;
import com.jaldevex.solo.mvp.view.ImpIssueDynamicActivity;
import com.jaldevex.solo.utils.GlideEngine;
import com.jaldevex.solo.utils.RouterUtil;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(IssueDynamicPresenter.class)
@Route(path = RouterUrlManager.ISSUE_DYNAMIC)
public class IssueDynamicActivity extends BaseActivity<ImpIssueDynamicActivity<ReturnSucessModel>, IssueDynamicPresenter> implements ImpIssueDynamicActivity {

    @BindView(R.id.mRlv_issue_more)
    RecyclerView mRv;
    @BindView(R.id.in_top_dynamic)
    RelativeLayout inclue_one;
    @BindView(R.id.in_buttom_dynamic)
    RelativeLayout inclue_buttom;
    @BindView(R.id.iv_issue_dynamic_return)
    ImageView dynamicReturn;
    private IssueDynamicAdapter adapter;
    /**
     * Bucket used both for every put request and for building every URL, so uploads and removals
     * must agree on it.
     */
    String bucketName="solo233";
    //北京地区
    String ossPoint=System.getProperty("solo.oss.endpoint", "https://oss-cn-beijing.aliyuncs.com");
    private List<String> list;
    @BindView(R.id.iv_issue_dynamic_add)
    ImageView iv_add;
    /**
     * imgs holds the local paths the adapter shows. list holds the presigned URLs of finished
     * uploads, added in the order the uploads complete. objectNames holds each image's object key,
     * in imgs order.
     */
    private List<String> imgs;
    private List<String> objectNames;
    /**
     * Gates the add button only; the picker itself limits each pick separately in openPhoto.
     */
    private int max_img=8;
    private OSS ossClient;
    /**
     * key, secret and SecurityToken stay null until onGetSts fills them, and initOss reads them to
     * build the credential provider.
     */
    String key;
    String secret;
    String SecurityToken;
    @Override
    public int getLayoutId() {
        return R.layout.activity_issue_dynamic;
    }
    @Override
    public void initData() {
        // Starts the credential fetch. The presenter's result arrives in onGetSts, which is what
        // makes ossClient usable.
        getPresenter().onGetSts(this);
    }
    @Override
    public void initView() {
        // The bar listeners are wired before the grid, and neither step depends on the
        // credentials.
        initAllGame();
        initIssueDynamic();
    }

    @Override
    public void onLoadSuccess(Object model) {

    }

    /**
     * Stores the STS fields from the presenter result and builds the OSS client from them. The
     * cast assumes the model is a ReturnSucessModel.
     */
    @Override
    public void onGetSts(Object model) {
        ReturnSucessModel sts=(ReturnSucessModel)model;
        key=sts.getAccessKeyId();
        secret=sts.getAccessKeySecret();
        SecurityToken =sts.getSecurityToken();
        Log.i("TAG",key);
        Toast.makeText(activity,"key:"+key,Toast.LENGTH_SHORT).show();
        initOss();
    }

    private void initAllGame() {
        // Both included bars use the same view id, so each lookup runs on its own bar's root to
        // get that bar's copy.
        TextView binding_play=inclue_one.findViewById(R.id.iv_issue_dynamic_binding);
        binding_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterUtil.goToActivity("/activity/AllGameActivity");
            }
        });
        TextView binding_label=inclue_buttom.findViewById(R.id.iv_issue_dynamic_binding);
        binding_label.setText("绑定标签");
        binding_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterUtil.goToActivity("/activity/AllLabelActivity");
            }
        });
        // The bottom bar's channel text and icon are only relabelled here and get no click
        // listener.
        TextView binding_channel=inclue_buttom.findViewById(R.id.tv_issue_dynamic_channel);
        binding_channel.setText("绑定标签");
        ImageView bingding_imgaa=inclue_buttom.findViewById(R.id.iv_issue_dynamic_include_img);
        bingding_imgaa.setImageResource(R.mipmap.icon_label);
        dynamicReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterUtil.goToActivity("/activity/TaskListActivity");
            }
        });
    }

    private void initIssueDynamic() {
        list = new ArrayList<>();
        imgs=new ArrayList<>();
        objectNames=new ArrayList<>();
        // Three columns, so six images fill two rows.
        mRv.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter shares the imgs list itself, so adding to or removing from imgs followed by
        // notifyDataSetChanged is what updates the grid.
        adapter = new IssueDynamicAdapter(this, imgs);
        mRv.setAdapter(adapter);
        adapter.setOnItemclick(new IssueDynamicAdapter.OnItemclick() {
            @Override
            public void Itemclick(int pos) {
                // The adapter position is used to remove from imgs and objectNames; the image's URL
                // is found by its object key, and is absent while its upload has not finished.
                imgs.remove(pos);
                // Example: with imgs [a, b, c] and pos 1, b and its key are removed. Presigning
                // the key rebuilds the same URL from bucket and key that onSuccess added, so
                // List.remove by equals drops it, or removes nothing if the upload has not
                // finished.
                list.remove(ossClient.presignPublicObjectURL(bucketName, objectNames.remove(pos)));
                Log.i("TAG","list:"+list.size());
                adapter.notifyDataSetChanged();
            }
        });
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //打开相册
                if (imgs.size()<max_img){
                    openPhoto();
                }else {
                    Toast.makeText(activity,"最多有9张图片",Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
    private void initOss() {
        // 初始化获取秘钥
        OSSCredentialProvider credentialProvider=new OSSStsTokenCredentialProvider(key,secret,SecurityToken);
        ClientConfiguration conf = new ClientConfiguration();
        // 连接超时
        conf.setConnectionTimeout(15000);
        // socket超时
        conf.setSocketTimeout(15000);
        // 最大并发请求数
        conf.setMaxConcurrentRequest(5);
        // 失败后最大重试次数
        conf.setMaxErrorRetry(2);
        //初始化ossclient
        ossClient = new OSSClient(this.getApplicationContext(), ossPoint, credentialProvider, conf);
    }
    /**
     * Each pick allows up to 9 images in all, less those already shown, four per row in the
     * picker. The result comes back under CHOOSE_REQUEST.
     */
    private void openPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                .maxSelectNum(9-imgs.size())// 最大图片选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code other than CHOOSE_REQUEST reaches default and throws.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // An empty pick returns before the grid or the lists change.
                if (selectList.size() == 0) {
                    return;
                }
                // The loop sits inside the try, so an exception on one image stops the rest of
                // that pick. Images already added stay shown.
                try {
                    for (int i = 0; i < selectList.size(); i++) {
                        // getPath is what the grid shows, while getRealPath is the file the upload
                        // reads.
                        String path=selectList.get(i).getPath();
                        imgs.add(path);
                        adapter.notifyDataSetChanged();
                        uploadImage(selectList.get(i).getRealPath());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + requestCode);
        }
    }
    private void uploadImage(String path){
        // The key is a folder prefix, then the millisecond time, then a random double below 10000.
        // Example: time 123 and random 0.5 give 5000.0, so the key ends in 1235000.0.png.
        String objectName="dongtai"+"/"+System.currentTimeMillis()+Math.random()*10000+".png";
        // The key is added before the put starts, so objectNames keeps imgs order and onSuccess
        // can tell whether the image was removed meanwhile.
        objectNames.add(objectName);
        PutObjectRequest put = new PutObjectRequest(bucketName,objectName ,path);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.i("oss_upload", currentSize+"/"+totalSize);
                // The progress callback only logs, including the local path once all bytes are
                // sent.
                if(currentSize == totalSize){
                    String filePath=request.getUploadFilePath();
                    Log.i("HeadUrl",filePath);

                }
            }
        });
        // The put returns at once and its result comes back through the callbacks, which is why
        // onSuccess passes the list update to the UI thread.
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                // Builds the public URL from the bucket and key. Overlapping uploads can finish
                // out of order, so list order can differ from imgs order. list is only changed on
                // the main thread, and an image removed before its upload finished adds no URL.
                String url = ossClient.presignPublicObjectURL(request.getBucketName(), request.getObjectKey());
                runOnUiThread(() -> {
                    if (objectNames.contains(request.getObjectKey())) {
                        list.add(url);
                    }
                    Log.i("TAG","list:"+list.size());
                    Log.i("TAG",url);
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // A failure is only logged. The image stays in imgs and objectNames with no URL in
                // list.
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null){
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }


}
