/*
 * Mutable holder that pairs an int image value with a name string, read and written through plain
 * getters and setters.
 */
package com.melredor.model;

public final class DrawerModel {
    private int image;
    private String name;

    public final int getImage() {
        return this.image;
    }

    public final void setImage(int image) {
        this.image = image;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
