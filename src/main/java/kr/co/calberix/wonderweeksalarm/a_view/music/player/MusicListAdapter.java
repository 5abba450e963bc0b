/*
 * An abstract RecyclerView adapter for the player's track list. Rows are inflated from the player
 * list layout and bound to an AlarmItemState, and their button reports the row position to
 * onTrackSelected, which subclasses implement. addTracks appends only tracks it does not yet hold,
 * updateSelection sets enabled on exactly one row, and each row fades in the first time it is
 * bound.
 */
package kr.co.calberix.wonderweeksalarm.a_view.music.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DayItemBaseBinding;
import app.items.model.AlarmItemState;

import java.util.ArrayList;

import kr.co.calberix.wonderweeksalarm.R;

public abstract class MusicListAdapter extends RecyclerView.Adapter<BindingViewHolder<DayItemBaseBinding>> {
    private ArrayList<AlarmItemState> tracks = new ArrayList<>();
    /**
     * Highest position animated so far, so each row fades in only the first time it appears, not
     * on recycle or scroll-back.
     */
    private int lastAnimatedPosition = -1;

    @Override
    public BindingViewHolder<DayItemBaseBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item__player_list, parent, false);
        return new BindingViewHolder<DayItemBaseBinding>(v);
    }

    private void animateItem(View view, int loadedPosition) {
        // For example, once rows 0 to 5 have faded in, scrolling back to row 2 skips the
        // animation, while the first bind of row 6 runs it and raises the mark to 6.
        if (loadedPosition > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_in_content_list);
            view.startAnimation(animation);
            lastAnimatedPosition = loadedPosition;
        }
    }

    @Override
    public int getItemCount() {
        return tracks.size();
    }

    public void addTracks(ArrayList<AlarmItemState> tracks) {
        for (AlarmItemState track : tracks) {
            // ArrayList.contains compares with equals, so tracks already held, or repeated within
            // the argument, are added once; each insert is notified at the index it just took.
            if (!this.tracks.contains(track)) {
                this.tracks.add(track);
                notifyItemInserted(this.tracks.size() - 1);
            }
        }
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<DayItemBaseBinding> holder, int position) {
        holder.getBinding().setViewModel(tracks.get(position));
        // A new listener is set on every bind, so a recycled row reports its current position
        // rather than an old one.
        holder.getBinding().getRoot().findViewById(R.id.button).setOnClickListener(new ItemClickListener(this, position));
        animateItem(holder.getBinding().getRoot(), position);
    }

    public abstract void onTrackSelected(int track);

    public void updateSelection(int position) {
        int count = tracks.size();
        for (int i = 0; i < count; i++) {
            // Every other row is cleared; a position outside 0 to size-1 leaves no row enabled.
            tracks.get(i).enabled.set(i == position);
        }
    }
}
