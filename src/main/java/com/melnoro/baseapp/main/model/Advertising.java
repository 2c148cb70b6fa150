package com.melnoro.baseapp.main.model;

/**
 * The sold-count line of the home page.
 */
public class Advertising {
    private String message;

    public Advertising(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
