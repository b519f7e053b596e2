/*
 * Source-retained annotation holding four string constants that name block span kinds: image,
 * game, divider and video.
 */
package com.jaldevex.solo.richeditor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BlockImageSpanType {

    String IMAGE = "image";

    String GAME = "game";

    String DIVIDER = "divider";

    String VIDEO = "video";
}
