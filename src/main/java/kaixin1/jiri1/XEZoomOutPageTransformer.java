/*
 * ViewPager page transformer that shrinks pages as they move away from the centre and shifts
 * neighbouring pages a couple of pixels inward.
 */
package kaixin1.jiri1;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class XEZoomOutPageTransformer implements ViewPager.PageTransformer {
	private static final float MIN_SCALE=0.8f;
	private static final float MAX_SCALE=1f;
	@Override
	public void transformPage(View page, float position) {
		if (Math.abs(position)<=MAX_SCALE){
			// Scale moves linearly with distance: position 0 gives 1.0, ±0.5 gives 0.9 and ±1
			// gives 0.8.
			float scale=(1-Math.abs(position))*(MAX_SCALE-MIN_SCALE)+MIN_SCALE;
			page.setScaleX(scale);
			if (position>0){
				// 校正偏移
				page.setTranslationX(-scale*2);
			}else if (position<0){
				page.setTranslationX(scale*2);
			}
			page.setScaleY(scale);
		}else {
			// Pages more than one page away stay at the minimum scale of 0.8.
			page.setScaleX(MIN_SCALE);
			page.setScaleY(MIN_SCALE);
		}
	}
}
