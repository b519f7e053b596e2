/*
 * Adds nothing to BaseModel, and extending the raw type leaves data typed as Object.
 */
package com.jaldevex.solo.mvp.model;

public class HomeBaseModel extends BaseModel {
}
