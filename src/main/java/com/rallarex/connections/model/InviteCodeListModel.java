/*
 * Wraps a set of invite codes: summary counts plus a list of InviteCodeInfo entries, each holding
 * one code, its owner and user ids, its used state and its times. The outer object and the nested
 * class are plain holders filled through setters and read through getters, and nothing checks the
 * counts against the list size.
 */
package com.rallarex.connections.model;

import java.util.List;

public class InviteCodeListModel {

    /**
     * exchange_count is an int while total and unexchange_count are strings, so the three counts
     * cannot be added or compared without first parsing the two string ones.
     */
    private int exchange_count;
    private String total;
    private String unexchange_count;
    private List<InviteCodeInfo> list;

    public int getExchange_count() {
        return exchange_count;
    }

    /**
     * Returns the stored list reference itself, or null if setList was never called.
     */
    public List<InviteCodeInfo> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    public String getUnexchange_count() {
        return unexchange_count;
    }

    public void setExchange_count(int exchange_count) {
        this.exchange_count = exchange_count;
    }

    public void setList(List<InviteCodeInfo> list) {
        this.list = list;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUnexchange_count(String unexchange_count) {
        this.unexchange_count = unexchange_count;
    }

    /**
     * Because it is static, it can be created without an outer InviteCodeListModel and holds no
     * reference back to the summary it is listed in.
     */
    public static class InviteCodeInfo {

        private String code;
        private String create_time;
        private String id;
        private String invite_u_id;
        /**
         * The used state is a string rather than a boolean, so callers compare its text.
         */
        private String is_used;
        private String product;
        private String u_id;
        private String update_time;

        public String getCode() {
            return code;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public String getInvite_u_id() {
            return invite_u_id;
        }

        public String getIs_used() {
            return is_used;
        }

        public String getProduct() {
            return product;
        }

        public String getU_id() {
            return u_id;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInvite_u_id(String invite_u_id) {
            this.invite_u_id = invite_u_id;
        }

        public void setIs_used(String is_used) {
            this.is_used = is_used;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public void setU_id(String u_id) {
            this.u_id = u_id;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }
    }
}
