package me.tx.newreward.viewmodel.dialog;

/** The payment sheet's contract: what runs once the user pays. */
public class PayBottomViewModel {
    public interface PayTransactionCallback {
        void toTransaction();
    }
}
