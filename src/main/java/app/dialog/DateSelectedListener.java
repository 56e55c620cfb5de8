/*
 * Callback receiving the date picked in the dialog, as epoch milliseconds.
 */
package app.dialog;

public interface DateSelectedListener {
    void onDateSelected(long date);
}
