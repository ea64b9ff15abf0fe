/*
 * Describes one product entry: id, title, score, product, creation time, a del marker, an ordernum
 * string and a product_str label, all held as strings with plain accessors. The nested Id class
 * holds five fixed string ids, each named after a VIP duration, so callers can compare them with
 * getId().
 */
package com.rallarex.connections.model;

public class KCoinProductModel {

    private String id;
    private String title;
    private String score;
    private String product;
    private String create_time;
    private String del;
    /**
     * ordernum is a string, so sorting by it compares text: "10" sorts before "9" unless callers
     * parse it first.
     */
    private String ordernum;
    private String product_str;

    public String getCreate_time() {
        return create_time;
    }

    public String getDel() {
        return del;
    }

    public String getId() {
        return id;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public String getProduct() {
        return product;
    }

    public String getProduct_str() {
        return product_str;
    }

    public String getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDel(String del) {
        this.del = del;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setProduct_str(String product_str) {
        this.product_str = product_str;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "KCoinProductModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", score='" + score + '\'' +
                ", product='" + product + '\'' +
                ", create_time='" + create_time + '\'' +
                ", del='" + del + '\'' +
                ", ordernum='" + ordernum + '\'' +
                ", product_str='" + product_str + '\'' +
                '}';
    }

    /**
     * The constants are strings, not ints, so match them with equals:
     * ID_YEAR_VIP.equals(model.getId()) is true only when the id is exactly "2", while == would
     * compare references.
     */
    public static class Id {
        public static final String ID_MONTH_VIP = "1";
        public static final String ID_YEAR_VIP = "2";
        public static final String ID_THREE_YEAR_VIP = "3";
        public static final String ID_FIVE_YEAR_VIP = "4";
        public static final String ID_FOREVER_VIP = "5";

    }
}
