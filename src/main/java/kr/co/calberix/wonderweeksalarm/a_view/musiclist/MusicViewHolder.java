/*
 * View holder that creates the data binding for its item view once, in the constructor, and
 * returns it typed as T so adapters can set row data without looking up views.
 */
package kr.co.calberix.wonderweeksalarm.a_view.musiclist;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class MusicViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final T binding;

    public MusicViewHolder(View itemView) {
        super(itemView);
        binding =  DataBindingUtil.bind(itemView);
    }

    public T getBinding() {
        return binding;
    }
}
