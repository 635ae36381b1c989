/*
 * RecyclerView holder that inflates its item view from a layout resource; subclasses override
 * refreshData to bind one item.
 */
package kaixin1.jiri1.ryryclyview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class XEBaseHolder<T> extends RecyclerView.ViewHolder {
    public XEBaseHolder(@LayoutRes int layoutId, @NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent still supplies
        // the layout params.
        super(((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutId, parent,
                false));
    }

    public void refreshData(T data, int position) {
    }

}
