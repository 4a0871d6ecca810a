/*
 * Handler-side step of the result-list chain: passes the loaded list to the UI thread through a
 * ResultListUpdater.
 */
package com.dranetro.common.ui.activities;

import java.util.List;

class ResultListPoster implements Runnable {
    final ResultListLoader owner;
    final List list;

    ResultListPoster(ResultListLoader resultListLoader, List list) {
        this.owner = resultListLoader;
        this.list = list;
    }

    public void run() {
        this.owner.activity.runOnUiThread(new ResultListUpdater(this));
    }
}
