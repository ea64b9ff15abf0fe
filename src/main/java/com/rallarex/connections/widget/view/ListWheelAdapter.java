package com.rallarex.connections.widget.view;

import java.util.List;

/** The items a WheelView shows, drawn with their toString(). */
public class ListWheelAdapter<T> {

    private final List<T> items;

    public ListWheelAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    public T getItem(int index) {
        return index >= 0 && index < getItemsCount() ? items.get(index) : null;
    }

    public String getItemText(int index) {
        T item = getItem(index);
        return item == null ? "" : item.toString();
    }
}
