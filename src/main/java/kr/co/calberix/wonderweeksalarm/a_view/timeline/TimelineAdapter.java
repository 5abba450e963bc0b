/*
 * Recycler adapter for the week timeline that binds WeekViewModel rows from item__timeline_list.
 * On each bind it attaches a click handler to the row's button, which passes that row's item to
 * the ItemSelectListener given at construction. addItems appends to the end of the list.
 */
package kr.co.calberix.wonderweeksalarm.a_view.timeline;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.WeekLayoutBinding;
import app.model.week.WeekViewModel;

import java.util.ArrayList;

import kr.co.calberix.wonderweeksalarm.R;

public class TimelineAdapter extends RecyclerView.Adapter<BindingViewHolder<WeekLayoutBinding>> {
    ArrayList<WeekViewModel> items = new ArrayList<>();
    ItemSelectListener itemSelectListener;

    public TimelineAdapter(ItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Appends without checking for duplicates, so adding the same list twice shows each week
     * twice. Each item is reported as its own insert.
     */
    public void addItems(ArrayList<WeekViewModel> newItems) {
        for (WeekViewModel item: newItems) {
            items.add(item);
            notifyItemInserted(items.size()-1);
        }
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<WeekLayoutBinding> holder, int position) {
        holder.getBinding().setViewModel(items.get(position));

        View button = holder.getBinding().getRoot().findViewById(R.id.button);
        // A new listener is made on every bind, so a recycled row reports the position it was most
        // recently bound to.
        button.setOnClickListener(new ItemButtonClickListener(this, position));
    }

    @Override
    public BindingViewHolder<WeekLayoutBinding> onCreateViewHolder(ViewGroup parent,
                                                                   int viewType)
    {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item__timeline_list, parent, false);
        return new BindingViewHolder(view);
    }



    public interface ItemSelectListener {
        void onItemSelected(WeekViewModel item);
    }
}
