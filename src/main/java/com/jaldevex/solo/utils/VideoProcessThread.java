/*
 * Runs MediaStore video queries on its own looper thread. The constructor starts the thread and
 * binds a handler to it, getFileList queues a query on that handler, and release ends the thread.
 * Queries run one after another in the order they were queued.
 */
package com.jaldevex.solo.utils;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;

import java.util.ArrayList;

/**
 * Background thread that lists the device's video files from MediaStore.
 */
public class VideoProcessThread extends HandlerThread {

    private final Context mContext;
    private final Handler mHandler;

    public VideoProcessThread(Context context) {
        super("VideoProcessThread");
        // Keeps the application context, so the thread never holds on to an activity.
        mContext = context.getApplicationContext();
        // The thread must be started first: getLooper waits for a started thread's looper and
        // returns null for a thread that was never started.
        start();
        mHandler = new Handler(getLooper());
    }

    /**
     * Queries on this thread and calls back on it with the file paths of all videos.
     */
    public void getFileList(VideoListCallBack callBack) {
        mHandler.post(() -> {
            ArrayList<String> videos = new ArrayList<>();
            Cursor cursor = mContext.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Video.Media.DATA}, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    videos.add(cursor.getString(0));
                }
                cursor.close();
            }
            // Runs on this thread, not the main thread. An empty list comes back when the query
            // returns no cursor.
            callBack.onComplete(videos);
        });
    }

    public void release() {
        // Queries already queued still run; posts made after this are dropped.
        quitSafely();
    }

    public interface VideoListCallBack {
        void onComplete(ArrayList<String> videos);
    }
}
