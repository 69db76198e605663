/*
 * Keeps the ComponetBack given at construction as a final field.
 */
package me.tx.newreward.ui.attach;

public class RewardComponent {
    private final ComponetBack componetBack;

    public RewardComponent(ComponetBack componetBack) {
        this.componetBack = componetBack;
    }


}
