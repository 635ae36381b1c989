/*
 * Main screen: hosts a tab bar built from XEMainTabs in a FragmentTabHost, plus a search header
 * that switches between browsing mode and a search mode that shows saved history. showsearchkey
 * switches mode and records it in searchhistory2, which the back key consults: in search mode back
 * only leaves search, otherwise two presses within two seconds quit. Search history lives in
 * XEStorageListSPUtils as an oldest-first list of at most ten distinct strings; processAction
 * updates it and opens XESearchActivity with the query. The privacy dialog shows on each create
 * until the user accepts it, since only acceptance is stored.
 */
package kaixin1.jiri1;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTabHost;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import kaixin1.jiri1.menu.XEMainTabs;
import kaixin1.jiri1.utils.XEKeyBoardUtil;
import kaixin1.jiri1.utils.XENetworkUtils;
import kaixin1.jiri1.utils.XEStorageListSPUtils;
import kaixin1.jiri1.widget.XEFakeBoldTextView;
import kaixin1.jiri1.widget.XEFlowLayout;

public class XEFirstImplementionsActivity extends XEBaseActivity implements TextView.OnEditorActionListener, View.OnClickListener {
    private SharedPreferences.Editor editor;
    FragmentTabHost tabHost;
    private SharedPreferences pref;
    @BindView(R.id.search_header_image)
    ImageView searchHeaderImage;
    @BindView(R.id.search_header_tv)
    EditText searchHeaderTv;
    @BindView(R.id.header_back_image)
    ImageView headerBackImage;
    @BindView(R.id.header_cancel_tv)
    XEFakeBoldTextView headerCancelTv;
    @BindView(R.id.search_history_fl)
    XEFlowLayout mSearchHistoryFl;
    @BindView(R.id.search_delete_history)
    ImageView searchDeleteHistory;
    @BindView(R.id.search_history_layout)
    LinearLayout mSearchListLayout;
    XXYinsiDialog mMyDialog;
    /**
     * In-memory copy of the saved history, oldest first; initView and processAction both reload it
     * from storage.
     */
    private List<String> mSearchHistoryLists2;
    /**
     * Created in init with TAG, the class simple name; entries are saved and loaded under
     * TAG_SEARCH_HISTORY.
     */
    private XEStorageListSPUtils mStorageListSPUtils2;
    private static final String TAG = XEFirstImplementionsActivity.class.getSimpleName();
    private static final String TAG_SEARCH_HISTORY = "tagSearchHistory";
    /**
     * Cap on saved searches; adding an eleventh distinct term drops the oldest one.
     */
    private static final int DEFAULT_SEARCH_HISTORY_COUNT = 10;
    /**
     * 1 while search mode is showing, 0 otherwise; exit reads it to decide what back does.
     */
    private int searchhistory2 = 0;
    /**
     * Privacy flag read from PrivacyPrefs; 1 means the dialog has not yet been accepted.
     */
    private int dialog_on = 1;
    /**
     * Static, so shared by every instance; true only during the two seconds after a first back
     * press.
     */
    private static boolean isExit = false;
    /**
     * Any message it receives resets isExit, which ends the two-second back-press window opened by
     * exit.
     */
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    private void exit() {
        // Example: at t=0 a press sets isExit and posts a reset for t=2s; a second press at t=1s
        // stops the service held in mintent and exits, while one at t=3s only shows the toast
        // again.
        if (searchhistory2 == 1) {
            searchhistory2 = 0;
            showsearchkey(0);
        } else {
            if (!isExit) {
                isExit = true;
                Toast.makeText(getApplicationContext(), "再按一次后退键退出程序", Toast.LENGTH_SHORT).show();
                mHandler.sendEmptyMessageDelayed(0, 2000);
            } else {
                stopService(mintent);
                finish();
                XESysApplication.getInstance().exit();
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, so the default finish never runs and exit alone decides
        // the outcome.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_implementions);
        // bind must come before the listener setup below, since it fills the @BindView fields used
        // there, including firstContent which showsearchkey needs.
        ButterKnife.bind(this);

        searchHeaderTv.setOnClickListener(this);
        headerBackImage.setOnClickListener(this);
        headerCancelTv.setOnClickListener(this);
        mSearchListLayout.setOnClickListener(this);
        searchDeleteHistory.setOnClickListener(this);
        searchHeaderImage.setOnClickListener(this);
        searchHeaderTv.setOnEditorActionListener(this);

        // init must come before initView, which loads history through the mStorageListSPUtils2
        // that init creates.
        init();
        initView();

        // Starts in browsing mode: keyboard hidden, header back, cancel and history hidden, main
        // content shown.
        showsearchkey(0);

        XESysApplication.getInstance().addActivity(this);
        pref = getSharedPreferences("data", MODE_PRIVATE);
        editor = pref.edit();
        editor.putString("password", "111");
        editor.commit();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//透明状态栏
            // FLAG_TRANSLUCENT_STATUS exists from KitKat on, so older versions skip it.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        initFragmentTabHost();

        boolean showPrivacyDialog = false;
        SharedPreferences pref = getSharedPreferences("PrivacyPrefs", MODE_PRIVATE);
        // The flag is kept as a string; the default "1" makes a fresh install show the dialog.
        dialog_on = Integer.parseInt(pref.getString("name", "1"));
        if (dialog_on == 1) {
            showPrivacyDialog = true;
        }
        if (showPrivacyDialog) {
            // Dims the window before the dialog appears; both dialog buttons undo the transparency
            // through closePopupWindow.
            initPopuptWindow();
            getdialog();
        }
    }

    // 记录已同意隐私对话框
    public void cunchu_shuju() {
        SharedPreferences pref = getSharedPreferences("PrivacyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // Writing "0" makes the check in onCreate fail from then on, so the dialog stops
        // appearing; commit writes before returning.
        editor.putString("name",
                "0");
        editor.commit();
    }

    private void getdialog() {

        //获取XXYinsiDialog布局
        View textEntryView = getLayoutInflater().inflate(R.layout.yinsidialog_layout, null);
        // The listener tells the buttons apart by view id: accept closes, restores the window and
        // stores consent; decline closes and restores but only shows a warning, so the dialog
        // returns on the next create.
        mMyDialog = new XXYinsiDialog(this, 0, 0, textEntryView,
                R.style.MyUsualDialog, new XXYinsiDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {

                    case R.id.textview_ok:
                        mMyDialog.cancel();
                        closePopupWindow();
                        cunchu_shuju();
                        break;
                    case R.id.textView_canel:
                        mMyDialog.cancel();
                        closePopupWindow();
                        Toast.makeText(getApplicationContext(), "不同意会影响部分功能使用", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        mMyDialog.setCancelable(false); //点击外边或返回键不能让dialog消失
        mMyDialog.show();
    }

    protected void initPopuptWindow() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Alpha 0.6 on the window's own attributes makes the whole activity window partly
        // see-through while the dialog is up; closePopupWindow sets it back to 1.
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private void closePopupWindow() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1f;
        getWindow().setAttributes(params);
    }

    private void init() {
        // Starts empty so processAction always has a list; initView then replaces it with the
        // loaded one.
        mSearchHistoryLists2 = new ArrayList<>();
        mStorageListSPUtils2 = new XEStorageListSPUtils(this, TAG);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    private void initView() {
        final LayoutInflater layoutInflater = LayoutInflater.from(this);

        mSearchHistoryLists2 = mStorageListSPUtils2.loadDataList(TAG_SEARCH_HISTORY);

        if (mSearchHistoryLists2.size() != 0) {
            mSearchListLayout.setVisibility(View.VISIBLE);

            // Walks from the end because the list is oldest first, so the newest search is added
            // first: stored [a, b, c] shows c, b, a. Chips are built only here, so searches added
            // later by processAction appear after the activity is created again.
            for (int i = mSearchHistoryLists2.size() - 1; i >= 0; i--) {
                // attachToRoot is false so inflate returns the TextView itself, which addView adds
                // below.
                TextView childView = (TextView) layoutInflater.inflate(R.layout.search_history_tv,
                        mSearchHistoryFl, false);

                // Final copy for the listener, which fills the search box and puts the cursor
                // after the text without starting a search.
                final String historyStr = mSearchHistoryLists2.get(i);
                childView.setText(historyStr);
                childView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        searchHeaderTv.setText(historyStr);
                        searchHeaderTv.setSelection(historyStr.length());
                    }
                });

                mSearchHistoryFl.addView(childView);
            }
        }
    }

    private void showsearchkey(int status) {
        // Without a network, search mode is not entered; leaving it always works.
        if (status == 1 && !XENetworkUtils.isNetworkAvailable(this)) {
            Toast.makeText(getApplicationContext(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
            return;
        }

        if (status == 1) {
            searchHeaderTv.setFocusableInTouchMode(true);
            searchHeaderTv.requestFocus();
            // 开通输入法相应
            InputMethodManager inputManager = (InputMethodManager) searchHeaderTv.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(searchHeaderTv, 0);
            searchHeaderTv.setVisibility(View.VISIBLE);
            headerBackImage.setVisibility(View.VISIBLE);
            headerCancelTv.setVisibility(View.VISIBLE);
            // The history area is shown here whether or not any history exists.
            mSearchListLayout.setVisibility(View.VISIBLE);
            firstContent.setVisibility(View.GONE);
            searchhistory2 = 1;
        } else {
            // Turning off touch focus means a tap on the box reaches onClick, which calls
            // showsearchkey(1) instead of opening the keyboard directly; setClickable keeps that
            // tap delivered.
            searchHeaderTv.setFocusableInTouchMode(false);
            searchHeaderTv.setClickable(true);
            searchHeaderTv.clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // The decor view's token is used, so the keyboard hides whichever view holds focus.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            headerBackImage.setVisibility(View.GONE);
            headerCancelTv.setVisibility(View.GONE);
            mSearchListLayout.setVisibility(View.GONE);
            firstContent.setVisibility(View.VISIBLE);
            searchhistory2 = 0;
        }
    }

    /**
     * Main content area that showsearchkey swaps with the search history.
     */
    @BindView(R.id.first_content)
    LinearLayout firstContent;

    public void setTab(int i) {//开启指定页面
        // i is a tab index in XEMainTabs order, 0 for the first.
        tabHost.setCurrentTab(i);
    }

    private void initFragmentTabHost() {
        tabHost = (FragmentTabHost) findViewById(R.id.tabHost);
        // setup must run before any addTab; tab fragments are placed into fl_content.
        tabHost.setup(getApplicationContext(), getSupportFragmentManager(), R.id.fl_content);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // setShowDividers is only called from Honeycomb on.
            tabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        }


        XEMainTabs[] values = XEMainTabs.values();
        // One tab per XEMainTabs constant in declaration order; each indicator is a TextView with
        // the tab's icon drawn above its name, and getCla gives the fragment class.
        for (int i = 0; i < values.length; i++) {

            XEMainTabs mainTabs = values[i];
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(mainTabs.getName());
            View indicator = View.inflate(getApplicationContext(), R.layout.tab_indicator, null);
            TextView tv_indicator = (TextView) indicator.findViewById(R.id.tv_indicator);

            Drawable drawable = getApplicationContext().getResources().getDrawable(
                    mainTabs.getIcon());

            tv_indicator.setCompoundDrawablesWithIntrinsicBounds(null,
                    drawable, null, null);
            tv_indicator.setText(mainTabs.getName());

            tabSpec.setIndicator(indicator);
            tabHost.addTab(tabSpec, mainTabs.getCla(), null);
        }
        // Selects the first tab so content shows at start.
        setTab(0);
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action on the search box is handled; returning false for
        // anything else leaves the editor's default behaviour.
        if (v.getId() == R.id.search_header_tv) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                processAction();
                // getCurrentFocus returns null when no view in the window has focus, so the
                // keyboard is hidden only when one does.
                if (getCurrentFocus() != null) {
                    XEKeyBoardUtil.hideKeyboard(getCurrentFocus(), this);
                }
                return true;
            }
        }
        return false;
    }

    private void processAction() {

        // Trimmed, so input of only spaces counts as empty and just shows a toast.
        String searchInput = searchHeaderTv.getText().toString().trim();
        if (TextUtils.isEmpty(searchInput)) {
            Toast.makeText(this, getResources().getString(R.string.app_search_input_empty), Toast.LENGTH_SHORT).show();
        } else {

            List<String> previousLists = mStorageListSPUtils2.loadDataList(TAG_SEARCH_HISTORY);
            // When storage holds anything it replaces the in-memory list; otherwise the in-memory
            // list is used as it is.
            if (previousLists.size() != 0) {
                mSearchHistoryLists2.clear();
                mSearchHistoryLists2.addAll(previousLists);
            }

            int inputIndex;

            // Keeps the list oldest first, capped at ten, without duplicates. A new term with ten
            // stored drops the first and appends the term, leaving ten. A known term moves to the
            // end: [a, b, c] searching a gives [b, c, a].
            if (!mSearchHistoryLists2.contains(searchInput)) {
                if (mSearchHistoryLists2.size() >= DEFAULT_SEARCH_HISTORY_COUNT) {
                    mSearchHistoryLists2.remove(0);
                    mSearchHistoryLists2.add(mSearchHistoryLists2.size(), searchInput);
                } else {
                    mSearchHistoryLists2.add(searchInput);
                }
            } else {
                inputIndex = -1;
                for (int i = 0; i < mSearchHistoryLists2.size(); i++) {
                    if (searchInput.equals(mSearchHistoryLists2.get(i))) {
                        inputIndex = i;
                    }
                }
                // contains already proved a match, so inputIndex is a valid position here; being
                // an int, it picks remove by index, not by value.
                mSearchHistoryLists2.remove(inputIndex);
                mSearchHistoryLists2.add(mSearchHistoryLists2.size(), searchInput);
            }

            // Saved before the search screen opens; the query goes to XESearchActivity under the
            // extra key data.
            mStorageListSPUtils2.saveDataList(TAG_SEARCH_HISTORY, mSearchHistoryLists2);
            Intent intent = new Intent(this, XESearchActivity.class);
            intent.putExtra("data", searchInput);//传搜索值
            startActivity(intent);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back image and cancel text both leave search mode.
            case R.id.header_back_image:
            case R.id.header_cancel_tv:
                showsearchkey(0);
                break;
            case R.id.search_header_tv:
                // The box is not touch-focusable in browsing mode, so this tap is what enters
                // search mode.
                showsearchkey(1);
                break;
            case R.id.search_delete_history:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);

                // setCancelable(false) means back or an outside tap won't close the confirmation;
                // one of its buttons must be chosen.
                builder.setMessage(getResources().getString(R.string.app_commit_delete_history))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.app_delete_confirm), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Confirming clears storage, the in-memory list, the chips and
                                // hides the history area, keeping all four in step.
                                mStorageListSPUtils2.removeDateList(TAG_SEARCH_HISTORY);
                                mSearchHistoryLists2.clear();
                                mSearchHistoryFl.removeAllViews();
                                mSearchListLayout.setVisibility(View.GONE);
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.app_delete_cancel), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });

                AlertDialog alert = builder.create();
                alert.show();
                break;

            case R.id.search_header_image:
                // The search icon runs the same search as the keyboard action, but leaves the
                // keyboard as it is.
                processAction();
                break;
            default:
                break;
        }
    }

}
