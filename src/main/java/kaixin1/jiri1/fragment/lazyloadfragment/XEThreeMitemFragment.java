/*
 * Shows a list whose first two rows display strings supplied by a listener. init builds the
 * RecyclerView and an adapter that chooses the row layout by position. lazyLoad starts a
 * pull-to-refresh, and onRefresh waits 500 ms on a Handler before refilling datas2 through
 * OnDataTransmissionListener and redrawing. datas2 is the one list that both the adapter and the
 * refresh path read, so it is refilled in place and never replaced.
 */
package kaixin1.jiri1.fragment.lazyloadfragment;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import kaixin1.jiri1.R;
import kaixin1.jiri1.XEApplicationController;
import kaixin1.jiri1.XEBaseActivity;
import kaixin1.jiri1.XEMyDecoration;
import kaixin1.jiri1.utils.XESpaceItemDecoration;

/**
 * Implements LoadingListener so that the XRecyclerView calls onRefresh and onLoadMore on this
 * fragment.
 */
public class XEThreeMitemFragment extends XELazyloadFragment implements XRecyclerView.LoadingListener {

    private ImageLoader imageLoader;
    private XEBaseActivity mActivity;
    private XRecyclerView recyclerView2;
    private CommonAdapter<String> adapter;
    /**
     * The single list the adapter binds from; initdata clears and refills this same object, so the
     * field must not be reassigned.
     */
    private List<String> datas2 = new ArrayList<>();
    /**
     * Bound to the Looper of the thread that constructs the fragment, so the delayed refresh work
     * posted by onRefresh runs on that thread.
     */
    private Handler handler = new Handler();
    List<String> fenleidatas = new ArrayList<>();

    public XEThreeMitemFragment() {

    }

    @Override
    public int setContentView() {

        return R.layout.fragment_page;
    }


