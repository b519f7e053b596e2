/*
 * Holds a list of LabelModel entries behind a plain getter and setter; data starts null.
 */
package com.jaldevex.solo.mvp.model;

import java.util.List;

public class AllLabelModel {
    private List<LabelModel> data;

    public List<LabelModel> getData() {
        return data;
    }

    public void setData(List<LabelModel> data) {
        this.data = data;
    }
}
