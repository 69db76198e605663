package me.tx.newreward.base;

import androidx.databinding.ObservableField;

import unnamed.BindingCommand;
import unnamed.BindingConsumer;

/** A search bar: the typed text, and a search command handing it to the screen. */
public class SearchBarViewModel {
    public final ObservableField<String> searchText = new ObservableField<>("");
    public final BindingCommand searchCommand;

    public SearchBarViewModel(BindingConsumer<String> onSearch) {
        searchCommand = new BindingCommand(() -> onSearch.call(searchText.get()));
    }
}
