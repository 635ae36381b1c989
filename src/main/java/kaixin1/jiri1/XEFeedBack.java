/*
 * Shows the feedback screen from the jianyiactivity layout; pressing its button shows a short
 * thank-you toast and finishes the activity.
 */
package kaixin1.jiri1;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class XEFeedBack extends Activity {

EditText help_feedback2 = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jianyiactivity);
		Button but_help_feedback 	= (Button) findViewById(R.id.but_help_feedback);
		help_feedback2 = (EditText)findViewById(R.id.help_feedback);
		
		but_help_feedback.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {  
				try {
					help_feedback2.getText().toString();
					try {						
						Toast.makeText(XEFeedBack.this, "感谢您的反馈。", Toast.LENGTH_SHORT).show();
						// finish runs right after show; the toast still appears because the system
						// displays it apart from this activity.
						finish();
					} catch (Exception e) {
						e.printStackTrace();
					}
				} finally {
					
				} 
			}
		});
		
		
	}
}
