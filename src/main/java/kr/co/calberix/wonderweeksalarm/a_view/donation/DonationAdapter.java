/*
 * Feeds donation WeekItems into a RecyclerView and binds each item to its row through data
 * binding. Each row's image fades in the first time its position is reached while moving forward.
 * addItems appends only items not already held, so calling it again adds no duplicate rows. Clicks
 * are wrapped in DonationItemClickListener, which passes the image view and the item to the
 * DonationSelectedListener given at construction.
 */
package kr.co.calberix.wonderweeksalarm.a_view.donation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemBinding;
import app.model.WeekItem;

import java.util.ArrayList;

import kr.co.calberix.wonderweeksalarm.R;

public class DonationAdapter extends RecyclerView.Adapter<DonationViewHolder<ItemBinding>> {
    ArrayList<WeekItem> items = new ArrayList<>();
    DonationSelectedListener listener;
    /**
     * The highest position animated so far; starting at -1 lets position 0 animate, and rows at
     * lower positions are not animated again when scrolled back into view.
     */
    private int lastAnimatedPosition = -1;

    public DonationAdapter(DonationSelectedListener listener) {
        this.listener = listener;
    }

    private void animateItem(View view, int position) {
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_in_content_list);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(ArrayList<WeekItem> items) {
        for (WeekItem item : items) {
            // Duplicates are judged by WeekItem.equals. Each new item is reported as one insertion
            // at the new last index; for example, with 3 items held, adding one notifies position
            // 3.
            if (!this.items.contains(item)) {
                this.items.add(item);
                notifyItemInserted(this.items.size() - 1);
            }
        }
    }

    @Override
    public void onBindViewHolder(DonationViewHolder<ItemBinding> viewHolder, int position) {
        viewHolder.getBinding().setItem(items.get(position));
        View donationImage = viewHolder.itemView.findViewById(R.id.donationImageView);
        animateItem(donationImage, position);
        viewHolder.itemView.setOnClickListener(new DonationItemClickListener(this, viewHolder, position));

    }

    @Override
    public DonationViewHolder<ItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item__donation_list, parent, false);
        return new DonationViewHolder<>(root);
    }

    public interface DonationSelectedListener {
        void onDonationSelected(View v, WeekItem item);
    }
}
