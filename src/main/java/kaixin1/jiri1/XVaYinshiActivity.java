/*
 * Shows the privacy policy text string in the shared text-page layout; the activity has no other
 * logic.
 */
package kaixin1.jiri1;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The privacy policy page.
 */
public class XVaYinshiActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_page);
        ((TextView) findViewById(R.id.page_text)).setText(getString(R.string.yinsi_text));
    }
}
