/*
 * Posted by StepImageListener when a source URL fails, it sets the same fixed drawable resource id
 * on the view as ShowPlaceholderRunnable.
 */
package unnamed;

class ShowStepPlaceholderRunnable implements Runnable {
    final StepImageListener listener;

    ShowStepPlaceholderRunnable(StepImageListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.view.setImageResource(2131231214);
    }
}
