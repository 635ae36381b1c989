/*
 * Butter Knife binding for XEFirstImplementionsActivity. On construction it looks up eight views
 * under the source view by id and stores each, cast to its type, in a field of the activity.
 * findRequiredViewAsType throws if an id is missing or the view has a different type. unbind
 * clears those fields and its own target reference, so a second call throws IllegalStateException.
 */
package kaixin1.jiri1;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kaixin1.jiri1.widget.XEFakeBoldTextView;
import kaixin1.jiri1.widget.XEFlowLayout;

public class XEFirstImplementionsActivity_ViewBinding implements Unbinder {
  private XEFirstImplementionsActivity target;

  public XEFirstImplementionsActivity_ViewBinding(XEFirstImplementionsActivity target) {
    // This form binds against the window's decor view, so the activity's content view must already
    // be set when it is called.
    this(target, target.getWindow().getDecorView());
  }

  public XEFirstImplementionsActivity_ViewBinding(XEFirstImplementionsActivity target, View source) {
    this.target = target;

    target.searchHeaderImage = Utils.findRequiredViewAsType(source, R.id.search_header_image, "field 'searchHeaderImage'", ImageView.class);
    target.searchHeaderTv = Utils.findRequiredViewAsType(source, R.id.search_header_tv, "field 'searchHeaderTv'", EditText.class);
    target.headerBackImage = Utils.findRequiredViewAsType(source, R.id.header_back_image, "field 'headerBackImage'", ImageView.class);
    target.headerCancelTv = Utils.findRequiredViewAsType(source, R.id.header_cancel_tv, "field 'headerCancelTv'", XEFakeBoldTextView.class);
    target.mSearchHistoryFl = Utils.findRequiredViewAsType(source, R.id.search_history_fl, "field 'mSearchHistoryFl'", XEFlowLayout.class);
    target.searchDeleteHistory = Utils.findRequiredViewAsType(source, R.id.search_delete_history, "field 'searchDeleteHistory'", ImageView.class);
    // The field mSearchListLayout is bound to the id search_history_layout; the field name and the
    // id differ.
    target.mSearchListLayout = Utils.findRequiredViewAsType(source, R.id.search_history_layout, "field 'mSearchListLayout'", LinearLayout.class);
    target.firstContent = Utils.findRequiredViewAsType(source, R.id.first_content, "field 'firstContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    XEFirstImplementionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target field doubles as the bound flag: once it is null, a repeated unbind fails at the
    // check above.
    this.target = null;

    target.searchHeaderImage = null;
    target.searchHeaderTv = null;
    target.headerBackImage = null;
    target.headerCancelTv = null;
    target.mSearchHistoryFl = null;
    target.searchDeleteHistory = null;
    target.mSearchListLayout = null;
    target.firstContent = null;
  }
}
