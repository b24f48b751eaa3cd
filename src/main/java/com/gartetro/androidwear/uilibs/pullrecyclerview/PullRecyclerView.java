/*
 * Places a WearableRecyclerView inside the purple swipe-refresh layout and adds load-more
 * triggered by scrolling. Callers set a layout manager, then an adapter, which is wrapped in a
 * SmartRecyclerAdapter so a footer view can be appended while loading. The scroll listener and the
 * two stop methods share canLoadMore and isInLoadingMore. A downward scroll near the end sets the
 * flag and calls the load listener, and no further load fires until stopLoadMore clears it and
 * removes the footer.
 */
package com.gartetro.androidwear.uilibs.pullrecyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.wearable.view.WearableRecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Enhancement of SwipeRefreshLayout, RecyclerView
 */
public class PullRecyclerView extends ColorSwipeRefreshLayout implements PullRecyclerViewInterface {
    /**
     * Grid layouts multiply this by their layout manager's span count. Other layouts leave realThreshold
     * at 0, so loading waits for the last item to become visible.
     */
    private static final int THRESHOLD_TO_LOAD_MORE = 3;
    private WearableRecyclerView recyclerView;

    private int realThreshold;
    private SmartRecyclerAdapter smartRecyclerAdapter;
    /**
     * Changed only by setCanLoadMore, and it gates the scroll trigger.
     */
    private boolean canLoadMore;
    /**
     * True from the scroll trigger until stopLoadMore, and onRefreshComplete reads it to decide
     * which operation to end.
     */
    private boolean isInLoadingMore;

    private View loadMoreFooter;
    private PullRecyclerViewInterface.OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;

    private class OnScrollListenerToLoadMore extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Only scrolling toward the end (positive dy) can trigger loading; upward scrolls and
            // dy of zero return here.
            if (dy <= 0) {
                return;
            }

            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int itemCount = layoutManager.getItemCount();
            int lastVisibleItemPos = getLastVisibleItemPosition(layoutManager);
            // Loading more when scroll to last visible item
            if (canLoadMore && !isInLoadingMore) {
                // Example: a grid with span count 2 gives threshold 6; with 20 items and last
                // visible position 13, 13 + 6 + 1 = 20 reaches 20, so loading starts. With a
                // linear list the threshold is 0 and only the last item being visible triggers.
                if (lastVisibleItemPos + realThreshold + 1 >= itemCount) {
                    if (null != onLoadMoreListener) {
                        // The footer is attached only when loading begins, and it is removed again
                        // by stopLoadMore or setCanLoadMore(false).
                        if (null != loadMoreFooter) {
                            smartRecyclerAdapter.setFooterView(loadMoreFooter);
                        }
                        onLoadMoreListener.onLoadMore();
                    }
                    // Set even when no listener is registered, so no further trigger fires until
                    // stopLoadMore runs.
                    isInLoadingMore = true;
                }
            }
        }
    }

    public PullRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public PullRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        recyclerView = new WearableRecyclerView(context);
        addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        recyclerView.addOnScrollListener(new OnScrollListenerToLoadMore());
        // Registered once and forwards to whichever listener setOnPullRefreshListener stored last,
        // so that listener can be replaced or left null.
        setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (null != onRefreshListener) {
                    onRefreshListener.onRefresh();
                }
            }
        });
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        recyclerView.setHasFixedSize(hasFixedSize);
    }


    @Override
    public void stopRefresh() {
        setRefreshing(false);
    }

    @Override
    public void stopLoadMore() {
        // Requires setAdapter to have run first, because the wrapper is used without a null check.
        isInLoadingMore = false;
        smartRecyclerAdapter.removeFooterView();
    }

    @Override
    public void setCanRefresh(boolean enable) {
        // Disabling the swipe layout turns off the pull-to-refresh gesture.
        setEnabled(enable);
    }

    @Override
    public void setCanLoadMore(boolean enable) {
        canLoadMore = enable;
        if (enable) {
            // A footer already given through setLoadMoreFooter is kept; otherwise a
            // DefaultLoadMoreView is created once and reused.
            if (null == this.loadMoreFooter) {
                this.loadMoreFooter = new DefaultLoadMoreView(getContext());
            }
        } else {
            if (null != smartRecyclerAdapter) {
                smartRecyclerAdapter.removeFooterView();
            }
        }
    }

    public void setOnPullRefreshListener(PullRecyclerViewInterface.OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void setLoadMoreListener(PullRecyclerViewInterface.OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setLoadMoreFooter(View loadMoreFooter) {
        this.loadMoreFooter = loadMoreFooter;
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Each call wraps the adapter anew. Call it after setLayoutManager, because the wrapper
        // reads the layout manager when it is attached.
        smartRecyclerAdapter = new SmartRecyclerAdapter(adapter);
        recyclerView.setAdapter(smartRecyclerAdapter);
    }

    @Override
    public void addOnScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        recyclerView.addOnScrollListener(onScrollListener);
    }

    @Override
    public void scrollToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        recyclerView.smoothScrollToPosition(position);
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        // Only grid layouts scale the load-more threshold by span count
        if(layoutManager instanceof StaggeredGridLayoutManager) {
            // Example: a span count of 3 makes loading start 9 positions before the end.
            realThreshold = THRESHOLD_TO_LOAD_MORE * ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        } else if(layoutManager instanceof GridLayoutManager) {
            realThreshold = THRESHOLD_TO_LOAD_MORE * ((GridLayoutManager) layoutManager).getSpanCount();
        }
    }

    @Override
    public void addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        recyclerView.addItemDecoration(itemDecoration);
    }

    private int getLastVisibleItemPosition(WearableRecyclerView.LayoutManager layoutManager) {
        int lastVisibleItemPosition = -1;
        // GridLayoutManager extends LinearLayoutManager, so plain grids take this branch; any
        // other manager yields -1.
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            // A staggered grid reports one last position per span, and the largest is kept, so
            // {12, 14} gives 14.
            lastVisibleItemPosition = 0;
            for (int position : lastPositions) {
                lastVisibleItemPosition = position > lastVisibleItemPosition ? position : lastVisibleItemPosition;
            }
        }

        return lastVisibleItemPosition;
    }

    @Deprecated
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public boolean canLoadMore() {
        return canLoadMore;
    }

    @Deprecated
    public void onRefreshComplete() {
        // Ends whichever operation is active: the pending load-more if its flag is set, otherwise
        // the refresh spinner.
        if (isInLoadingMore) {
            stopLoadMore();
        } else {
            stopRefresh();
        }
    }

    /**
     * Interface of refreshing
     */
    public interface OnRefreshingListener {
        /**
         * Set refreshing state and callback of refresh.
         */
        void onPullFromStartToRefresh();

        /**
         * Callback of load more when pull to the end of recycler view.
         */
        void onPullFromEndToLoadMore();
    }

    /**
     * Set callback of refresh or load more, and enable loading more.
     */
    public void setOnRefreshingListener(OnRefreshingListener callback) {
        // A null callback leaves all listeners and flags unchanged.
        if (null != callback) {
            // Each pull refresh first re-enables load-more, then calls back, so a list that turned
            // loading off regains it after refreshing.
            setOnPullRefreshListener(() -> {
                    setCanLoadMore(true);
                    callback.onPullFromStartToRefresh();
            });
            setLoadMoreListener(() -> callback.onPullFromEndToLoadMore());
            // Enables load-more at once, creating the default footer if none was set.
            setCanLoadMore(true);
        }
    }
}
