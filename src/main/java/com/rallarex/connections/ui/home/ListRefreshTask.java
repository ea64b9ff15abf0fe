package com.rallarex.connections.ui.home;

public  class ListRefreshTask implements Runnable {
    public final ContactTimeUpdater updater;

    public ListRefreshTask(ContactTimeUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void run() {
        // Removes the tapped contact's row (gone already after a second tap), then shows the
        // remaining row count.
        updater.listener.host.adapter.remove(updater.contact);
        updater.listener.host.mTxtPageHint.setText("过去一年逾期联系" + updater.listener.host.adapter.getData().size() + "人");
    }

}
