// Stand-in for RichEditor (com.yuruiyin.richeditor): file path and media kind of a picked file.
package com.yuruiyin.richeditor.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class FileUtil {

    private static final List<String> IMAGE_EXTENSIONS = Arrays.asList("jpg", "jpeg", "png", "webp", "bmp", "heic", "heif");
    private static final List<String> VIDEO_EXTENSIONS = Arrays.asList("mp4", "3gp", "mkv", "webm", "avi", "mov", "flv", "m4v", "ts", "wmv");

    public static String getFileRealPath(Context context, Uri uri) {
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * "static_image", "gif" or "video" by the file's extension; null for anything else.
     */
    public static String getFileType(String path) {
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if ("gif".equals(extension)) {
            return "gif";
        }
        if (IMAGE_EXTENSIONS.contains(extension)) {
            return "static_image";
        }
        if (VIDEO_EXTENSIONS.contains(extension)) {
            return "video";
        }
        return null;
    }
}
