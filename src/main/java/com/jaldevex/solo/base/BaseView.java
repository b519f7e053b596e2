/*
 * Marker interface with no methods, bounding the view types that presenters and activities accept.
 */
package com.jaldevex.solo.base;

public interface BaseView {
}
