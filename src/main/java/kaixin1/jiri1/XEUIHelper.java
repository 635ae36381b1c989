/*
 * Static helpers that build explicit Intents and start the app's screens, plus a crash dialog that
 * ends the process. Each launcher puts its arguments into extras under fixed keys, and the
 * receiving activity reads them back. A key renamed here must also be renamed in the receiver:
 * XEsubdhlistActivity reads "data", "imagepath" and "parenttitle", and XEZwcontentactivity reads
 * "zuowen". Nothing is kept between calls.
 */
package kaixin1.jiri1;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import java.util.ArrayList;

import kaixin1.jiri1.bean.XKMusicItem;
import kaixin1.jiri1.mdoel.XEZuowen;
import kaixin1.jiri1.utils.XEDialogHelp;

public class XEUIHelper {

	/**
	 * 弹出程序异常提示，确认后退出程序
	 * 
	 * @param context
	 */
	public static void sendAppCrashReport(final Context context) {
		// The listener runs only when the dialog's button is pressed. System.exit(-1) then ends
		// the whole process with a nonzero status, not just the current activity.
		XEDialogHelp.getMessageDialog(context, "程序发生异常", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				System.exit(-1);
			}

		}).show();

	}

	public static void startMusicActivity(Context context, int pos, ArrayList<XKMusicItem> lists) {
		Intent intent = new Intent(context, XEPlayActivity.class);
		intent.putExtra("position", pos);
		// The list goes in as a Serializable extra, so XKMusicItem must be serializable for the
		// extra to be delivered.
		intent.putExtra("data", lists);
		// The two music launchers differ only in this flag: 0 here, 1 in substartMusicActivity.
		intent.putExtra("pressvbar",0);
		context.startActivity(intent);
	}

	public static void substartMusicActivity(Context context, int pos, ArrayList<XKMusicItem> lists) {
		Intent intent = new Intent(context, XEPlayActivity.class);
		intent.putExtra("position", pos);
		intent.putExtra("data", lists);
		intent.putExtra("pressvbar",1);
		context.startActivity(intent);
	}
	/**
	 * Video playback goes through the music launcher, so it opens XEPlayActivity with pressvbar
	 * set to 1.
	 */
	public static void substartVideoActivity(Context context, int pos, ArrayList<XKMusicItem> lists) {
		substartMusicActivity(context, pos, lists);
	}

	public static void startsublistActivity(Context context,String imagepath,String parenttitle, ArrayList<XKMusicItem> lists) {
		Intent intent = new Intent(context, XEsubdhlistActivity.class);
		intent.putExtra("data", lists);
		intent.putExtra("imagepath",imagepath);
		intent.putExtra("parenttitle",parenttitle);
		context.startActivity(intent);
	}
	/**
	 * Same as startsublistActivity: both open XEsubdhlistActivity with the same three extras.
	 */
	public static void startsubdhlistActivity(Context context,String imagepath,String parenttitle, ArrayList<XKMusicItem> lists) {
		Intent intent = new Intent(context, XEsubdhlistActivity.class);
		intent.putExtra("data", lists);
		intent.putExtra("imagepath",imagepath);
		intent.putExtra("parenttitle",parenttitle);
		context.startActivity(intent);
	}
	public static void startzwcontentactivity(Context context, XEZuowen zuowen) {
		Intent intent = new Intent(context, XEZwcontentactivity.class);
		intent.putExtra("zuowen",zuowen);
		context.startActivity(intent);
	}
}
