/*
 * Holds one game entry's id, image, name, sorce and synopsis, all set once in the constructor;
 * only name, sorce and synopsis can be read back.
 */
package com.jaldevex.solo.mvp.model;

public class AllGameModel {
    private String id;
    private String img;
    private String name;
    private String sorce;
    private String synopsis;

    public AllGameModel(String id, String img, String name, String sorce, String synopsis) {
        this.id = id;
        this.img = img;
        this.name = name;
        this.sorce = sorce;
        this.synopsis = synopsis;
    }

    public String getName() {
        return name;
    }

    public String getSorce() {
        return sorce;
    }

    public String getSynopsis() {
        return synopsis;
    }
}
