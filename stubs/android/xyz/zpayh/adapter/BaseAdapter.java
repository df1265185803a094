/*
 * Stand-in for the zpayh adapter library's BaseAdapter (xyz.zpayh.adapter), written for this
 * project: no registry serves the library. A RecyclerView.Adapter over a list of T whose view
 * types are layout resources: header layouts first (addHeadLayout), then one item per datum in
 * the layout getLayoutRes(index) gives, or the empty layout (setEmptyLayout) while there is no
 * data. A new item holder goes through bindData (by default bind) once; convert fills it for its
 * datum; bindEmpty gets the empty layout's holder. setOnItemClickListener reports clicks on an
 * item's root view.
 */
package xyz.zpayh.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private List<T> data = new ArrayList<>();
    private final List<Integer> headLayouts = new ArrayList<>();
    private int emptyLayout;
    private OnItemClickListener onItemClickListener;

    /** The layout of the item for data index {@code index}. */
    @LayoutRes
    public abstract int getLayoutRes(int index);

    /** Fills {@code holder} for {@code data}, at data index {@code index}. */
    public abstract void convert(BaseViewHolder holder, T data, int index);

    /** One-time set-up of a new item holder. */
    public abstract void bind(BaseViewHolder holder, @LayoutRes int layoutRes);

    public void bindData(BaseViewHolder holder, @LayoutRes int layoutRes) {
        bind(holder, layoutRes);
    }

    /** Called with the holder of the empty layout each time it is shown. */
    public void bindEmpty(BaseViewHolder holder) {
    }

    /** Replaces the data with a copy of {@code list} and redraws. */
    public void setData(List<T> list) {
        data = list == null ? new ArrayList<T>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public void setEmptyLayout(@LayoutRes int layoutRes) {
        emptyLayout = layoutRes;
        notifyDataSetChanged();
    }

    public void addHeadLayout(@LayoutRes int layoutRes) {
        headLayouts.add(layoutRes);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private boolean showsEmpty() {
        return data.isEmpty() && emptyLayout != 0;
    }

    @Override
    public int getItemCount() {
        return headLayouts.size() + (showsEmpty() ? 1 : data.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headLayouts.size()) return headLayouts.get(position);
        if (showsEmpty()) return emptyLayout;
        return getLayoutRes(position - headLayouts.size());
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        final BaseViewHolder holder = new BaseViewHolder(view);
        if (!headLayouts.contains(viewType) && !(viewType == emptyLayout && showsEmpty())) {
            bindData(holder, viewType);
            if (onItemClickListener != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getBindingAdapterPosition();
                        if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                            onItemClickListener.onItemClick(v, position);
                        }
                    }
                });
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (position < headLayouts.size()) return;
        if (showsEmpty()) {
            bindEmpty(holder);
            return;
        }
        int index = position - headLayouts.size();
        convert(holder, data.get(index), index);
    }
}
