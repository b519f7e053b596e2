/*
 * Only setters exist, so the object is filled field by field before it is serialised. By default
 * Gson leaves null fields out, so a block holding only text and styles carries no image, video,
 * game or divider entry.
 */
package com.jaldevex.solo.richeditor;

import com.yuruiyin.richeditor.model.RichEditorBlock;

import java.util.List;

/**
 * One editor block as saved in a draft; serialised with Gson.
 */
public class DraftEditorBlock {
    private String blockType;
    private String text;
    /**
     * The inline styles keep the editor library's own entity type, so their JSON shape follows
     * that class's fields.
     */
    private List<RichEditorBlock.InlineStyleEntity> inlineStyleEntities;
    private ImageVm image;
    private VideoVm video;
    private GameVm game;
    private DividerVm divider;

    public void setBlockType(String blockType) {
        this.blockType = blockType;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setInlineStyleEntities(List<RichEditorBlock.InlineStyleEntity> inlineStyleEntities) {
        this.inlineStyleEntities = inlineStyleEntities;
    }

    public void setImage(ImageVm image) {
        this.image = image;
    }

    public void setVideo(VideoVm video) {
        this.video = video;
    }

    public void setGame(GameVm game) {
        this.game = game;
    }

    public void setDivider(DividerVm divider) {
        this.divider = divider;
    }
}
