/*
 * Recycler adapter that shows AlarmItem rows from the item__music_list layout through data
 * binding. The list only grows: addItems appends entries not already present and reports each
 * insert, onBindViewHolder sets the item on the row's binding, and a fade-in plays only the first
 * time a higher position is bound.
 */
package kr.co.calberix.wonderweeksalarm.a_view.musiclist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemImageBinding;
import app.items.AlarmItem;

import java.util.ArrayList;

import kr.co.calberix.wonderweeksalarm.R;

public class MusicListAdapter extends RecyclerView.Adapter<MusicViewHolder<ItemImageBinding>> {
    private ArrayList<AlarmItem> items = new ArrayList<>();

    /**
     * Highest position animated so far. It starts at -1 so that position 0 animates on its first
     * bind, and scrolling back to a lower position plays nothing.
     */
    private int lastAnimatedPosition = -1;

    // Animates each row only the first time it appears.
    private void animateItem(View view, int position) {
        if (position > lastAnimatedPosition) {
            Animation animation =
                    AnimationUtils.loadAnimation(view.getContext(),
                            R.anim.fade_in_content_list);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(ArrayList<AlarmItem> newItems) {
        for (AlarmItem item: newItems) {
            // Items already in the list by equals() are skipped, so passing the same list twice
            // adds nothing. Each new item gets its own insert notice at the end.
            if (!items.contains(item)) {
                items.add(item);
                notifyItemInserted(items.size() - 1);
            }
        }
    }

    @Override
    public void onBindViewHolder(MusicViewHolder<ItemImageBinding> holder, int position) {
        AlarmItem item = items.get(position);
        holder.getBinding().setItem(item);
        animateItem(holder.getBinding().getRoot(), position);
    }

    @Override
    public MusicViewHolder<ItemImageBinding> onCreateViewHolder(ViewGroup parent,
                                                                int viewType)
    {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item__music_list, parent, false);
        return new MusicViewHolder(view);
    }
}
