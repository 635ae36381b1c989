/*
 * Header bar that inflates frame_header into itself and manages a hidden search field. Tapping the
 * search icon toggles the field between shown with focus and soft keyboard, and hidden with the
 * keyboard dismissed; search_flag2 tracks which state is current. When the keyboard submits, the
 * entered text is passed to the listener given to setoneditsearchlister.
 */
package kaixin1.jiri1;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class XECeshiView extends LinearLayout {
    private EditText edit_search;
    private ImageView msearch2;
    private Context mcontext;
    /**
     * True while the search field is shown; the next icon tap closes it.
     */
    private boolean search_flag2 = false;
    private seteditsearchlister mseteditsearchlister;

    public XECeshiView(Context context) {
        this(context, null);
    }

    public XECeshiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XECeshiView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mcontext = context;
        // Inflating with this as the root adds the layout as children of this view, so the
        // returned view is this one.
        @SuppressLint({"NewApi", "LocalSuppress"}) View view = View.inflate(context, R.layout.frame_header, this);
        edit_search = (EditText) view.findViewById(R.id.edit_search);
        msearch2 = (ImageView) view.findViewById(R.id.search_bar);
        edit_search.setOnEditorActionListener(moneidtoractionlisterner);
        msearch2.setOnClickListener(monclicklister);
    }

    public void setoneditsearchlister(seteditsearchlister lister) {
        mseteditsearchlister = lister;
    }

    public interface seteditsearchlister {
        void onclick(String value);

    }

    /**
     * Lets callers close the field from outside; it resets the flag so the next tap opens it
     * again, but leaves the keyboard as it is.
     */
    public void hideeditsearch() {
        edit_search.setVisibility(View.GONE);
        search_flag2 = false;
        edit_search.clearFocus();
    }

    //点击搜索监听
    private View.OnClickListener monclicklister = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!search_flag2) {
                edit_search.setVisibility(View.VISIBLE);
                edit_search.setBackgroundResource(R.color.white);
                search_flag2 = true;
                edit_search.setFocusable(true);//将焦点移动到edit_search
                edit_search.setFocusableInTouchMode(true);
                // Focus must be requested before showSoftInput, which only acts on the focused
                // view.
                edit_search.requestFocus();
                InputMethodManager inputManager =
                        (InputMethodManager) edit_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(edit_search, 0);
            } else {
                edit_search.setVisibility(View.GONE);
                search_flag2 = false;
                edit_search.clearFocus();
                InputMethodManager imm = (InputMethodManager)
                        mcontext.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The cast requires this view to be created with an Activity context.
                imm.hideSoftInputFromWindow(((Activity) mcontext).getWindow().getDecorView().getWindowToken(), 0);

            }
        }
    };
    //输入框点击键盘搜索回调接口
    private TextView.OnEditorActionListener moneidtoractionlisterner = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // The keyboard's search action comes without a key event, Enter with one. The listener
            // must have been set beforehand.
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                mseteditsearchlister.onclick(v.getText().toString());
            }
            // Returning false reports the action as not consumed, so the framework's default
            // handling still runs.
            return false;
        }
    };
}
