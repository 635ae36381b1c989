package kaixin1.jiri1.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves horizontal px to the right of and vertical px below every item.
 */
public class XESpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int horizontal;
    private int vertical;

    public XESpaceItemDecoration(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = horizontal;
        outRect.bottom = vertical;
    }
}
