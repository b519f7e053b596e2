// Stand-in for mediametaretriverwrapper (com.cry.mediametaretriverwrapper): takes frames of a
// video file at a fixed interval, off the main thread.
package com.cry.mediametaretriverwrapper;

public class MediaMetadataRetrieverWrapper {

    private String mPath;
    // Frames always come from MediaMetadataRetriever (software decoding), so this is only kept.
    private boolean mForceFallBack;

    public void forceFallBack(boolean forceFallBack) {
        mForceFallBack = forceFallBack;
    }

    public void setDataSource(String path) {
        mPath = path;
    }

    /**
     * Frames every intervalMs, shrunk to 1/scale, each passed to callBack on a background thread.
     */
    public void getFramesInterval(long intervalMs, int scale, RetrieverProcessThread.BitmapCallBack callBack) {
        new RetrieverProcessThread(mPath, intervalMs, scale, callBack).start();
    }
}
