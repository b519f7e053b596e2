/*
 * Pairs an id with its label text; both are fixed at construction and readable.
 */
package com.jaldevex.solo.mvp.model;

public class LabelModel {
    private String id;
    private String label;

    public LabelModel(String id, String label) {
        this.id = id;
        this.label = label;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }
}
