/*
 * Builds a tab header with three labels and a search bar over a ViewPager of three XESubFragment
 * pages, each built from a JSON file name. onCreateView inflates the layout, then initLayout binds
 * the widgets, wires the search icon and the edit field to one XESearchListener, and fills
 * mFragments2 in the order erge, gushi, taijiao. Label taps in onClick and swipes in the
 * page-change listener both reset all colours with resetColor and then highlight one label, so tab
 * indexes and page order must agree. onStart hides the search field each time the fragment starts,
 * using the listener made in initLayout.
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
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import kaixin1.jiri1.R;
import kaixin1.jiri1.XESearchListener;

public class XEBaobeitingTabFragment extends Fragment implements View.OnClickListener{
	
	private ViewPager mPaper2;
	private FragmentPagerAdapter mAdapter2;
	private List<Fragment> mFragments2 = new ArrayList<Fragment>();
	private XESearchListener mSearchListener2;
	
	private int itemWidth2;
	
	private GridView gridView_hotVideo;
	private GridView gridView_newVideo;
	
	private TextView tv_midfield;
	private TextView tv_guard;
	private TextView tv_footable;
	private TextView mtitle;
	private TextView tv_forward;
	private TextView tv_wuqu;
	private EditText edit_search2;
	private ImageView msearch2;
	private Display display2;
	private View view;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
	
		// Inflated first because initLayout looks up its widgets on view.
		view= inflater.inflate(R.layout.activity_home_main,container, false);
		initLayout();
		// Uses the child fragment manager. The page count always equals the current size of
		// mFragments2, which is three after initLayout.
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

		// Swipes land here, and so does setCurrentItem from onClick when the page actually
		// changes.
		mPaper2.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			private int currentIndex1;
			
			@Override
			public void onPageSelected(int position) {
				resetColor();
				// Position 0 is footable, 1 midfield and 2 guard, matching onClick and the add
				// order in initLayout; positions without a case highlight the first label.
				switch (position) {
				case 0:
					tv_footable.setTextColor(Color.rgb(87, 153, 8));

					break;
				case 1:
					tv_midfield.setTextColor(Color.rgb(87, 153, 8));
					break;
				case 2:
					tv_guard.setTextColor(Color.rgb(87, 153, 8));
					break;
				case 4:
					tv_wuqu.setTextColor(Color.rgb(87, 153, 8));
					break;
				default:
					tv_footable.setTextColor(Color.rgb(87, 153, 8));

					break;
				}

				// Remembers the last selected page inside the listener.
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
	 * mSearchListener2 is created in initLayout during onCreateView, which runs before onStart.
	 * The search field is hidden every time the fragment starts.
	 */
	@Override
	public void onStart() {
		super.onStart();
		mSearchListener2.hideeditsearch();
	}
	
	public void initLayout()
	{	
		tv_footable = (TextView) view.findViewById(R.id.tv_youngfootable);
		tv_midfield = (TextView)view.findViewById(R.id.tv_midfield);
		tv_guard = (TextView)view.findViewById(R.id.tv_guard);
		mPaper2 = (ViewPager) view.findViewById(R.id.view_pager);
		msearch2 = (ImageView) view.findViewById(R.id.search_bar);
		edit_search2 = (EditText) view.findViewById(R.id.edit_search);
		mtitle = (TextView) view.findViewById(R.id.mtitle);
		// The search icon's clicks and the edit field's keyboard actions both go to this same
		// listener instance, which also receives the title view and a fixed label string.
		mSearchListener2 = new XESearchListener(this.getActivity(), msearch2, edit_search2, mtitle, "年级");
		msearch2.setOnClickListener(mSearchListener2);
		edit_search2.setOnEditorActionListener(mSearchListener2);
		tv_footable.setOnClickListener(this);
		tv_midfield.setOnClickListener(this);
		tv_guard.setOnClickListener(this);
				
		// Each page is built from a JSON file name; the order in which they are added below
		// becomes the page index used by onClick and the listener.
		XESubFragment ergeFragment = new XESubFragment("erge.json");
		XESubFragment gushiFragment = new XESubFragment("gushi.json");
		XESubFragment taijiaoFragment = new XESubFragment("taijiao.json");
		// Clearing first keeps a second onCreateView from leaving six pages instead of three.
		mFragments2.clear();
		mFragments2.add(ergeFragment);
		mFragments2.add(gushiFragment);
		mFragments2.add(taijiaoFragment);
	}
	
	/**
	 * Paints the three bound labels the unselected grey before one of them is highlighted.
	 */
	public void resetColor() {
		tv_footable.setTextColor(Color.rgb(56, 56, 56));
		tv_midfield.setTextColor(Color.rgb(56, 56, 56));
		tv_guard.setTextColor(Color.rgb(56, 56, 56));		
	}

	
	/**
	 * The tap index must equal the page order set in initLayout.
	 */
	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
		case R.id.tv_youngfootable:
			resetColor();
			tv_footable.setTextColor(Color.rgb(87,153,8));
			mPaper2.setCurrentItem(0);
			break;
		case R.id.tv_midfield:
			resetColor();
			tv_midfield.setTextColor(Color.rgb(87,153,8));
			mPaper2.setCurrentItem(1);
			break;
		case R.id.tv_guard:
			resetColor();
			tv_guard.setTextColor(Color.rgb(87,153,8));
			mPaper2.setCurrentItem(2);
			break;
		}		
	}
	
	/**
	 * Minimal PagerAdapter over a list of activities: the count is the list size, a page matches
	 * its key only by identity, and saveState returns null, so no pager state is kept.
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
