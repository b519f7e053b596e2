/*
 * Shared keys, flags, sizes and cache paths. The two paths are built when the class is
 * initialised, from the application context's cache directory.
 */
package com.jaldevex.solo.common;

import java.io.File;

public class Constant {

    public static final String LOGIN_INTERCEPTOR = "登录拦截器";
    /**
     * The login interceptor compares this value with a postcard's extra flag.
     */
    public static final int LOGIN_EXTRA = 0x01;

    public static final String IS_LOGIN = "isLogin";
    public static final String USER_NAME = "userName";
    public static final String PASS_WORD = "passWord";

    public static final String DIALOG_COMMENT_DETAIL = "CommentDetailDialog";


    /**
     * AppContext.getInstance() must already be usable when this path or PATH_IMGS is first read.
     */
    public static final String PATH_DATA = AppContext.getInstance().getCacheDir().getAbsolutePath() + File.separator + "data";// /data/data/<application package>/cache/data

    public static final String PATH_IMGS = PATH_DATA + "/tp/imgs" ;// /data/data/<application package>/cache/data/tp/imgs


    public static final int HEAD_WIDTH = 160 ;// 头像压缩宽度


    public static final int HEAD_HEIGHT = 160 ;// 头像压缩高度
}
