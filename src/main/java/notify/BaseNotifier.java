/*
 * A base class that publishes to its own observers and also observes other notifiers. update casts
 * the incoming object to NotificationData, reads noti_code, and sends successes to the subclass's
 * handleSuccess and errors to handleError. handleError posts the server error as a code-1000
 * message, but only when canHandle accepts the code. Subclasses use the context stored by
 * setContext.
 */
package notify;

import android.content.Context;
import android.view.View;

import java.util.Observable;
import java.util.Observer;

import app.alarm.core.mvvm.binding.NotificationData;

public abstract class BaseNotifier extends Observable implements Observer {

    public Context context;

    protected abstract boolean canHandle(int noti_code, NotificationData notificationData);
    protected abstract void handleSuccess(int noti_code, NotificationData notificationData);

    private void handleError(int noti_code, NotificationData oData) {
        if (canHandle(noti_code, oData)) {
            String errorCode = oData.getString("noti_serv_err_code");
            String errorMessage = oData.getString("noti_serv_err_msg");
            int errorDetail = oData.getInt("noti_code_detail");
            // For example, error code "E1", detail 3 and message "down" give "[ E1 / 3 ]" followed
            // by a newline and "down".
            String msg = "[ " + errorCode + " / " + errorDetail + " ]\n" + errorMessage;
            notifyMessage(msg);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Passes the view on to onViewAction, which does nothing unless a subclass overrides it.
     */
    public void handleClick(View view){
        onViewAction(view);
    }

    protected void onViewAction(View view){

    }

    @Override
    public void update(Observable o, Object originData) {
        // The cast sits outside the try, so a non-NotificationData argument throws
        // ClassCastException to the caller, while exceptions from the handlers below are
        // swallowed.
        NotificationData notificationData = (NotificationData) originData;
        int noti_code = notificationData.getInt("noti_code");

        try {
            if (notificationData.isSuccess()) {
                handleSuccess(noti_code, notificationData);
            } else if (notificationData.isError()) {
                handleError(noti_code, notificationData);
            }
        } catch (Exception e) {
        }
    }

    protected void notifyResult(NotificationData notificationData){
        // java.util.Observable.notifyObservers does nothing unless setChanged is called first.
        setChanged();
        notifyObservers(notificationData);
    }

    protected void notifyMessage(String msg){
        NotificationData notificationData = new NotificationData();
        notificationData.put("noti_code", 1000);
        notificationData.put("noti_code_data", msg);
        notifyResult(notificationData);
    }
}
