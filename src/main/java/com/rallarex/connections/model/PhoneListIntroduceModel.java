/*
 * Holds three int values for one step of an introduction: image, description and step. Each
 * defaults to 0 until set, and nothing here checks their ranges.
 */
package com.rallarex.connections.model;

public class PhoneListIntroduceModel {

    private int image;
    private int description;
    private int step;

    public int getDescription() {
        return description;
    }

    public int getImage() {
        return image;
    }

    public int getStep() {
        return step;
    }

    public void setDescription(int description) {
        this.description = description;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
