/*
 * ViewPager adapter that builds a new NetworkImageView for each page. The image is loaded from the
 * url stored under "images" in the map at that position, through the application's shared image
 * loader. The page object is the view itself: instantiateItem returns the view it adds,
 * isViewFromObject compares by identity, and destroyItem removes that same view.
 */
package kaixin1.jiri1;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.Map;

/**
 * One image page per map, loading the url under "images".
 */
public class XEMyAdapter extends PagerAdapter {
    private Context context;
    private ArrayList imageMaps;

    public XEMyAdapter(Context context, ArrayList imageMaps) {
        this.context = context;
        this.imageMaps = imageMaps;
    }

    @Override
    public int getCount() {
        return imageMaps.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        NetworkImageView imageView = new NetworkImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Each element must be a Map whose "images" value is a String, otherwise the casts throw
        // ClassCastException.
        imageView.setImageUrl((String) ((Map) imageMaps.get(position)).get("images"),
                XEApplicationController.getInstance().getImageLoader());
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
