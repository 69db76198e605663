/*
 * Stores the given ComponetBack in a final field and has no other members.
 */
package me.tx.newreward.ui.attach;

public class MineCenterComponent {

    private final ComponetBack componetBack;

    public MineCenterComponent(ComponetBack componetBack) {
        this.componetBack = componetBack;
    }

}
