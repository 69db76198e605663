/*
 * Declares one no-argument callback, onTimeSelectChanged, for implementers to run.
 */
package unnamed;

public interface TimeSelectListener {
    void onTimeSelectChanged();
}
