/*
 * A RecyclerView view holder that binds its row view once with DataBindingUtil and keeps that
 * binding, so adapters reuse it through getBinding on every bind.
 */
package kr.co.calberix.wonderweeksalarm.a_view.music.player;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final T binding;

    public BindingViewHolder(View view) {
        super(view);
        binding = DataBindingUtil.bind(view);
    }

    public T getBinding() {
        return binding;
    }
}
