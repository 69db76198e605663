/*
 * Posted by CommitStepImageListener when a source URL fails, it sets the view's image to a fixed
 * drawable resource id.
 */
package unnamed;

class ShowPlaceholderRunnable implements Runnable {
    final CommitStepImageListener listener;

    ShowPlaceholderRunnable(CommitStepImageListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.view.setImageResource(2131231214);
    }
}