    @Override
    public void init() {

        recyclerView2 = rootView.findViewById(R.id.recyclerview);
        recyclerView2.addItemDecoration(new XESpaceItemDecoration(0, 30));
        recyclerView2.addItemDecoration(new XEMyDecoration());
        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));

        if (imageLoader == null) {
            imageLoader = XEApplicationController.getInstance().getImageLoader();
        }
        // Layout id 0 is passed because onCreateViewHolder below inflates its own layout for each
        // of the two row types.
        adapter = new CommonAdapter<String>(getActivity(), 0, datas2) {
            private LayoutInflater inflater2;
            private Context context2;

            ///方式1：使用getItemViewType
            public static final int MIAOSU = 0;
            public static final int GUANJIANZI = 1;

            // 这是布局的类型，说明有多少种布局这里设置为常量
            @Override
            public int getItemViewType(int position) {

                // The view type follows the row position: row 0 gets MIAOSU and row 1 gets
                // GUANJIANZI. Any later row gets the superclass's type and is built by
                // super.onCreateViewHolder.
                switch (position) {
                    case 0:
                        return MIAOSU;
                    case 1:
                        return GUANJIANZI;
                }
                return super.getItemViewType(position);
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                // The context and inflater are taken from the first parent and reused for every
                // later holder.
                if (context2 == null) {
                    context2 = parent.getContext();
                }
                if (inflater2 == null) {
                    inflater2 = LayoutInflater.from(context2);
                }

                View itemView;

                switch (viewType) {
                    case MIAOSU:
                        itemView = inflater2.inflate(R.layout.three_miaosuitem, parent, false);
                        return new MiaosuHolder(context2, itemView);
                    case GUANJIANZI:
                        itemView = inflater2.inflate(R.layout.three_guanjianziitem, parent, false);
                        return new GuanjianzHolder(context2, itemView);

                }

                return super.onCreateViewHolder(parent, viewType);
            }

            // Binding happens in onBindViewHolder below, which does not call super.
            @Override
            protected void convert(ViewHolder holder, String item, int position) {

            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {

                // The bounds check skips rows that have no string: with datas2 of size 1, row 1
                // stays unbound. The instanceof checks skip a holder whose class does not match
                // its row.
                if (position < datas2.size()) {
                    switch (position) {

                        case 0:
                            if (holder instanceof MiaosuHolder) {
                                ((MiaosuHolder) holder).xiangqing2.setText(datas2.get(0));
                            }
                            break;
                        case 1:

                            // Row 1 shows the second string of datas2, as row 0 shows the first.
                            if (holder instanceof GuanjianzHolder) {

                                ((GuanjianzHolder) holder).guanjianzi2.setText(datas2.get(1));
                                ((GuanjianzHolder) holder).guanjianzi2.setText(datas2.get(1));
                                ((GuanjianzHolder) holder).guanjianzi2.setText(datas2.get(1));
                            }
                    }


                }
            }

            @Override
            public void onAttachedToRecyclerView(RecyclerView recyclerView) {

                super.onAttachedToRecyclerView(recyclerView);
                mActivity = (XEBaseActivity) getActivity();

            }

            @Override
            public int getItemCount() {


                return super.getItemCount();
            }
        };

        recyclerView2.setAdapter(adapter);
        // Enables pull-to-refresh and registers this fragment as the listener, so a pull gesture
        // or refresh() reaches onRefresh.
        recyclerView2.setPullRefreshEnabled(true);
        recyclerView2.setLoadingListener(this);

    }


    // 执行第一次运行慢载入数据的工作
    @Override
    public void lazyLoad() {

        // recyclerView2 is assigned in init, so init must have run before this. refresh() starts
        // the list's pull-to-refresh, whose listener is this fragment.
        recyclerView2.refresh();


    }


    @Override
    public void onRefresh() {

        // After 500 ms the data is reloaded, the adapter redraws all rows, and refreshComplete
        // ends the refresh state. notifyDataSetChanged has to follow initdata so that the rows
        // read the new strings.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                initdata();
                adapter.notifyDataSetChanged();
                recyclerView2.refreshComplete();

            }
        }, 500);
    }

    @Override
    public void onLoadMore() {


    }


    /**
     * Bean that carries an int view type with a getter and setter; the type is 0 until it is set.
     */
    public class ExampleBaseBean {

        private int viewType;

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }
    }

    /**
     * Adds a string that is set only through the constructor and exposed only by a getter.
     */
    public class miaosutitle extends ExampleBaseBean {

        public miaosutitle(String str) {
            this.str = str;
        }

        private String str;

        public String getStr() {
            return str;
        }
    }


    /**
     * Caches the TextView moremiaosuitem so that row 0 can set its text without a lookup on each
     * bind.
     */
    private class MiaosuHolder extends ViewHolder {
        TextView xiangqing2;

        public MiaosuHolder(Context context2, View itemView) {
            super(context2, itemView);
            xiangqing2 = (TextView) itemView.findViewById(R.id.moremiaosuitem);
        }
    }

    /**
     * Looks up three TextViews by id, but onBindViewHolder writes only guanjianzi2.
     */
    private class GuanjianzHolder extends ViewHolder {
        TextView guanjianzi;
        TextView guanjianzi1;
        TextView guanjianzi2;

        public GuanjianzHolder(Context context2, View itemView) {
            super(context2, itemView);
            guanjianzi = (TextView) itemView.findViewById(R.id.moreguanjzitem);
            guanjianzi1 = (TextView) itemView.findViewById(R.id.moreguanjzitem1);
            guanjianzi2 = (TextView) itemView.findViewById(R.id.moreguanjzitem2);

        }
    }


    /**
     * Clears and refills datas2 instead of assigning a new list, so the adapter and
     * onBindViewHolder keep reading the same object.
     */
    private void initdata() {


        // Throws NullPointerException if no listener was set.
        datas2.clear();
        datas2.addAll(mListener.GetdataTransmission());

    }


    /**
     * The source of the page's strings; it stays null until setOnDataTransmissionListener is
     * called.
     */
    OnDataTransmissionListener mListener;


    /**
     * Must be called before the delayed refresh work runs, which is at most 500 ms after onRefresh
     * is called, because initdata reads the listener at that moment.
     */
    public void setOnDataTransmissionListener(OnDataTransmissionListener listener) {
        this.mListener = listener;

    }


    /**
     * Implemented by the host to supply the strings. It is called on each refresh, on the
     * handler's thread.
     */
    public interface OnDataTransmissionListener {

        /**
         * Returns the strings that the page shows. It must not return null, since addAll would
         * throw.
         */
        public List<String> GetdataTransmission();
    }
}
