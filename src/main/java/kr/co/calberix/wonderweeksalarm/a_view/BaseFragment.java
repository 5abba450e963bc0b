package kr.co.calberix.wonderweeksalarm.a_view;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Observable;
import java.util.Observer;

import app.alarm.core.mvvm.binding.NotificationData;
import kr.co.calberix.wonderweeksalarm.R;

/**
 * Base of the screens shown in MainActivity: it observes view models, wires a created view
 * through bindViews, and navigates through MainActivity.
 */
public abstract class BaseFragment extends Fragment implements Observer {

    @Override
    public void update(Observable observable, Object data) {
        // The cast throws ClassCastException for any notification that is not NotificationData or
        // null.
        onObservableChanged(observable, (NotificationData) data);
    }

    protected abstract void onObservableChanged(Observable observable, NotificationData data);

    /** Called by onCreateView with the created view. */
    protected void setupView(View root) {
        bindViews(root);
    }

    protected abstract void bindViews(View root);

    @Override
    public void onStart() {
        super.onStart();
        // onReady runs on every start, not only after the view is first created.
        onReady();
    }

    protected abstract void onReady();

    /** Back on this screen; by default it leads home. */
    public void onBackPressed() {
        navigateTo(R.id.nav_home);
    }

    /**
     * Works only while attached to a MainActivity; otherwise the cast throws, or getActivity gives
     * null.
     */
    protected void navigateTo(int navItemId) {
        ((MainActivity) getActivity()).navigateTo(navItemId);
    }

    /** Back from the home screen, which offers to close the app. */
    protected void navigateBack() {
        ((MainActivity) getActivity()).navigateBack();
    }
}
