/*
 * Forwards clicks on the dialog's positive button view to that dialog's onPositiveClicked, holding
 * a fixed reference to the dialog it was created for.
 */
package com.gartetro.keep.commonui.dialog;

import android.view.View;

final class PositiveClickListener implements View.OnClickListener {

    private final CommonAlertDialog dialog;

    private PositiveClickListener(CommonAlertDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(CommonAlertDialog dialog) {
        return new PositiveClickListener(dialog);
    }


    @Override
    public void onClick(View v) {
        dialog.onPositiveClicked(v);
    }
}
