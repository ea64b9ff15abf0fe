/*
 * Holds one VIP price option: header, footer, gift and corner-badge texts, the prices in money and
 * old_money, and two UI flags. The prices and the fee are strings, so comparing or computing with
 * them means parsing first. is_permanent is the only int field, and isSelect and isChoosed are the
 * only booleans; both flags start false.
 */
package com.rallarex.connections.model;

public class BuyVipPriceModel {
    private String active_header;
    private String content_footer;
    private String content_header;
    /**
     * del is a string, not a flag, and this class gives it no meaning.
     */
    private String del;
    private String fee;
    private String gift_content;
    private String gift_title;
    private String id;
    /**
     * An int rather than a boolean; this class defines no meaning for its values, and it is 0
     * until set.
     */
    private int is_permanent;
    /**
     * money and old_money are stored as text, so a value such as "9.90" must be parsed before the
     * two are compared or subtracted.
     */
    private String money;
    private String old_money;
    private String product;
    private String remark;
    private String right_upper_corner_header;
    private String sys;
    private String type;
    /**
     * Neither flag is derived from the price fields, and setting one leaves the other unchanged,
     * so callers own both.
     */
    private boolean isSelect;
    private boolean isChoosed;

    public String getActive_header() {
        return active_header;
    }

    public String getContent_footer() {
        return content_footer;
    }

    public String getContent_header() {
        return content_header;
    }

    public String getDel() {
        return del;
    }

    public String getFee() {
        return fee;
    }

    public String getGift_content() {
        return gift_content;
    }

    public String getGift_title() {
        return gift_title;
    }

    public String getId() {
        return id;
    }

    public int getIs_permanent() {
        return is_permanent;
    }

    public String getMoney() {
        return money;
    }

    public String getOld_money() {
        return old_money;
    }

    public String getProduct() {
        return product;
    }

    public String getRemark() {
        return remark;
    }

    public String getRight_upper_corner_header() {
        return right_upper_corner_header;
    }

    public String getSys() {
        return sys;
    }

    public String getType() {
        return type;
    }

    /**
     * The accessors follow the field name as isChoosed and setChoosed, so bean-style mapping sees
     * the property as choosed.
     */
    public boolean isChoosed() {
        return isChoosed;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setActive_header(String active_header) {
        this.active_header = active_header;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    public void setContent_footer(String content_footer) {
        this.content_footer = content_footer;
    }

    public void setContent_header(String content_header) {
        this.content_header = content_header;
    }

    public void setDel(String del) {
        this.del = del;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setGift_content(String gift_content) {
        this.gift_content = gift_content;
    }

    public void setGift_title(String gift_title) {
        this.gift_title = gift_title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_permanent(int is_permanent) {
        this.is_permanent = is_permanent;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOld_money(String old_money) {
        this.old_money = old_money;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRight_upper_corner_header(String right_upper_corner_header) {
        this.right_upper_corner_header = right_upper_corner_header;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSys(String sys) {
        this.sys = sys;
    }

    public void setType(String type) {
        this.type = type;
    }
}
