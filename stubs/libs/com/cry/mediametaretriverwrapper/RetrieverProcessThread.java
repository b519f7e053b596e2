// Stand-in for mediametaretriverwrapper (com.cry.mediametaretriverwrapper): the background
// thread that takes a video's frames at a fixed interval with android.media.MediaMetadataRetriever
// and hands each, scaled down, to the callback on this thread.
package com.cry.mediametaretriverwrapper;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public class RetrieverProcessThread extends Thread {

    public interface BitmapCallBack {
        void onComplete(Bitmap frame);
    }

    private final String mPath;
    private final long mIntervalMs;
    private final int mScale;
    private final BitmapCallBack mCallBack;

    RetrieverProcessThread(String path, long intervalMs, int scale, BitmapCallBack callBack) {
        super("RetrieverProcessThread");
        mPath = path;
        mIntervalMs = intervalMs;
        mScale = scale;
        mCallBack = callBack;
    }

    @Override
    public void run() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(mPath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long durationMs = duration == null ? 0 : Long.parseLong(duration);
            for (long timeMs = 0; timeMs < durationMs; timeMs += mIntervalMs) {
                Bitmap frame = retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame == null) {
                    continue;
                }
                if (mScale > 1) {
                    frame = Bitmap.createScaledBitmap(frame, Math.max(1, frame.getWidth() / mScale),
                            Math.max(1, frame.getHeight() / mScale), true);
                }
                mCallBack.onComplete(frame);
            }
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
        }
    }
}
