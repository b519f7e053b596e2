/*
 * Hosts a rich text editor for a long post. The photo icon picks media and inserts it as a block,
 * the link icon opens a dialog whose result is inserted as a hyperlink, and the video icon
 * converts the editor content to draft blocks and logs them as formatted JSON. initView finds the
 * editor and wires the included top and bottom bars to the game and label screens.
 */
package com.jaldevex.solo.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.jaldevex.solo.R;
import com.jaldevex.solo.base.BaseActivity;
import com.jaldevex.solo.base.BaseView;
import com.jaldevex.solo.common.RouterUrlManager;
import com.jaldevex.solo.dialog.IssueLongTextDiaLog;
import com.jaldevex.solo.richeditor.DividerVm;
import com.jaldevex.solo.richeditor.DraftEditorBlock;
import com.jaldevex.solo.richeditor.GameVm;
import com.jaldevex.solo.richeditor.ImageVm;
import com.jaldevex.solo.richeditor.JsonUtil;
import com.jaldevex.solo.richeditor.VideoVm;
import com.jaldevex.solo.utils.RouterUtil;
import com.yuruiyin.richeditor.RichEditText;
import com.yuruiyin.richeditor.callback.OnImageClickListener;
import com.yuruiyin.richeditor.model.BlockImageSpanVm;
import com.yuruiyin.richeditor.model.IBlockImageSpanObtainObject;
import com.yuruiyin.richeditor.model.RichEditorBlock;
import com.yuruiyin.richeditor.span.BlockImageSpan;
import com.yuruiyin.richeditor.span.UrlCallback;
import com.yuruiyin.richeditor.utils.FileUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = RouterUrlManager.ISSUE_LONG_TEXT)
public class IssueLongTextActivity extends BaseActivity implements BaseView {

    @BindView(R.id.et_issue_long_txt_title)
    EditText title;
    @BindView(R.id.in_long_top)
    RelativeLayout inclue_one;
    @BindView(R.id.in_long_buttom)
    RelativeLayout inclue_buttom;
    // 富文本编辑器
    private RichEditText richEditText;
    /**
     * Request code that ties handleAddImage to onActivityResult; results under any other code are
     * ignored there.
     */
    private final int GET_PHOTO_REQUEST_CODE = 1;
    /**
     * Tag for the JSON preview log in showJson.
     */
    private final String TAG = "MainActivity";
    @Override
    public int getLayoutId() {
        return R.layout.activity_issue_long_text;
    }

