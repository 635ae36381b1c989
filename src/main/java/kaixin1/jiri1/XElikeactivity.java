/*
 * Activity whose onCreate does nothing beyond inflating the likeactivity layout.
 */
package kaixin1.jiri1;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

public class XElikeactivity extends FragmentActivity {
	ViewPager v4_main_viewpager2;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.likeactivity);
	}
}
