/*
 * Butter Knife binding for XEsubdhlistActivity. The constructor looks up fourteen views under the
 * source view, stores them in the activity's fields, and wires two of them to the activity's
 * onViewClicked through debouncing listeners. The binding keeps those two views itself, so unbind
 * can detach their listeners after it has cleared every field of the activity. unbind treats its
 * target field as the bound flag, so calling it twice throws IllegalStateException.
 */
package kaixin1.jiri1;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;

public class XEsubdhlistActivity_ViewBinding implements Unbinder {
  private XEsubdhlistActivity target;

  /**
   * Held here because unbind nulls the activity's ivBack field before it removes this view's click
   * listener.
   */
  private View viewIvBack;

  /**
   * Held for the same reason as viewIvBack, for the favorite button.
   */
  private View viewBtnFavoriteAlbum;

  public XEsubdhlistActivity_ViewBinding(XEsubdhlistActivity target) {
    // This form binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * iv_back and btn_favorite_album also get onViewClicked as their click listener.
   */
  public XEsubdhlistActivity_ViewBinding(final XEsubdhlistActivity target, View source) {
    this.target = target;

    View view;
    target.btnGroup = Utils.findRequiredViewAsType(source, R.id.btn_group, "field 'btnGroup'", LinearLayout.class);
    // The lookup and the cast are split so the uncast view can be kept and given a listener. The
    // message names both the field and the method, for the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores a click that follows another before the main thread
    // re-enables clicks, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so one handler serves both buttons.
        target.onViewClicked(p0);
      }
    });
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    target.ivAlbumBackground = Utils.findRequiredViewAsType(source, R.id.iv_album_background, "field 'ivAlbumBackground'", ImageView.class);
    target.tvAlbumTitle = Utils.findRequiredViewAsType(source, R.id.tv_album_title, "field 'tvAlbumTitle'", TextView.class);
    target.tvAlbumCount = Utils.findRequiredViewAsType(source, R.id.tv_album_count, "field 'tvAlbumCount'", TextView.class);
    target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_play_count, "field 'tvPlayCount'", TextView.class);
    target.btnPlayAll = Utils.findRequiredViewAsType(source, R.id.btn_play_all, "field 'btnPlayAll'", TextView.class);
    target.btnDownloadAll = Utils.findRequiredViewAsType(source, R.id.btn_download_all, "field 'btnDownloadAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_favorite_album, "field 'btnFavoriteAlbum' and method 'onViewClicked'");
    target.btnFavoriteAlbum = Utils.castView(view, R.id.btn_favorite_album, "field 'btnFavoriteAlbum'", TextView.class);
    viewBtnFavoriteAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.subdhListView1 = Utils.findRequiredViewAsType(source, R.id.subdhListView1, "field 'subdhListView1'", ListView.class);
    // fakeStatusBar is bound as a plain View, with no cast.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.mscrollView2 = Utils.findRequiredViewAsType(source, R.id.mscrollView2, "field 'mscrollView2'", ScrollView.class);
    // The field subivAlbumImg is bound to the id subiv_album_img1; the field name and the id
    // differ.
    target.subivAlbumImg = Utils.findRequiredViewAsType(source, R.id.subiv_album_img1, "field 'subivAlbumImg'", NetworkImageView.class);
  }

  @Override
  public void unbind() {
    XEsubdhlistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnGroup = null;
    target.ivBack = null;
    target.tvNavTitle = null;
    target.ivAlbumBackground = null;
    target.tvAlbumTitle = null;
    target.tvAlbumCount = null;
    target.tvPlayCount = null;
    target.btnPlayAll = null;
    target.btnDownloadAll = null;
    target.btnFavoriteAlbum = null;
    target.subdhListView1 = null;
    target.fakeStatusBar = null;
    target.mscrollView2 = null;
    target.subivAlbumImg = null;

    // Listeners are detached using the views held by the binding, since the activity's fields are
    // already null. Nulling the views drops the binding's last references to them.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnFavoriteAlbum.setOnClickListener(null);
    viewBtnFavoriteAlbum = null;
  }
}
