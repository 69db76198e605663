/*
 * Posted by StepImageListener after a failed load, it reloads the same view through loadStepImage
 * with the resolved source URL, which attaches a new listener.
 */
package unnamed;

class RetryStepImageLoadRunnable implements Runnable {
    final StepImageListener listener;

    final Object sourseUrl;

    RetryStepImageLoadRunnable(StepImageListener listener, Object sourseUrl) {
        this.listener = listener;
        this.sourseUrl = sourseUrl;
    }

    @Override
    public void run() {
        listener.imageLoader.loadStepImage(listener.view, sourseUrl);
    }
}
