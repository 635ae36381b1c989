/*
 * Gives every RecyclerView item the same left and right inset and leaves the top and bottom
 * offsets untouched.
 */
package kaixin1.jiri1;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Insets every list item 20 px from both sides.
 */
public class XEMyDecoration extends RecyclerView.ItemDecoration {
    /**
     * The value is raw pixels, not dp.
     */
    private int space = 20;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
    }
}
