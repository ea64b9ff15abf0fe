package app.dialog;

import android.content.Context;

import com.rallarex.connections.db.tool.DBUpdateTool;

import app.util.AppExecutors;

/**
 * A {@link RemindDialog} that also stores the picked time as the contact's next contact time
 * (off the main thread) before telling its listener.
 */
public class RemindTimeDialog extends RemindDialog {

    public RemindTimeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onTimePicked(String value) {
        final String uuid = contactUuid;
        final DBUpdateTool updateTool = new DBUpdateTool(getContext());
        AppExecutors.getInstance().diskIO().execute(() -> updateTool.updateNextContactTime(uuid, value));
    }
}
