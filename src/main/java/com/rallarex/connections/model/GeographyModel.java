package com.rallarex.connections.model;

/**
 * Where the user was (last located city and coordinates); stored as JSON in the prefs and in a contact's first_add_content.
 */
public class GeographyModel {
    private String city;
    /** longitude */
    private String lon;
    /** latitude */
    private String lat;
    /** when the contact was added there, seconds since the epoch */
    private String time;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
