/*
 * Holds the ComponetBack handed to its constructor as a final field.
 */
package me.tx.newreward.ui.attach;

public class MineSettingComponent {
    private final ComponetBack componetBack;

    public MineSettingComponent(ComponetBack componetBack) {
        this.componetBack = componetBack;
    }

}
