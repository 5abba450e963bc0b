/*
 * Lets subclasses publish NotificationData. setChanged comes first because otherwise
 * notifyObservers does nothing.
 */
package app.remote;

import java.util.Observable;

import app.alarm.core.mvvm.binding.NotificationData;

public class ResultNotifier extends Observable {
	protected void publish(NotificationData data) {
		this.setChanged();
		this.notifyObservers(data);
	}
}
