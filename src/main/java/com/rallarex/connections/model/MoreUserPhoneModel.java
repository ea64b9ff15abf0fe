/*
 * Extends YellowTb with an item type and a type name, so one class can act both as a plain record
 * and as a typed row in a multi-item list.
 */
package com.rallarex.connections.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.rallarex.connections.db_yellow.YellowTb;

//更多用户手机号
public class MoreUserPhoneModel extends YellowTb implements MultiItemEntity {


    /**
     * For example, new MoreUserPhoneModel(1, name) gives getItemType() 1; the implicit super()
     * call leaves YellowTb state to that class's no-arg constructor.
     */
    public MoreUserPhoneModel(int itemType, String typeName) {
        setItemType(itemType);
        setTypeName(typeName);
    }

    /**
     * Leaves itemType at 0 and typeName null.
     */
    public MoreUserPhoneModel() {
    }

    private int itemType;

    private String typeName;


    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
