package com.rallarex.connections.contract;

import java.util.List;

/**
 * What a view that shows no list does with the list callbacks of its contract: nothing.
 */
public final class BaseViewDefaults {

    private BaseViewDefaults() {
    }

    public static void handleListResult(Object view, List list) {
    }

    public static void handleListChanged(Object view, List list) {
    }
}
