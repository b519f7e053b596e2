/*
 * View contract that adds a callback reporting a failed load-more, with its message.
 */
package com.jaldevex.solo.base;

public interface BaseFailView extends BaseView {
    public void onLoadMoreFail(String message);
}
