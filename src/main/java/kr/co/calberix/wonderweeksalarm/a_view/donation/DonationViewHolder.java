/*
 * Row holder that binds its item view with DataBindingUtil once, when it is built, and keeps the
 * typed binding so onBindViewHolder can set the item without a lookup.
 */
package kr.co.calberix.wonderweeksalarm.a_view.donation;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 *
 * view holder
 *
 */
public class DonationViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final T binding;

    public DonationViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    public T getBinding() {
        return binding;
    }
}
