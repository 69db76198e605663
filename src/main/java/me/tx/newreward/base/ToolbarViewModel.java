package me.tx.newreward.base;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import unnamed.BindingCommand;

/** A view model whose screen has the app's title bar: title, right text or icon, back. */
public class ToolbarViewModel<M> extends MyBaseViewModel<M> {
    public final ObservableField<String> titleText = new ObservableField<>("");
    public final ObservableField<String> rightText = new ObservableField<>("");
    public final ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    public final ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);
    /** The bar's own view model, as the included bar layouts read it. */
    public final ToolbarViewModel<M> toolbarViewModel = this;
    public final BindingCommand backCommand = new BindingCommand(this::finish);
    public final BindingCommand rightTextOnClickCommand = new BindingCommand(this::onRightClick);

    public ToolbarViewModel(@NonNull Application application) {
        super(application);
    }

    public ToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
    }

    public void setTitleText(String text) {
        titleText.set(text);
    }

    public void setRightText(String text) {
        rightText.set(text);
    }

    public void setRightTextVisible(int visibility) {
        rightTextVisibleObservable.set(visibility);
    }

    public void setRightIconVisible(int visibility) {
        rightIconVisibleObservable.set(visibility);
    }

    /** What a tap on the right text or icon does; each screen says. */
    protected void onRightClick() {
    }

    /** What a refresh of the screen does besides reloading; each screen says. */
    protected void onRefresh() {
    }
}
