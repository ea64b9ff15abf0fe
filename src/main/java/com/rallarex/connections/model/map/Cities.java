/*
 * Holds two strings, g and n, with plain getters and setters and no checks.
 */
package com.rallarex.connections.model.map;

public class Cities {

    private String g;
    private String n;

    public String getG() {
        return g;
    }

    public String getN() {
        return n;
    }

    public void setG(String g) {
        this.g = g;
    }

    public void setN(String n) {
        this.n = n;
    }
}
