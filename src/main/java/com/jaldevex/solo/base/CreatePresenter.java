/*
 * Annotation naming a BasePresenter subclass. It is retained at runtime, so reflection can read
 * it, and marked inherited, so subclasses of an annotated class also carry it.
 */
package com.jaldevex.solo.base;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention (RetentionPolicy.RUNTIME)
@Inherited
public @interface CreatePresenter {
    Class<? extends BasePresenter> value();
}
