package kaixin1.jiri1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.HashMap;

import kaixin1.jiri1.fragment.XEFenleiGridViewAdapter;

/**
 * A block with a title, one network image and a grid, all driven by the listener set through
 * setongridlayoutlister.
 */
public class XEFenleiGridView extends LinearLayout {

	private Context mcontext;
	private View view;
	private setgridlayoutlister msetgridlayoutlister;

	private TextView mtextview;
	private NetworkImageView mimageview;
	private GridView mgridview;
	private ImageLoader imageLoader;

	public XEFenleiGridView(Context context) {
		this(context, null);
	}

	public XEFenleiGridView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public XEFenleiGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mcontext = context;

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * Must run after setongridlayoutlister, because the listener supplies the layout id, title
	 * text and grid data. Inflating with this as root adds the layout to this view again on every
	 * call.
	 */
	public void FenLeiinitUI() {
		view = View.inflate(mcontext, msetgridlayoutlister.getlayout(), this);
		mtextview = (TextView) view.findViewById(R.id.mtextView);
		mimageview = (NetworkImageView) view.findViewById(R.id.mimageview);
		mgridview = (GridView) view.findViewById(R.id.share_grroup);
		mtextview.setText(msetgridlayoutlister.gettextviewdata());
		// The image loader is fetched once and reused on later calls.
		if (imageLoader == null)
			imageLoader = XEApplicationController.getInstance().getImageLoader();

		mimageview.setImageUrl("http://media.example/yongpin.png", imageLoader);
		mgridview.setAdapter(new XEFenleiGridViewAdapter(mcontext,
				msetgridlayoutlister.gethashmapdata()));

		mgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Grid taps are passed on to the listener as the item position only.
				msetgridlayoutlister.onclick(position);
			}
		});
	}

	public void setongridlayoutlister(setgridlayoutlister listener) {
		msetgridlayoutlister = listener;
	}

	public interface setgridlayoutlister {

		public int getlayout();

		public String gettextviewdata();

		public ArrayList<HashMap> gethashmapdata();

		public void onclick(int position);
	}

}
