package com.rallarex.connections.db_phone;

/**
 * A row of the number-region lookup: a 7-digit number prefix (phones) with its carrier type and
 * the region it belongs to (regions). Rows read from a query that selects only some columns keep
 * the defaults for the others.
 */
public class PhoneTb {
    private int id;
    /** the first 7 digits of a mobile number */
    private String number;
    /** carrier: 1 China Mobile, 3 China Unicom (the codes DialPadContactAdapter draws icons for) */
    private int type;
    private int region_id;
    private String province;
    private String city;
    private String zip_code;
    private String area_code;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The carrier code, as stored in a contact number's isp.
     */
    public int getIsp() {
        return type;
    }

    public int getRegion_id() {
        return region_id;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZip_code() {
        return zip_code;
    }

    public void setZip_code(String zip_code) {
        this.zip_code = zip_code;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }
}
