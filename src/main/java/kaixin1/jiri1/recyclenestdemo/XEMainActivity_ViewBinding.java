/*
 * Connects XEMainActivity's c_RecyclerView to the view with id center_reclycleview, searching the
 * window's decor view when no source is given. unbind clears the field, and a second call throws
 * IllegalStateException.
 */
package kaixin1.jiri1.recyclenestdemo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kaixin1.jiri1.R;

public class XEMainActivity_ViewBinding implements Unbinder {
  private XEMainActivity target;

  public XEMainActivity_ViewBinding(XEMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XEMainActivity_ViewBinding(XEMainActivity target, View source) {
    this.target = target;

    // The description string names the field in the error thrown when the view is missing.
    target.c_RecyclerView = Utils.findRequiredViewAsType(source, R.id.center_reclycleview, "field 'c_RecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    XEMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.c_RecyclerView = null;
  }
}
