/*
 * A mutable holder for the credentials: the setters fill it at login, and the @SerializedName keys
 * fix the saved JSON. Renaming a key would leave that field null when earlier saved accounts are
 * read back.
 */
package com.alviria.tutv.models;

import com.google.gson.annotations.SerializedName;

/**
 * The logged-in account. With "remember me" it is saved by SharedPref as Gson JSON
 * (user_name, password, rememberMe) and read back on the next start.
 */
public class LoginModel {

    @SerializedName("user_name")
    private String user_name;
    @SerializedName("password")
    private String password;
    /**
     * Reads as false when it is absent from the saved JSON.
     */
    @SerializedName("rememberMe")
    private boolean rememberMe;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isRememberMe() {
        return rememberMe;
    }

    public void setRememberMe(boolean rememberMe) {
        this.rememberMe = rememberMe;
    }
}
