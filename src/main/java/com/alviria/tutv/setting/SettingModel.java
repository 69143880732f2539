/*
 * Holds one menu row's data. The two-argument constructor leaves viewAction 0 and isActive false,
 * which gives a plain row. isActive is public and also settable through setActive, so a switch row
 * can be flipped in place and then redrawn.
 */
package com.alviria.tutv.setting;

/**
 * One row of a settings or options menu: a title and an icon resource (0 for none). A viewAction
 * of 1 makes the row a switch, shown on or off by isActive.
 */
public class SettingModel {

    private String title;
    private int image;
    private int viewAction;
    public boolean isActive;

    public SettingModel(String title, int image) {
        this.title = title;
        this.image = image;
    }

    public SettingModel(String title, int image, int viewAction, boolean isActive) {
        this.title = title;
        this.image = image;
        this.viewAction = viewAction;
        this.isActive = isActive;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }

    public int getViewAction() {
        return viewAction;
    }

    public void setActive(boolean active) {
        isActive = active;
    }
}
