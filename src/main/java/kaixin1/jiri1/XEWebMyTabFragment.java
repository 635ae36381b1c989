/*
 * Tab page with three clickable rows, each of which opens a separate screen. onCreateView inflates
 * the layout and calls initLayout, which finds the rows and registers the fragment itself as their
 * click listener. onClick then chooses the target activity from the id of the clicked view.
 */
package kaixin1.jiri1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

public class XEWebMyTabFragment extends Fragment implements View.OnClickListener {

	RelativeLayout rlmeyinshi1;
	RelativeLayout rlmeprotocol1;
	RelativeLayout rlmefeedback1;

	private View view;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the view itself; initLayout
		// needs view assigned first.
		view = inflater.inflate(R.layout.fragent_tabme, container, false);
		initLayout();
		return view;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}


	public void initLayout() {
		rlmeyinshi1 = (RelativeLayout) view.findViewById(R.id.rl_me_yinshi);
		rlmeyinshi1.setOnClickListener(this);
		rlmeprotocol1 = (RelativeLayout) view.findViewById(R.id.rl_me_protocol);
		rlmeprotocol1.setOnClickListener(this);
		rlmefeedback1 = (RelativeLayout) view.findViewById(R.id.rl_me_feedback);
		rlmefeedback1.setOnClickListener(this);
	}

	/**
	 * The parameter hides the field view, so getId here returns the clicked row's id. Any id other
	 * than the three rows falls through and does nothing. getActivity() supplies the context for
	 * each Intent.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {

			case R.id.rl_me_yinshi:
				startActivity(new Intent(getActivity(), XVaYinshiActivity.class));
				break;

			case R.id.rl_me_protocol:
				startActivity(new Intent(getActivity(), XEXieyiActivity.class));
				break;

			case R.id.rl_me_feedback:
				startActivity(new Intent(getActivity(), XEFeedBack.class));
				break;
		}
	}
}
