package com.rallarex.connections.ui.mine;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rallarex.connections.TestWorld;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The backend stand-in and a user logged in on it the way the app stores a login. */
final class MineTestSupport extends TestWorld {
    MineTestSupport() {
        startServer();
    }

    /** The mine tab, shown and loaded (it stores the user's data from the server). */
    static MineFragment openMineTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        settle();
        return mine;
    }

    /** The showing dialog with a view showing text (the latest such), or null. */
    static Dialog dialogWith(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && findText(dialog, text) != null ? dialog : null;
    }

    static TextView findText(Dialog dialog, String text) {
        return findText(dialog.getWindow().getDecorView(), text);
    }
}
