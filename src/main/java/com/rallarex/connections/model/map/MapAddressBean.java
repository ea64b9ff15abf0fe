/*
 * Groups address data into three lists: municipalities and other hold Cities entries directly,
 * while provinces holds Provinces, each with its own Cities list. Lists are stored by reference
 * and stay null until set.
 */
package com.rallarex.connections.model.map;

import java.util.List;

public class MapAddressBean {


    private List<Cities> municipalities;
    private List<Cities> other;
    private List<Provinces> provinces;

    public List<Cities> getMunicipalities() {
        return municipalities;
    }

    public List<Cities> getOther() {
        return other;
    }

    public List<Provinces> getProvinces() {
        return provinces;
    }

    public void setMunicipalities(List<Cities> municipalities) {
        this.municipalities = municipalities;
    }

    public void setOther(List<Cities> other) {
        this.other = other;
    }

    public void setProvinces(List<Provinces> provinces) {
        this.provinces = provinces;
    }
}
