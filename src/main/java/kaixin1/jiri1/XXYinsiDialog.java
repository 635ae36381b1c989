package kaixin1.jiri1;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog over a given layout whose textview_ok and textView_canel views report to the listener.
 * Used for the privacy consent and for the quit question.
 */
public class XXYinsiDialog extends Dialog {
    private int width;
    private int height;
    private View layout;
    private LeaveMyDialogListener listener;

    public interface LeaveMyDialogListener extends View.OnClickListener {
    }

    /**
     * width and height in pixels; 0 keeps the size the style gives.
     */
    public XXYinsiDialog(Context context, int width, int height, View layout, int style, LeaveMyDialogListener listener) {
        super(context, style);
        this.width = width;
        this.height = height;
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        layout.findViewById(R.id.textview_ok).setOnClickListener(listener);
        layout.findViewById(R.id.textView_canel).setOnClickListener(listener);
        if (width > 0 && height > 0) {
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = height;
            window.setAttributes(params);
        }
    }
}
