/*
 * A Realm-stored live TV category that Gson fills from the JSON keys category_id, category_name
 * and parent_id. Only the id and name have getters, and only the visibility flag can change after
 * construction.
 */
package com.alviria.tutv.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A live TV category. Gson fills it from the server's category list and Realm stores it by its
 * id, so a second load replaces the rows. isVisible is false for categories the user hid.
 */
public class CategoryModel extends RealmObject {

    @PrimaryKey
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("parent_id")
    private int parentId;
    /**
     * This field has no JSON key, so Gson keeps the initializer's value and every new category
     * starts visible.
     */
    private boolean isVisible = true;

    /**
     * Realm and Gson both create instances through this no-argument constructor.
     */
    public CategoryModel() {
    }

    public CategoryModel(String categoryId, String categoryName, int parentId) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.parentId = parentId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }
}
