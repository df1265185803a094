/*
 * Stand-in for the zpayh adapter library's BaseViewHolder (xyz.zpayh.adapter), written for this
 * project: no registry serves the library. A RecyclerView.ViewHolder that finds (and caches) the
 * item's child views by id.
 */
package xyz.zpayh.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T find(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) views.put(viewId, view);
        }
        return (T) view;
    }

    public TextView findText(@IdRes int viewId) {
        return find(viewId);
    }

    public ImageView findImage(@IdRes int viewId) {
        return find(viewId);
    }
}
