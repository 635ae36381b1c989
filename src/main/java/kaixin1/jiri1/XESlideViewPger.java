/*
 * Builds an auto-scrolling image banner. A caller registers a setslidelister that supplies the
 * items and receives clicks, then calls initUI. initUI creates one NetworkImageView per item,
 * wires a ViewPager that wraps around by taking each position modulo the image count, and adds a
 * row of indicator dots. While the view is attached to a window, a Handler-driven TimerRunnable
 * moves the pager forward one page every 3000 ms. Swipes and timer steps both keep the highlighted
 * dot in step through changePoints.
 */
package kaixin1.jiri1;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kaixin1.jiri1.fragment.XEFixedSpeedScroller;
import kaixin1.jiri1.serializable.XEtingshulist;

public class XESlideViewPger extends LinearLayout {
    private View view;
    public ViewPager topVp;
    private LinearLayout lin_points;
    private ImageLoader imageLoader;
    private Context context;
    private static final int[] images = {R.drawable.ziren1, R.drawable.jiaotong1, R.drawable.dongwu1, R.drawable.shucai1};
    private List<TextView> txtPoints;
    private List<NetworkImageView> imageViews;

    public XESlideViewPger(Context context) {
        this(context, null);
    }

    public XESlideViewPger(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XESlideViewPger(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout's children to this LinearLayout, so
        // top_vp and lin_points are looked up inside it.
        view = View.inflate(context, R.layout.slidevipager, this);
        topVp = (ViewPager) view.findViewById(R.id.top_vp);
        lin_points = (LinearLayout) view.findViewById(R.id.lin_points);
        if (imageLoader == null) {
            // The loader from the application-wide controller is handed to every NetworkImageView
            // built in initImageViews.
            imageLoader = XEApplicationController.getInstance().getImageLoader();
        }
    }

    /**
     * Order matters: initVp and initCircle both size themselves from imageViews, so initImageViews
     * must run first. setonslidelister must be called before this, because initImageViews reads
     * the listener.
     */
    public void initUI() {
        initImageViews();
        initVp();
        initCircle();
    }

    /**
     * Each dot is 20 by 20 px with a 7 px margin on every side. Dot 0 starts highlighted because
     * the pager's first item maps to image 0: with 4 images it is 4000, and 4000 % 4 = 0.
     */
    private void initCircle() {
        txtPoints = new ArrayList<>();
        int size = 20;
        int margin = 7;
        for (int i = 0; i < imageViews.size(); i++) {
            TextView txtPoint = new TextView(getContext());
            if (i == 0) {
                txtPoint.setBackgroundResource(R.drawable.bga_banner_point_enabled);
            } else {
                txtPoint.setBackgroundResource(R.drawable.bga_banner_point_disabled);
            }
            LayoutParams layoutParams = new LayoutParams(size, size);
            layoutParams.setMargins(margin, margin, margin, margin);
            txtPoint.setLayoutParams(layoutParams);
            txtPoints.add(txtPoint);
            lin_points.addView(txtPoint);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new Handler is made on each attach and the timer is posted at once, so the first page
        // change comes on the next pass of the main loop, not after 3000 ms.
        handler = new Handler();
        handler.post(mTimerRunnable);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // TimerRunnable reposts itself, so removing the pending callback here is what stops the
        // loop once the view leaves the window.
        handler.removeCallbacks(mTimerRunnable);
    }

    private void initImageViews() {
        imageViews = new ArrayList<NetworkImageView>();
        for (int i = 0; i < msetsliderlister.getinitimageview().size(); i++) {
            NetworkImageView imageView = new NetworkImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);//设置缩放类型为全屏显示
            //这里是设置图片
            imageView.setImageUrl(msetsliderlister.getinitimageview().get(i).getTupian(), imageLoader);
            imageView.setOnClickListener(listener);
            imageViews.add(imageView);
        }
    }

    /**
     * Highlights only the dot at pos and resets all others. A pos outside 0..size-1 leaves every
     * dot disabled, and a call before initCircle does nothing.
     */
    public void changePoints(int pos) {
        if (txtPoints != null) {
            for (int i = 0; i < txtPoints.size(); i++) {
                if (pos == i) {
                    txtPoints.get(i).setBackgroundResource(R.drawable.bga_banner_point_enabled);
                } else {
                    txtPoints.get(i).setBackgroundResource(R.drawable.bga_banner_point_disabled);
                }
            }
        }
    }

    private void initVp() {
        topVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The fixed count of 10000 pages makes the pager look endless. Each position maps
                // to an image by position % imageViews.size(), so an empty list gets no pages.
                return imageViews.isEmpty() ? 0 : 10000;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so comparing identity
                // is enough.
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                try {
                    // With far more positions than views, a view asked for again may already sit
                    // in the container. Adding a view that has a parent throws, and the catch lets
                    // the existing view be returned as it is.
                    container.addView(imageViews.get(position % imageViews.size()));
                } catch (Exception e) {
                }
                return imageViews.get(position % imageViews.size());
            }
        });
        // Starting far from both ends lets the user swipe backwards as well as forwards; with 4
        // images the pager starts at 4000 of 10000 positions.
        topVp.setCurrentItem(imageViews.size() * 1000);
        topVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps the absolute position back to an image index, e.g. position 4005 with 4
                // images highlights dot 1.
                changePoints(position % imageViews.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        try {
//通过Class类的getDeclaredField()方法返回一个 Field 对象
            Field mField = ViewPager.class.getDeclaredField("mScroller");

//让我们可以访问
            mField.setAccessible(true);
            XEFixedSpeedScroller mScroller = new XEFixedSpeedScroller(getContext());
//设置此 Field 对象的值
            mScroller.setmDuration(1000);
            mField.set(topVp, mScroller);

        } catch (Exception e) {
            System.out.println("aaaaaa错误啦");
        }
    }

    private Handler handler;
    TimerRunnable mTimerRunnable = new TimerRunnable();

    /**
     * getinitimageview supplies the items whose getTupian values become image URLs; onclick
     * receives the tapped item's index in that list.
     */
    public interface setslidelister {
        public List<XEtingshulist> getinitimageview();

        void onclick(int position);
    }

    private setslidelister msetsliderlister;
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //当前位置
            int currentPosition = topVp.getCurrentItem() % imageViews.size();

            msetsliderlister.onclick(currentPosition);

        }
    };

    public void setonslidelister(setslidelister listener) {
        msetsliderlister = listener;
    }

    class TimerRunnable implements Runnable {

        /**
         * run reads imageViews, so initUI must have run before the view is attached to a window.
         */
        public void run() {
            // Without images there is no page to turn to.
            if (imageViews.isEmpty()) {
                return;
            }
            // Moves exactly one page forward, updates the dots for the new position, and reposts
            // itself after 3000 ms while a handler exists.
            int currentItem = topVp.getCurrentItem();
            topVp.setCurrentItem(currentItem + 1);
            changePoints((currentItem + 1) % imageViews.size());
            if (handler != null) {
                handler.postDelayed(this, 3000);
            }
        }
    }
}
