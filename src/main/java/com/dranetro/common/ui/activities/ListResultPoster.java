/*
 * Handler-side step of the list chain: moves a ListResultUpdater onto the UI thread, running it at
 * once if already there.
 */
package com.dranetro.common.ui.activities;

import data.ListResult;

class ListResultPoster implements Runnable {
    final ListResultCallback owner;
    final ListResult result;

    ListResultPoster(ListResultCallback listResultCallback, ListResult listResult) {
        this.owner = listResultCallback;
        this.result = listResult;
    }

    public void run() {
        this.owner.activity.runOnUiThread(new ListResultUpdater(this));
    }
}
