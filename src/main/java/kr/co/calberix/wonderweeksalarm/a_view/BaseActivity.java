package kr.co.calberix.wonderweeksalarm.a_view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Observable;
import java.util.Observer;

import app.alarm.core.mvvm.binding.NotificationData;

/**
 * Base of the app's screens: on create it loads the screen's data, then lays it out; it observes
 * view models and hands each notification to onObservableChanged.
 */
public abstract class BaseActivity extends AppCompatActivity implements Observer {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loadData runs before initLayout, so a layout can use values read from preferences, as
        // MainActivity does with its ad types.
        loadData();
        initLayout();
    }

    protected abstract void loadData();

    protected abstract void initLayout();

    @Override
    public void update(Observable observable, Object data) {
        // The cast throws ClassCastException if a view model notifies with anything but
        // NotificationData or null.
        onObservableChanged(observable, (NotificationData) data);
    }

    protected abstract void onObservableChanged(Observable observable, NotificationData data);
}
