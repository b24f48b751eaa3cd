/*
 * Declares the operations of a pull-to-refresh list with load-more: ending and enabling each
 * operation, registering listeners and a footer, and passing adapter, layout and scroll calls to
 * the inner list.
 */
package com.gartetro.androidwear.uilibs.pullrecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface PullRecyclerViewInterface {
    void stopRefresh();
    /**
     * In PullRecyclerView this clears the loading flag and removes the footer so the next scroll
     * can load again.
     */
    void stopLoadMore();
    void setCanRefresh(boolean enable);
    void setCanLoadMore(boolean enable);
    void setOnPullRefreshListener(OnRefreshListener onRefreshListener);
    void setLoadMoreListener(OnLoadMoreListener onLoadMoreListener);
    void setLoadMoreFooter(View loadMoreFooter);
    void setAdapter(RecyclerView.Adapter adapter);
    void addOnScrollListener(RecyclerView.OnScrollListener onScrollListener);
    void scrollToPosition(int position);
    void smoothScrollToPosition(int position);
    void setLayoutManager(RecyclerView.LayoutManager layoutManager);
    void addItemDecoration(RecyclerView.ItemDecoration itemDecoration);

    /**
     * interface of refresh
     */
    interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * interface of load more
     */
    interface OnLoadMoreListener {
        void onLoadMore();
    }
}
