/*
 * Static adapter that writes the text length over the fixed limit of 300 into the view model's
 * wordCount, then writes it again after each edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import me.tx.newreward.viewmodel.AuditReasonCommonViewModel;

/** Keeps a reason view model's word count ("n/300") in step with its edit text. */
public class WordNumberBindingAdapters {
  public static void textWordNumber(EditText view, final AuditReasonCommonViewModel viewModel) {
    // A null view model leaves the EditText untouched, and no watcher is added.
    if (viewModel == null) return;
    viewModel.wordCount.set(view.length() + "/300");
    view.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
      @Override public void afterTextChanged(Editable s) { viewModel.wordCount.set(s.length() + "/300"); }
    });
  }
}
