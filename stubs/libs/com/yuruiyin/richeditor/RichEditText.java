// Stand-in for RichEditor (com.yuruiyin.richeditor): an EditText whose content is text paragraphs,
// image blocks (each on its own line) and tappable links, read back as a list of blocks.
package com.yuruiyin.richeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.yuruiyin.richeditor.callback.OnImageClickListener;
import com.yuruiyin.richeditor.model.BlockImageSpanVm;
import com.yuruiyin.richeditor.model.RichEditorBlock;
import com.yuruiyin.richeditor.span.BlockImageSpan;
import com.yuruiyin.richeditor.span.UrlCallback;

import java.util.ArrayList;
import java.util.List;

public class RichEditText extends AppCompatEditText {

    // The character an image block's span covers.
    private static final String IMAGE_PLACEHOLDER = "\uFFFC";

    public RichEditText(Context context) {
        super(context);
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void insertBlockImage(String filePath, BlockImageSpanVm blockImageSpanVm, OnImageClickListener onImageClickListener) {
        BlockImageSpan imageSpan = new BlockImageSpan(getContext(), loadBitmap(filePath), blockImageSpanVm);
        Editable editable = getText();
        int start = getSelectionStart();
        SpannableStringBuilder block = new SpannableStringBuilder();
        if (start > 0 && editable.charAt(start - 1) != '\n') {
            block.append('\n');
        }
        int imageStart = block.length();
        block.append(IMAGE_PLACEHOLDER);
        block.setSpan(imageSpan, imageStart, block.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        block.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onImageClickListener.onClick(imageSpan);
            }
        }, imageStart, block.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        block.append('\n');
        editable.replace(start, getSelectionEnd(), block);
        setSelection(start + block.length());
    }

    public void insertUrl(String text, String url, UrlCallback urlCallback) {
        SpannableStringBuilder link = new SpannableStringBuilder(text);
        link.setSpan(new URLSpan(url) {
            @Override
            public void onClick(View widget) {
                urlCallback.callback(getURL());
            }
        }, 0, link.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start = getSelectionStart();
        getText().replace(start, getSelectionEnd(), link);
        setSelection(start + link.length());
    }

    /**
     * One block per non-empty line: an image block for a line holding an image, else a "normal"
     * text block.
     */
    public List<RichEditorBlock> getContent() {
        // Text blocks never get inline style ranges in this stub, unlike RichEditor, whose
        // getContent records the styled ranges, such as bold or italic, of each normal text block.
        List<RichEditorBlock> blocks = new ArrayList<>();
        Editable editable = getText();
        int lineStart = 0;
        while (lineStart <= editable.length()) {
            int lineEnd = editable.toString().indexOf('\n', lineStart);
            if (lineEnd < 0) {
                lineEnd = editable.length();
            }
            if (lineEnd > lineStart) {
                RichEditorBlock block = new RichEditorBlock();
                BlockImageSpan[] images = editable.getSpans(lineStart, lineEnd, BlockImageSpan.class);
                if (images.length > 0) {
                    BlockImageSpanVm vm = images[0].getBlockImageSpanVm();
                    block.setBlockType(vm.getSpanObject().getType());
                    block.setBlockImageSpanObtainObject(vm.getSpanObject());
                } else {
                    block.setBlockType("normal");
                    block.setText(editable.subSequence(lineStart, lineEnd).toString());
                }
                blocks.add(block);
            }
            lineStart = lineEnd + 1;
        }
        return blocks;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int offset = getOffsetForPosition(event.getX(), event.getY());
            ClickableSpan[] spans = getText().getSpans(offset, offset, ClickableSpan.class);
            if (spans.length > 0) {
                spans[0].onClick(this);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    // The file's picture (a video's first frame) scaled to the editor's text width.
    private Bitmap loadBitmap(String filePath) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = Math.max(1, options.outWidth / width);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            bitmap = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Images.Thumbnails.MINI_KIND);
        }
        if (bitmap == null || bitmap.getWidth() == 0) {
            return bitmap;
        }
        int height = Math.max(1, bitmap.getHeight() * width / bitmap.getWidth());
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
