package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's IndexAxisValueFormatter (the library is not served): the label of
 * x value i is the i-th given text, empty outside the list.
 */
public class IndexAxisValueFormatter extends ValueFormatter {

    private final List<String> values = new ArrayList<>();

    public IndexAxisValueFormatter(Collection<String> values) {
        if (values != null) {
            this.values.addAll(values);
        }
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < values.size() && index == value ? values.get(index) : "";
    }

    public String[] getValues() {
        return values.toArray(new String[0]);
    }
}
