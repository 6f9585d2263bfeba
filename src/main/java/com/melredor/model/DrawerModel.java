package com.melredor.model;

/**
 * Menu item with an image and a name.
 */
public final class DrawerModel {
    private int image;
    private String name;

    /**
     * Both accessor pairs read and write the same two fields, so either pair may be used.
     */
    public final String getNames() {
        return this.name;
    }

    public final void setNames(String name) {
        this.name = name;
    }

    public final int getImages() {
        return this.image;
    }

    public final void setImages(int image) {
        this.image = image;
    }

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