    @Override
    public void initView() {
        // The editor is not annotation-bound, so it is only set once initView runs. clickIssue and
        // onActivityResult rely on it being set.
        richEditText = findViewById(R.id.richEditText);
        initBrand();
    }
    private void initBrand(){
        // Both included bars reuse the same view ids, so each lookup runs on its own bar to reach
        // that bar's copy.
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
        TextView binding_channel=inclue_buttom.findViewById(R.id.tv_issue_dynamic_channel);
        binding_channel.setText("绑定标签");
        ImageView bingding_imgaa=inclue_buttom.findViewById(R.id.iv_issue_dynamic_include_img);
        bingding_imgaa.setImageResource(R.mipmap.icon_label);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_issue_photo, R.id.iv_issue_video, R.id.iv_issue_link})
    public void clickIssue(View view) {
        // The three icons share this handler and are told apart by id. The video icon logs a JSON
        // preview rather than adding a video.
        if (view.getId() == R.id.iv_issue_photo) {
            handleAddImage();
        } else if (view.getId() == R.id.iv_issue_video) {
            List<RichEditorBlock> result = richEditText.getContent();
            List<DraftEditorBlock> draftEditorBlockList = convertEditorContent(result);
            showJson(draftEditorBlockList);
        } else if (view.getId() == R.id.iv_issue_link) {
            IssueLongTextDiaLog dialog = new IssueLongTextDiaLog();
            dialog.show(getSupportFragmentManager(), "IssueLongTextDiaLog");
            dialog.setOnItemclick(new IssueLongTextDiaLog.OnItemclick() {
                @Override
                public void Itemclick(String link, String url) {
                    // Inserts link as the shown text pointing at url. The callback only logs the
                    // url when the link is tapped.
                    richEditText.insertUrl(link, url, new UrlCallback() {
                        @Override
                        public void callback(String url) {
                            Log.i("TAG", "超链接点击：" + url);
                        }
                    });
                    Toast.makeText(IssueLongTextActivity.this, "Link" + url, Toast.LENGTH_SHORT).show();
                }
            });

        }
    }

    /**
     * Copies the type, text and inline styles of each editor block into a draft block, in the same
     * order. For image, video, game and divider blocks it also casts the attached object to the
     * matching type. For example, an image block must carry an ImageVm or the cast throws. Other
     * types, such as plain text, leave every media field unset.
     */
    private List<DraftEditorBlock> convertEditorContent(List<RichEditorBlock> editorBlockList) {
        List<DraftEditorBlock> draftEditorBlockList = new ArrayList<>();
        for (int i = 0; i < editorBlockList.size(); i++) {
            DraftEditorBlock draftEditorBlock = new DraftEditorBlock();
            draftEditorBlock.setBlockType(editorBlockList.get(i).getBlockType());
            draftEditorBlock.setText(editorBlockList.get(i).getText());
            draftEditorBlock.setInlineStyleEntities(editorBlockList.get(i).getInlineStyleEntityList());
            switch (editorBlockList.get(i).getBlockType()) {
                case "image":
                    draftEditorBlock.setImage((ImageVm) editorBlockList.get(i).getBlockImageSpanObtainObject());
                    break;
                case "video":
                    draftEditorBlock.setVideo((VideoVm) editorBlockList.get(i).getBlockImageSpanObtainObject());
                    break;
                case "game":
                    draftEditorBlock.setGame((GameVm) editorBlockList.get(i).getBlockImageSpanObtainObject());
                    break;
                case "divider":
                    draftEditorBlock.setDivider((DividerVm) editorBlockList.get(i).getBlockImageSpanObtainObject());
                    break;
            }
            draftEditorBlockList.add(draftEditorBlock);
        }
        return draftEditorBlockList;
    }

    private void handleAddImage() {
        // Opens a picker over the external images store. Its result returns under
        // GET_PHOTO_REQUEST_CODE.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, GET_PHOTO_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case GET_PHOTO_REQUEST_CODE:
                // A cancelled pick or a null intent inserts nothing.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Uri selectedImageUri = data.getData();
                    String realImagePath = FileUtil.getFileRealPath(this, selectedImageUri);
                    // The file's category picks the block kind. A category other than the three
                    // cases below inserts nothing.
                    String imageType = FileUtil.getFileType(realImagePath);
                    switch (imageType) {
                        // Static images and GIFs both become an ImageVm block.
                        case "static_image":
                            // 普通图片
                            ImageVm imageVm = new ImageVm(realImagePath);
                            doAddBlockImageSpan(realImagePath, imageVm);
                            break;
                        case "gif":
                            // gif图片
                            ImageVm gifVm = new ImageVm(realImagePath);
                            doAddBlockImageSpan(realImagePath, gifVm);
                            break;
                        case "video":
                            VideoVm videoVm = new VideoVm(realImagePath);
                            doAddBlockImageSpan(realImagePath, videoVm);
                            break;
                    }
                }
                break;
            default:
                // do nothing
                break;
        }
    }

    private void doAddBlockImageSpan(String realImagePath, IBlockImageSpanObtainObject blockImageSpanObtainObject) {
        // Wraps the media object for the editor and flags it as not coming from a draft.
        BlockImageSpanVm blockImageSpanVm = new BlockImageSpanVm<>(blockImageSpanObtainObject);
        blockImageSpanVm.setFromDraft(false);
        Log.d("MainActivity", "realImagePath" + realImagePath);
        // The empty click listener means tapping an inserted block does nothing here.
        richEditText.insertBlockImage(realImagePath, blockImageSpanVm, new OnImageClickListener() {
            @Override
            public void onClick(BlockImageSpan blockImageSpan) {

            }
        });
    }

    /**
     * 以json格式预览
     */
    private void showJson(List<DraftEditorBlock> draftEditorBlockList) {
        // Serializes the blocks with Gson, formats the JSON, and logs it at debug level. The
        // leading newline makes the JSON start on its own log line.
        Gson gson = new Gson();
        String content = gson.toJson(draftEditorBlockList);
        JsonUtil jsonUtil = new JsonUtil();
        String formatJsonContent = jsonUtil.getFormatJson(content);
        Log.d(TAG, "\n" + formatJsonContent);
    }
}
