package app.alarm.core.mvvm.binding;

/**
 * An ad that could not be loaded or shown, as reported to the crash log.
 */
public class AdFailureException extends Exception {

    public AdFailureException(String message) {
        // The message is all this exception carries; it has no cause.
        super(message);
    }
}
