/*
 * Contract for screens that supply a layout id and a view-setup step; BaseActivity calls both
 * during onCreate.
 */
package com.jaldevex.solo.base;

public interface BaseViewInterface{
    /**
     * 绑定布局，只需要复写该方法完成布局绑定即可
     */
    int getLayoutId();

    /**
     * 初始化控件
     */
    void initView();
}
