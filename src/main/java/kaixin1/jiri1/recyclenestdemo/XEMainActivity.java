/*
 * Shows a vertical list that XERvAdapter builds from network results for the first category in
 * fenleishuju2. onCreate binds the RecyclerView and registers a callback on XEGetNetworkData
 * before calling initdata, so the request starts only after the callback is in place. When results
 * arrive, entryactivity builds a new adapter from the returned list and the full category array.
 */
package kaixin1.jiri1.recyclenestdemo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kaixin1.jiri1.R;
import kaixin1.jiri1.serializable.XEtingshulist;
import kaixin1.jiri1.utils.XEGetNetworkData;

public class XEMainActivity extends AppCompatActivity {

    @BindView(R.id.center_reclycleview)
    RecyclerView c_RecyclerView;

    private XERvAdapter mRvAdapter;
    private XEBean mBean;

    /**
     * Nine category labels. Only the first goes into the request, while XERvAdapter receives the
     * whole array.
     */
    public String[] fenleishuju2 = {"故事", "情感", "知识", "童谣", "心理", "小说", "旅游", "评书", "文化"};
    public XEGetNetworkData mtingshudata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView so c_RecyclerView can be found in the inflated layout.
        ButterKnife.bind(this);

        mtingshudata = new XEGetNetworkData(this);
        mtingshudata.setCallBack(new XEGetNetworkData.EntryActivityCallback() {
            @Override
            public void entryactivity(List<XEtingshulist> datas) {
                mRvAdapter = new XERvAdapter(XEMainActivity.this, datas, fenleishuju2);
                c_RecyclerView.setAdapter(mRvAdapter);
                mRvAdapter.notifyDataSetChanged();

            }

            @Override
            public void loadmoredata(List<XEtingshulist> data) {

            }


            @Override
            public void showlayout() {

            }
        });
        initdata();
    }

    private void initdata() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Set before any data arrives, since a RecyclerView lays out nothing without a layout
        // manager.
        c_RecyclerView.setLayoutManager(layoutManager);
        c_RecyclerView.setFocusableInTouchMode(false);
        mtingshudata.getResult("", fenleishuju2[0], "", "2", "0");
    }
}
