/*
 * Wires DownloadActivity's download indicators: bind fetches the round progress bar, the square
 * progress bar and the percentage text by id, casting each to its field type, and unbind clears
 * all three fields.
 */
package com.gartetro.androidwear.activity.training;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ch.halcyon.squareprogressbar.SquareProgressBar;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.uilibs.CircleProgressBar;

public class DownloadActivity$$ViewBinder<T extends DownloadActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Both progress bars must exist in the layout, even though onCreate makes only one of them
        // visible depending on screen shape; a layout missing either id fails here.
        target.roundProgressInDownload = finder.<CircleProgressBar>castView((View) finder.findRequiredView(source
                , R.id.round_progress_in_download, "field 'roundProgressInDownload'"), R.id
                .round_progress_in_download, "field 'roundProgressInDownload'");
        target.squareProgressInDownload = finder.<SquareProgressBar>castView((View) finder.findRequiredView
                (source, R.id.square_progress_in_download, "field 'squareProgressInDownload'"), R.id
                .square_progress_in_download, "field 'squareProgressInDownload'");
        target.textProgressInDownload = finder.<TextView>castView((View) finder.findRequiredView(source, R
                .id.text_progress_in_download, "field 'textProgressInDownload'"), R.id
                .text_progress_in_download, "field 'textProgressInDownload'");
    }

    /**
     * Runs on unbinding, so the activity no longer holds the views.
     */
    @Override
    public void unbind(T target) {
        target.roundProgressInDownload = null;
        target.squareProgressInDownload = null;
        target.textProgressInDownload = null;
    }
}
