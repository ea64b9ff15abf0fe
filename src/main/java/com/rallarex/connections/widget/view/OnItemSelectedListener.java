package com.rallarex.connections.widget.view;

/** Told which item a WheelView settled on after the user moved it. */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
