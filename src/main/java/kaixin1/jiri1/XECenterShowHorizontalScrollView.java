/*
 * Horizontal scroller whose items all live in one inner LinearLayout. addItemView tags each item
 * with its index, and onClicked reads that tag to show the underline only on the chosen item and
 * to smooth-scroll so the item sits centred in view.
 */
package kaixin1.jiri1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class XECenterShowHorizontalScrollView extends HorizontalScrollView {
    private LinearLayout mShowLinear1;

    public XECenterShowHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // HorizontalScrollView takes a single direct child, so every item is added to this row
        // instead.
        mShowLinear1 = new LinearLayout(context);
        mShowLinear1.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams params=new FrameLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mShowLinear1.setGravity(Gravity.CENTER_VERTICAL);
        addView(mShowLinear1, params);
    }


    /**
     * 传入view, 让其自动居中到可视区域
     */
    public void onClicked(View view) {
        // Views without the index tag are ignored; the tag must equal the item's child index,
        // which holds when items are added in order with addItemView.
        if (view.getTag(R.id.item_position) != null) {
            int position=(int) view.getTag(R.id.item_position);
            View item = mShowLinear1.getChildAt(position);
            int itemWidth = item.getWidth();
            int viewWidth = getWidth();
            //只显示选中项的下划线
            for (int i = 0; i < mShowLinear1.getChildCount() ; i++) {
                if(i!=position){
                    mShowLinear1.getChildAt(i).findViewById(R.id.unlinetext).setVisibility(GONE);
                }else {
                    mShowLinear1.getChildAt(i).findViewById(R.id.unlinetext).setVisibility(VISIBLE);

                }
            }

            // Centres the item: with left 500, item width 100 and view width 400, scrollx = 500 -
            // (200 - 50) = 350, so the item spans 150 to 250 of the visible 400.
            int scrollx = item.getLeft() - (viewWidth / 2 - itemWidth / 2);
            //同时向左/有滑动
            smoothScrollTo(scrollx, 0);
        }

    }


    public LinearLayout getLinear() {
        return mShowLinear1;
    }

    /**
     * 添加item
     */
    public void addItemView(View item, int position) {
        // Pass the index the item will get in the row, i.e. the current child count, so onClicked
        // finds the same view again.
        item.setTag(R.id.item_position, position);
        mShowLinear1.addView(item);
    }
}
