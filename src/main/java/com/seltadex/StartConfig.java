/*
 * Immutable pair of a width and a height, set once in the constructor and read back through
 * getters.
 */
package com.seltadex;

/**
 * The size, in pixels, that the start image is decoded to.
 */
public class StartConfig {

    private final int width;
    private final int height;

    public StartConfig(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
