package com.rallarex.connections.ui.statistical;

import android.content.Context;

import com.rallarex.connections.presenter.StatisticalPresenter;

/**
 * Static entry to the statistics tab's work: it reaches the tab's attached presenter, so the
 * results arrive on the tab. Does nothing while no statistics tab is attached.
 */
public final class StatisticsHelper {

    private StatisticsHelper() {
    }

    /** Reloads every panel of the statistics tab from the database. */
    public static void loadStatistics(Context context) {
        StatisticalPresenter presenter = StatisticalPresenter.current();
        if (presenter != null) {
            presenter.loadStatistics();
        }
    }

    /** Asks the server how many of the user's contacts use the app; the tab then decides. */
    public static void checkContactCount() {
        StatisticalPresenter presenter = StatisticalPresenter.current();
        if (presenter != null) {
            presenter.checkContactCount();
        }
    }
}
