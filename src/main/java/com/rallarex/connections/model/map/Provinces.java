/*
 * Holds the same g and n strings as Cities plus a Cities list, forming the second level beneath
 * MapAddressBean; setCities keeps the caller's list reference.
 */
package com.rallarex.connections.model.map;

import java.util.List;

public class Provinces {

    private String g;
    private String n;
    private List<Cities> cities;

    public List<Cities> getCities() {
        return cities;
    }

    public String getG() {
        return g;
    }

    public String getN() {
        return n;
    }

    public void setCities(List<Cities> cities) {
        this.cities = cities;
    }

    public void setG(String g) {
        this.g = g;
    }

    public void setN(String n) {
        this.n = n;
    }

}
