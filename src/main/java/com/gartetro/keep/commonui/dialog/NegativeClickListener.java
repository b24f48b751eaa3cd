/*
 * Forwards clicks on the dialog's negative button view to that dialog's onNegativeClicked, holding
 * a fixed reference to the dialog it was created for.
 */
package com.gartetro.keep.commonui.dialog;

import android.view.View;

final class NegativeClickListener implements View.OnClickListener {

    private final CommonAlertDialog dialog;

    private NegativeClickListener(CommonAlertDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(CommonAlertDialog dialog) {
        return new NegativeClickListener(dialog);
    }

    @Override
    public void onClick(View view) {
        dialog.onNegativeClicked(view);
    }
}
