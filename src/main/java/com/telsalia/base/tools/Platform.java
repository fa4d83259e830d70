package com.telsalia.base.tools;

/**
 * The app entries a home config may name; getValue() is the text the server sends as entry.
 */
public enum Platform {
    fish("fish"),
    help("task"),
    horse("horse");

    private final String value;

    Platform(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
