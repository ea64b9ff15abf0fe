/*
 * Holds one score record: ids for the record and its owner, the score, a creation time, text
 * content, product, type and day, all as strings. It is the element type of KCoinDataModel's list,
 * and its toString prints every field for logging.
 */
package com.rallarex.connections.model;

public class KCoinModel {

    private String id;
    private String u_id;
    /**
     * score is a string, so summing or comparing records needs parsing first; a non-numeric value
     * fails at that parsing step, not here.
     */
    private String score;
    private String create_time;
    private String content;

    private String product;
    private String type;
    private String day;

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDay() {
        return day;
    }

    public String getId() {
        return id;
    }

    public String getProduct() {
        return product;
    }

    public String getScore() {
        return score;
    }

    public String getType() {
        return type;
    }

    public String getU_id() {
        return u_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    @Override
    public String toString() {
        // Each field is wrapped in quotes, and a null field prints as the four letters null inside
        // them, so null and the text "null" look the same in the output.
        return "KCoinModel{" +
                "id='" + id + '\'' +
                ", u_id='" + u_id + '\'' +
                ", score='" + score + '\'' +
                ", create_time='" + create_time + '\'' +
                ", content='" + content + '\'' +
                ", product='" + product + '\'' +
                ", type='" + type + '\'' +
                ", day='" + day + '\'' +
                '}';
    }
}
