/*
 * An immutable item for menu lists with two constructors. Each constructor leaves the other's
 * fields at their defaults, so a carousel item has img 0, and a menu item has id 0 and a null
 * drawable.
 */
package com.alviria.tutv.models;

import android.graphics.drawable.Drawable;

/**
 * One menu or server entry. The home carousel builds it with an id and a drawable; the side menus
 * and the server list build it with a drawable resource id (0 for none).
 */
public class MenuModel {

    private int id;
    private String title;
    private Drawable drawable;
    private int img;

    public MenuModel(int id, String title, Drawable drawable) {
        this.id = id;
        this.title = title;
        this.drawable = drawable;
    }

    public MenuModel(String title, int img) {
        this.title = title;
        this.img = img;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public int getImg() {
        return img;
    }
}
