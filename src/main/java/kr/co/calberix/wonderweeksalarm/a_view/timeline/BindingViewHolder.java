/*
 * View holder for timeline rows that binds its item view with DataBindingUtil once at creation and
 * returns that binding typed as T for setting row data.
 */
package kr.co.calberix.wonderweeksalarm.a_view.timeline;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final T binding;

    public BindingViewHolder(View itemView) {
        super(itemView);
        binding =  DataBindingUtil.bind(itemView);
    }

    public T getBinding() {
        return binding;
    }
}
