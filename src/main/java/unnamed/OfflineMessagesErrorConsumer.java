/*
 * Forwards a failure of the offline-message request to the callback of the OfflineCountConsumer
 * that started it.
 */
package unnamed;

import io.reactivex.functions.Consumer;

class OfflineMessagesErrorConsumer implements Consumer<Throwable> {
    final OfflineCountConsumer parent;

    OfflineMessagesErrorConsumer(OfflineCountConsumer parent) {
        this.parent = parent;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // The throwable is passed on unchanged; no state is updated.
        parent.callback.AcceptThrowable(throwable);
    }
}
