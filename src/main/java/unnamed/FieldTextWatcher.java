package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.ObservableField;

import java.util.function.Supplier;

/** The inverse half of a two-way text binding: what is typed goes into the view model's field. */
public class FieldTextWatcher implements TextWatcher {
  final Supplier<ObservableField<String>> field;

  public FieldTextWatcher(Supplier<ObservableField<String>> field) {
    this.field = field;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    ObservableField<String> f = field.get();
    if (f != null) f.set(s.toString());
  }
}
