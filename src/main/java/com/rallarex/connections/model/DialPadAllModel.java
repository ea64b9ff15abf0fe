/*
 * Groups the twelve keys of a phone dial pad, one DialPadModel per key. Gson maps the JSON object
 * keys "1" to "9", "*", "0" and "#" onto the fields through @SerializedName, and any key missing
 * from the JSON leaves its field null. Each field also carries a Letter annotation giving its
 * position and the letters printed on that key, kept at run time so it can be read by reflection.
 */
package com.rallarex.connections.model;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class DialPadAllModel {

    /**
     * Key 1 sets an empty letter string explicitly, which equals the default.
     */
    @SerializedName("1")
    @Letter(index = 1, value = "")
    private DialPadModel one;

    @SerializedName("2")
    @Letter(index = 2, value = "ABC")
    private DialPadModel two;

    @SerializedName("3")
    @Letter(index = 3, value = "DEF")
    private DialPadModel three;

    @SerializedName("4")
    @Letter(index = 4, value = "GHI")
    private DialPadModel four;

    @SerializedName("5")
    @Letter(index = 5, value = "JKL")
    private DialPadModel five;

    @SerializedName("6")
    @Letter(index = 6, value = "MNO")
    private DialPadModel six;

    @SerializedName("7")
    @Letter(index = 7, value = "PQRS")
    private DialPadModel seven;

    @SerializedName("8")
    @Letter(index = 8, value = "TUV")
    private DialPadModel eight;

    @SerializedName("9")
    @Letter(index = 9, value = "WXYZ")
    private DialPadModel nine;

    /**
     * The star and hash keys omit value, so the default empty string applies.
     */
    @SerializedName("*")
    @Letter(index = 10)
    private DialPadModel xing;

    /**
     * Zero takes index 11, not 0, because the indexes follow keypad rows left to right: 1 to 9,
     * then star 10, zero 11, hash 12.
     */
    @SerializedName("0")
    @Letter(index = 11, value = "")
    private DialPadModel zero;

    @SerializedName("#")
    @Letter(index = 12)
    private DialPadModel jing;

    /**
     * RUNTIME retention is required for Field.getAnnotation to see Letter; with a shorter
     * retention, reflection would find nothing.
     */
    @Target(ElementType.FIELD)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Letter {
        /**
         * Position of the key, from 1 to 12.
         */
        int index();

        String value() default "";
    }

    /**
     * The getters return null for any key the JSON did not contain.
     */
    public DialPadModel getEight() {
        return eight;
    }

    public DialPadModel getFive() {
        return five;
    }

    public DialPadModel getFour() {
        return four;
    }

    public DialPadModel getJing() {
        return jing;
    }

    public DialPadModel getNine() {
        return nine;
    }

    public DialPadModel getOne() {
        return one;
    }

    public DialPadModel getSeven() {
        return seven;
    }

    public DialPadModel getSix() {
        return six;
    }

    public DialPadModel getThree() {
        return three;
    }

    public DialPadModel getTwo() {
        return two;
    }

    public DialPadModel getXing() {
        return xing;
    }

    public DialPadModel getZero() {
        return zero;
    }

    public void setEight(DialPadModel eight) {
        this.eight = eight;
    }

    public void setFive(DialPadModel five) {
        this.five = five;
    }

    public void setFour(DialPadModel four) {
        this.four = four;
    }

    public void setJing(DialPadModel jing) {
        this.jing = jing;
    }

    public void setNine(DialPadModel nine) {
        this.nine = nine;
    }

    public void setOne(DialPadModel one) {
        this.one = one;
    }

    public void setSeven(DialPadModel seven) {
        this.seven = seven;
    }

    public void setSix(DialPadModel six) {
        this.six = six;
    }

    public void setThree(DialPadModel three) {
        this.three = three;
    }

    public void setTwo(DialPadModel two) {
        this.two = two;
    }

    public void setXing(DialPadModel xing) {
        this.xing = xing;
    }

    public void setZero(DialPadModel zero) {
        this.zero = zero;
    }
}
