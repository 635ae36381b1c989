// Stands in for com.jcodecraeer.xrecyclerview.XRecyclerView (the XRecyclerView library, not available here):
// a RecyclerView whose refresh() or a pull down at the top calls onRefresh, and whose scroll to the last item
// calls onLoadMore once until loadMoreComplete.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * No refresh header or loading footer is drawn here, unlike the library, which wraps the adapter
 * with both and shows them while refreshing and loading more.
 */
public class XRecyclerView extends RecyclerView {
    private static final int PULL_DP = 60;
    private LoadingListener mLoadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && mLoadingListener != null && !loadingMore && !refreshing
                        && getLayoutManager() instanceof LinearLayoutManager && getAdapter() != null
                        && ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition() >= getAdapter().getItemCount() - 1) {
                    loadingMore = true;
                    mLoadingListener.onLoadMore();
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && !refreshing && !canScrollVertically(-1)
                && ev.getY() - downY > PULL_DP * getResources().getDisplayMetrics().density) {
            refresh();
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void refresh() {
        if (pullRefreshEnabled && mLoadingListener != null) {
            refreshing = true;
            mLoadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        refreshing = false;
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }
}
