package com.rallarex.connections.contract;

import com.rallarex.connections.model.MyCDkeyModel;

import java.util.List;

/** The default of MyCDkeyView.showList: a list of codes is shown as the grouped code list. */
public final class MyCDkeyViewDefaults {

    private MyCDkeyViewDefaults() {
    }

    @SuppressWarnings("unchecked")
    public static void showList(MyCDkeyView view, List list) {
        view.showMyCdkeyList((List<MyCDkeyModel>) list);
    }
}
