/*
 * Wraps an inner adapter so that an optional header takes position 0 and an optional footer takes
 * the last position, with inner items shifted by one when a header exists. Item count, view type
 * and binding all apply the same offset, and header and footer holders wrap the stored views
 * directly and are not bound. On attach it records the layout manager. A GridLayoutManager gets a
 * span lookup that makes the header and footer fill a row, and a StaggeredGridLayoutManager gets
 * full-span layout params when the holder is created.
 */
package com.gartetro.androidwear.uilibs.pullrecyclerview;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

/**
 *  Recycler adapter with extra header view and footer view.
 */
public class SmartRecyclerAdapter extends RecyclerViewAdapterWrapper {
    /**
     * The inner adapter's view types must differ from these two ids, since these ids mark the
     * header and footer.
     */
    private static final int TYPE_HEADER = 111;
    private static final int TYPE_FOOTER = 112;

    private View headerView;
    private View footerView;

    /**
     * Captured in onAttachedToRecyclerView and null before that, so grid handling needs the
     * manager set before the adapter is attached.
     */
    private RecyclerView.LayoutManager layoutManager;

    private GridLayoutManager.SpanSizeLookup originSpanSizeLookup;

    public SmartRecyclerAdapter(RecyclerView.Adapter innerAdapter) {
        super(innerAdapter);
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // With a GridLayoutManager the helper sends a full data change instead of a positional
        // insert.
        if (hasHeader() && !notifyDataChangedOnGridView()) {
            getWrappedAdapter().notifyItemInserted(0);
        }
    }

    /**
     * Returns true only when it has already sent a full change, so callers skip their positional
     * notice.
     */
    private boolean notifyDataChangedOnGridView() {
        boolean hasNotify = false;
        if (null != layoutManager && layoutManager instanceof GridLayoutManager) {
            getWrappedAdapter().notifyDataSetChanged();
            hasNotify = true;
        }
        return hasNotify;
    }

    public void removeHeaderView() {
        if (hasHeader()) {
            headerView = null;
            if (!notifyDataChangedOnGridView()) {
                getWrappedAdapter().notifyItemRemoved(0);
            }
        }
    }

    void setFooterView(View footerView) {
        this.footerView = footerView;
        if (hasFooter() && !notifyDataChangedOnGridView()) {
            // Runs after the field is set, so getItemCount() - 1 is the new footer's position.
            getWrappedAdapter().notifyItemInserted(getItemCount() - 1);
        }
    }

    public void removeFooterView() {
        if (hasFooter()) {
            // Read before the field is cleared, because the count drops by one afterwards.
            int originFooterPos = getItemCount() - 1;
            footerView = null;
            if (!notifyDataChangedOnGridView()) {
                getWrappedAdapter().notifyItemRemoved(originFooterPos);
            }
        }
    }

    private void setGridHeaderFooter(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The previous lookup is kept to size inner items, using their positions without the
            // header offset.
            originSpanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    boolean isHeader = position == 0 && hasHeader();
                    boolean isFooter = position == (getItemCount() - 1) && hasFooter();
                    // Example: with span count 3 and a header, position 0 takes 3 spans and
                    // position 4 asks the old lookup about inner position 3; with no old lookup
                    // each item takes 1 span.
                    return isHeader || isFooter ? gridLayoutManager.getSpanCount() :
                            originSpanSizeLookup != null ? originSpanSizeLookup.getSpanSize(hasHeader() ? position - 1 : position) : 1;
                }
            });
        }
    }

    private boolean hasHeader() {
        return null != headerView;
    }

    private boolean hasFooter() {
        return null != footerView;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        layoutManager = recyclerView.getLayoutManager();
        setGridHeaderFooter(layoutManager);
    }

    @Override
    public int getItemCount() {
        // Example: 5 inner items plus a header and a footer give 7, with the footer at position 6.
        return super.getItemCount() + (hasHeader() ? 1 : 0) + (!hasFooter() ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Inner positions shift down by one when a header exists, so position 3 asks the inner
        // adapter for the type at 2.
        return hasHeader() && position == 0 ? TYPE_HEADER :
                (hasFooter() && (position == getItemCount() - 1)) ? TYPE_FOOTER :
                        super.getItemViewType(hasHeader() ? position - 1 : position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == TYPE_HEADER) {
            view = headerView;
        } else if (viewType == TYPE_FOOTER) {
            view = footerView;
        }
        if (null != view) {
            // override layout params for StaggeredGridLayoutManager
            if(layoutManager instanceof StaggeredGridLayoutManager) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // The view's existing width and height are copied; without params it gets
                // match-parent width and wrap-content height.
                StaggeredGridLayoutManager.LayoutParams lp = null != layoutParams ?
                        new StaggeredGridLayoutManager.LayoutParams(layoutParams.width, layoutParams.height) :
                        new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setFullSpan(true);
                view.setLayoutParams(lp);
            }

            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(view) {
            };
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer views are already built, so binding stops here; other positions go to
        // the inner adapter without the header offset.
        if (getItemViewType(position) == TYPE_HEADER || getItemViewType(position) == TYPE_FOOTER) {
            return;
        }
        super.onBindViewHolder(holder, hasHeader() ? position - 1 : position);
    }
}
