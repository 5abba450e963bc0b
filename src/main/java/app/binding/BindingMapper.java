/*
 * Builds data binding objects for eleven layouts. A layout resource ID is first mapped to a local
 * index from 1 to 11. The root view's tag is then checked against that layout's expected tag
 * string before the matching binding class is created. getLayoutId runs the lookup the other way,
 * from tag string to layout resource ID, and unknown layouts give null or 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AdsRecyclerBinding;
import app.ui.binding.AlarmDialogBinding;
import app.ui.binding.DayItemBinding;
import app.ui.binding.DayTextItemBinding;
import app.ui.binding.DetailBinding;
import app.ui.binding.FormBindingImpl;
import app.ui.binding.ItemTextBinding;
import app.ui.binding.MailAdsBinding;
import app.ui.binding.PlayerBindingImpl;
import app.ui.binding.TopAdsBinding;
import app.ui.binding.WeekItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.co.calberix.wonderweeksalarm.R;

public class BindingMapper extends DataBinderMapper {
    /**
     * Keys are layout resource IDs and values are the case numbers used in getDataBinder. A
     * missing key reads as 0 from a SparseIntArray, which is why the indices start at 1.
     */
    private static final SparseIntArray layoutIds;

    static {
        // The capacity of 11 matches the entries below. Each added layout also needs its own case
        // in getDataBinder and its own tag in LayoutTags.
        layoutIds = new SparseIntArray(11);

        layoutIds.put(R.layout.activity__baby_info, 1);

        layoutIds.put(R.layout.activity__music_player, 2);

        layoutIds.put(R.layout.fragment__contact_us, 3);

        layoutIds.put(R.layout.fragment__donation, 4);

        layoutIds.put(R.layout.fragment__home, 5);

        layoutIds.put(R.layout.fragment__home_detail, 6);

        layoutIds.put(R.layout.fragment__music_list, 7);

        layoutIds.put(R.layout.item__donation_list, 8);

        layoutIds.put(R.layout.item__music_list, 9);

        layoutIds.put(R.layout.item__player_list, 10);

        layoutIds.put(R.layout.item__timeline_list, 11);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
		// Returns exactly one further mapper, from the data binding base adapters library, so the
		// framework can also search it for layouts this class does not list.
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and a tag missing from LayoutTags both give 0, meaning the layout is not
        // known here.
        if (tag == null) {
            return 0;
        }
        // The first access to LayoutTags here triggers its static initializer under the JVM's
        // class initialization rules, so the map is built once and only when a tag is first looked
        // up.
        Integer tmpVal = LayoutTags.tagIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // find which layout has it
        int localizedLayoutId = layoutIds.get(layoutId);
        // A layout outside the table reads 0, skips the switch and ends in the null return below.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag is an error, not an unknown layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its own layout's _0 tag. For example, R.layout.fragment__home
            // maps to 5, and a view tagged layout/fragment__home_0 yields a DetailBinding, while
            // any other tag throws IllegalArgumentException naming the layout.
            switch(localizedLayoutId) {
                case  1:
                    if ("layout/activity__baby_info_0".equals(tag)) {
                        return new FormBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity__baby_info is invalid. Received: " + tag);
                case  2:
                    if ("layout/activity__music_player_0".equals(tag)) {
                        return new PlayerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity__music_player is invalid. Received: " + tag);
                case  3:
                    if ("layout/fragment__contact_us_0".equals(tag)) {
                        return new MailAdsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment__contact_us is invalid. Received: " + tag);
                case  4:
                    if ("layout/fragment__donation_0".equals(tag)) {
                        return new AdsRecyclerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment__donation is invalid. Received: " + tag);
                case  5:
                    if ("layout/fragment__home_0".equals(tag)) {
                        return new DetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment__home is invalid. Received: " + tag);
                case  6:
                    if ("layout/fragment__home_detail_0".equals(tag)) {
                        return new AlarmDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment__home_detail is invalid. Received: " + tag);
                case  7:
                    if ("layout/fragment__music_list_0".equals(tag)) {
                        return new TopAdsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment__music_list is invalid. Received: " + tag);
                case  8:
                    if ("layout/item__donation_list_0".equals(tag)) {
                        return new ItemTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item__donation_list is invalid. Received: " + tag);
                case  9:
                    if ("layout/item__music_list_0".equals(tag)) {
                        return new DayItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item__music_list is invalid. Received: " + tag);
                case  10:
                    if ("layout/item__player_list_0".equals(tag)) {
                        return new DayTextItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item__player_list is invalid. Received: " + tag);
                case  11:
                    if ("layout/item__timeline_list_0".equals(tag)) {
                        return new WeekItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item__timeline_list is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // With no views there is nothing to inspect, so null is returned at once.
        if(views == null || views.length == 0) {
            return null;
        }
        // find which layout has it
        if(layoutIds.get(layoutId) > 0) {
            final Object tag = views[0].getTag();
            if(tag == null)
			throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Holds the reverse table from root tag string to layout resource ID. Each string matches one
     * tested in getDataBinder, so a tag renamed in one place must be renamed in the other.
     */
    private static class LayoutTags {
        static final HashMap<String, Integer> tagIds = new HashMap<>(11);
        static {
            tagIds.put("layout/activity__baby_info_0", R.layout.activity__baby_info);
            tagIds.put("layout/activity__music_player_0", R.layout.activity__music_player);
            tagIds.put("layout/fragment__contact_us_0", R.layout.fragment__contact_us);
            tagIds.put("layout/fragment__donation_0", R.layout.fragment__donation);
            tagIds.put("layout/fragment__home_0", R.layout.fragment__home);
            tagIds.put("layout/fragment__home_detail_0", R.layout.fragment__home_detail);
            tagIds.put("layout/fragment__music_list_0", R.layout.fragment__music_list);
            tagIds.put("layout/item__donation_list_0", R.layout.item__donation_list);
            tagIds.put("layout/item__music_list_0", R.layout.item__music_list);
            tagIds.put("layout/item__player_list_0", R.layout.item__player_list);
            tagIds.put("layout/item__timeline_list_0", R.layout.item__timeline_list);
        }
    }
}
