/*
 * Stores the constructor's ComponetBack in a final field and adds nothing else.
 */
package me.tx.newreward.ui.attach;

public class PublishVideoComponent {
    private final ComponetBack componetBack;

    public PublishVideoComponent(ComponetBack componetBack) {
        this.componetBack = componetBack;
    }
}
