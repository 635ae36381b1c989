/*
 * Toggles an inline search field and starts a search from it. Clicking the search button either
 * shows the field, focuses it and opens the keyboard, or hides it and closes the keyboard;
 * search_flag2 records which state is showing. Pressing enter or the search key launches
 * XEAutolistactivity with the typed text.
 */
package kaixin1.jiri1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import kaixin1.jiri1.utils.XEKeys;

public class XESearchListener implements View.OnClickListener,TextView.OnEditorActionListener {
    private ImageView msearch2;
    private EditText edit_search;

    private Context mcontext2;
    /**
     * True while the edit box is shown; every show and hide path updates it, so clicks alternate
     * between the two states.
     */
    private boolean search_flag2 = false;
    /**
     * Sets the title text at construction. context must be an Activity, because the hide branch in
     * onClick casts it to one.
     */
    public XESearchListener(Context context, ImageView btn_search, EditText et_search, TextView titleView, String toptitle) {
        msearch2 = btn_search;
        edit_search = et_search;
        mcontext2 = context;
        titleView.setText(toptitle);
    }
    //隐藏搜索框
    public void hideeditsearch()
    {
        // Hides the field without touching the keyboard and resets search_flag2, so the next click
        // shows the field again.
        edit_search.setVisibility(View.GONE);
        search_flag2 = false;
        edit_search.clearFocus();
    }
        @Override
    public void onClick(View v) {//监听搜索点击效果
            if (!search_flag2) {//第一次按下弹出editview编辑框  获得焦点 弹出搜索框
                edit_search.setVisibility(View.VISIBLE);
                edit_search.setBackgroundResource(R.color.white);
                search_flag2 = true;
                edit_search.setFocusable(true);
                edit_search.setFocusableInTouchMode(true);
                edit_search.requestFocus();
                InputMethodManager inputManager = (InputMethodManager)
                        edit_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(edit_search, 0);
            } else {//第二次按下 editview失效inputmanger隐藏
                edit_search.setVisibility(View.GONE);
                search_flag2 = false;
                edit_search.clearFocus();
                InputMethodManager imm = (InputMethodManager)mcontext2.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(((Activity) mcontext2).getWindow().getDecorView().getWindowToken(), 0);
            }

    }
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_NULL covers the enter key. The cur_search shared value is set to "1" before the
        // result screen starts.
        if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
            Intent intent = new Intent(mcontext2.getApplicationContext(), XEAutolistactivity.class);
            //初始化 传参
            intent.putExtra("neirong",v.getText().toString());
            XEKeys.putStrsharevalue("cur_search","1");
            mcontext2.startActivity(intent);
        }
        // Returns false so the editor's default action handling still runs.
        return false;
    }
}
