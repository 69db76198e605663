package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** The bindings' name for the text adapters (TextViewBindingAdapter). */
public class TextBindingAdapter extends TextViewBindingAdapter {
}
