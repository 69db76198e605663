/*
 * Posted by CommitStepImageListener after a failed load, it reloads the view through
 * loadStepImage, not loadCommitStepImage, so the retry uses fit-centre and rounded corners.
 */
package unnamed;

class RetryStepImageRunnable implements Runnable {
    final CommitStepImageListener listener;

    final Object sourseUrl;

    RetryStepImageRunnable(CommitStepImageListener listener, Object sourseUrl) {
        this.listener = listener;
        this.sourseUrl = sourseUrl;
    }

    @Override
    public void run() {
        listener.imageLoader.loadStepImage(listener.view, sourseUrl);
    }
}
