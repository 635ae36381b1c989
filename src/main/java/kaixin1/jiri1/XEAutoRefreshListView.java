/*
 * A ListView that listens to its own scrolling. When scrolling stops with the last row visible, it
 * adds a loading footer, scrolls to it and calls the registered callback once. isLoading blocks
 * further callbacks until the owner calls loadComplete, which clears the flag and takes the footer
 * away again.
 */
package kaixin1.jiri1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * ListView that asks for more rows when it is scrolled to its last row, showing a loading footer
 * until loadComplete().
 */
public class XEAutoRefreshListView extends ListView implements AbsListView.OnScrollListener {
    private TextView footer;
    private boolean isLoading = false;
    private RefreshCallBack callBack;

    public interface RefreshCallBack {
        void onRefreshing();
    }

    public XEAutoRefreshListView(Context context) {
        this(context, null);
    }

    public XEAutoRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new TextView(context);
        footer.setText("正在加载...");
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, 30, 0, 30);
        setOnScrollListener(this);
    }

    public void setCallBack(RefreshCallBack callBack) {
        this.callBack = callBack;
    }

    public void loadComplete() {
        isLoading = false;
        removeFooterView(footer);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount() > 0 keeps an empty list from asking for more. The check also waits for a
        // callback to be set.
        if (scrollState == SCROLL_STATE_IDLE && !isLoading && callBack != null
                && getCount() > 0 && getLastVisiblePosition() == getCount() - 1) {
            isLoading = true;
            // The footer is added as a non-selectable row. After that getCount includes it, so the
            // scroll below moves onto the footer itself.
            addFooterView(footer, null, false);
            smoothScrollToPosition(getCount() - 1);
            callBack.onRefreshing();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
