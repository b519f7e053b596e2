/*
 * Wraps a row type so that circle post rows reuse the shape of HomeFollowModel.DataBean and its
 * type rule.
 */
package com.jaldevex.solo.mvp.model;

public class CircleDetailAllModel {

    /**
     * A post row of a circle; only the type is given, the other fields stay null.
     */
    public static class DataBean extends HomeFollowModel.DataBean {
        public DataBean(int type) {
            super(null, null, null, null, null, null, null, 0, 0, type);
        }
    }
}
