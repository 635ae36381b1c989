/*
 * Builds a tab header of four text labels over a ViewPager whose pages come from the mFragments2
 * list through a child-manager FragmentPagerAdapter. onCreateView inflates the layout, reads the
 * status value and then calls initLayout, which binds the labels and pager, makes this fragment
 * their click handler, empties the page list and hides labels. A tap on a label and a swipe
 * between pages both call resetColor and then paint one label green. Because of that, onClick and
 * the page-change listener must use the same label-to-index mapping.
 */
package kaixin1.jiri1.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import kaixin1.jiri1.R;
import kaixin1.jiri1.utils.XEKeys;

public class XEBaobeikanTabFragment extends Fragment implements View.OnClickListener{
	
	private ViewPager mPaper2;
	private FragmentPagerAdapter mAdapter2;
	private List<Fragment> mFragments2 = new ArrayList<Fragment>();

	String status1;
	private List<XEMlist> mmlist2 = new ArrayList<XEMlist>();
	
	private int itemWidth2;
	
	private GridView gridView_hotVideo1;
	private GridView gridView_newVideo1;
	
	private TextView tv_midfield2;
	private TextView tv_guard2;
	private TextView tv_footable2;
	private TextView tv_forward2;
	private Display display2;
	private View view;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		view= inflater.inflate(R.layout.activity_baobaokan_main,container, false);
		// Must be read before initLayout, which parses it to decide whether the guard tab stays
		// visible.
		status1 = XEKeys.getstatus();
		initLayout();
		// The page count and the pages are read live from mFragments2, so the pager shows exactly
		// as many pages as that list holds; initLayout leaves the list empty.
		mAdapter2 = new FragmentPagerAdapter(getChildFragmentManager()) {
			@Override
			public int getCount() {
				return mFragments2.size();
			}

			@Override
			public Fragment getItem(int position) {
				return mFragments2.get(position);
			}
		};
		mPaper2.setAdapter(mAdapter2);

		// Keeps the label highlight in step when the user swipes instead of tapping a label.
		mPaper2.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			private int currentIndex1;
			
			@Override
			public void onPageSelected(int position) {
				resetColor();
				// Position 0 is footable, 1 midfield, 2 forward and 3 guard, the same indexes
				// onClick passes to setCurrentItem; any other position falls back to highlighting
				// the first label.
				switch (position) {
				case 0:
					tv_footable2.setTextColor(Color.rgb(87, 153, 8));

					break;
				case 1:
					tv_midfield2.setTextColor(Color.rgb(87, 153, 8));
					break;
				case 2:
					tv_forward2.setTextColor(Color.rgb(87, 153, 8));
					break;
				case 3:
					tv_guard2.setTextColor(Color.rgb(87, 153, 8));
					break;
				default:
					tv_footable2.setTextColor(Color.rgb(87, 153, 8));

					break;
				}

				// Records the last selected position inside the listener.
				currentIndex1 = position;
			}

			@Override
			public void onPageScrolled(int position, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});

		return view;
	}
	
	/**
	 * Needs view already inflated and status1 already read, as onCreateView arranges.
	 */
	public void initLayout()
	{	
		tv_footable2 = (TextView) view.findViewById(R.id.tv_youngfootable);
		tv_midfield2 = (TextView)view.findViewById(R.id.tv_midfield);
		tv_forward2 = (TextView)view.findViewById(R.id.tv_forward);
		tv_guard2 = (TextView) view.findViewById(R.id.tv_guard);
		mPaper2 = (ViewPager) view.findViewById(R.id.mview_pager);

		tv_footable2.setOnClickListener(this);
		tv_midfield2.setOnClickListener(this);
		tv_forward2.setOnClickListener(this);
		tv_guard2.setOnClickListener(this);
		// Clearing first keeps a repeated onCreateView from stacking pages on top of the earlier
		// ones.
		mFragments2.clear();
		
		// These three labels are always hidden; the guard label stays visible only when the status
		// parses to exactly 1, so "1" keeps it and "0" or "2" hides it.
		tv_footable2.setVisibility(View.GONE);
		tv_midfield2.setVisibility(View.GONE);
		tv_forward2.setVisibility(View.GONE);
		// parseInt throws NumberFormatException when status1 is null or not a decimal integer,
		// which aborts onCreateView.
		if(Integer.parseInt(status1)!=1)
			tv_guard2.setVisibility(View.GONE);
	}
	
	/**
	 * Paints every label the dark grey used for unselected tabs; callers then recolour the one
	 * they select.
	 */
	public void resetColor() {
		tv_footable2.setTextColor(Color.rgb(56, 56, 56));
		tv_midfield2.setTextColor(Color.rgb(56, 56, 56));
		tv_forward2.setTextColor(Color.rgb(56, 56, 56));
		tv_guard2.setTextColor(Color.rgb(56, 56, 56));		
	}

	
	@Override
	public void onClick(View v) {
		// The colour is set before setCurrentItem; if the page really changes, the page-change
		// listener repaints the same label, so both routes end in the same state.
		switch(v.getId())
		{
		case R.id.tv_youngfootable:
			resetColor();
			tv_footable2.setTextColor(Color.rgb(87,153,8));
			mPaper2.setCurrentItem(0);
			break;
		case R.id.tv_midfield:
			resetColor();
			tv_midfield2.setTextColor(Color.rgb(87,153,8));
			mPaper2.setCurrentItem(1);
			break;
		case R.id.tv_forward:
			resetColor();
			tv_forward2.setTextColor(Color.rgb(87,153,8));
			mPaper2.setCurrentItem(2);
			break;
		case R.id.tv_guard:
			resetColor();
			tv_guard2.setTextColor(Color.rgb(87,153,8));
			mPaper2.setCurrentItem(3);
			break;
		}		
	}
	
	/**
	 * Minimal PagerAdapter over a list of activities: the count is the list size, a page matches
	 * its key only by identity, and saveState returns null, so no pager state is saved.
	 */
	public class XEMyPagerAdapter extends PagerAdapter {
		public List<Activity> mListViews;

		public XEMyPagerAdapter(List<Activity> mListViews) {
			this.mListViews = mListViews;
		}

		@Override
		public void finishUpdate(View arg0) {
		}

		@Override
		public int getCount() {
			return mListViews.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {
		}

		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(View arg0) {
		}

	}

}
