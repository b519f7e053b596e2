/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.jaldevex.solo.mvp.model;

public class CommunityCircleHotChildModel {
}
