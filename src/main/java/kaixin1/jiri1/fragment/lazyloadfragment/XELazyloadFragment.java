/*
 * Base class for pager pages that defer their data load. Two flags gate lazyLoad so that it runs
 * after the view is built and while the page is marked visible. Both onCreateView and
 * setUserVisibleHint check this gate, because either event may arrive last.
 */
package kaixin1.jiri1.fragment.lazyloadfragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kaixin1.jiri1.XEBaseActivity;

/**
 * Pager page that inflates setContentView(), runs init(), and runs lazyLoad() once, the first
 * time its view exists while it is the page shown to the user.
 */
public abstract class XELazyloadFragment extends Fragment {
    protected View rootView;
    protected XEBaseActivity mActivity;
    private boolean isPrepared = false;
    private boolean isLoaded = false;

    public abstract int setContentView();

    public abstract void init();

    public abstract void lazyLoad();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host activity is not an XEBaseActivity.
        mActivity = (XEBaseActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(setContentView(), container, false);
        init();
        // This is set only after init() has run, so lazyLoad always finds the views that init
        // prepared.
        isPrepared = true;
        loadIfVisible();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This blocks loading until the view is rebuilt. isLoaded is never reset, so a rebuilt
        // view does not call lazyLoad a second time.
        isPrepared = false;
    }

    private void loadIfVisible() {
        if (isPrepared && getUserVisibleHint() && !isLoaded) {
            isLoaded = true;
            lazyLoad();
        }
    }
}
