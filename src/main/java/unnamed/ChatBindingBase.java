/*
 * Declares the chat screen's views as public final fields for a subclass that supplies them
 * through one long constructor. The constructor stores each view unchanged and links the included
 * title-bar binding to this one. The view model lives in a protected field and is set only through
 * the abstract setViewModel, which the concrete binding implements to trigger its own rebinding.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import me.tx.newreward.chat.AudioRecorderButton;
import me.tx.newreward.viewmodel.ChatViewModel;

/** The chat screen's binding (layout chat_activity): the views RewardChatBinding hands over, in its order. */
public abstract class ChatBindingBase extends ViewDataBinding {
  public final AudioRecorderButton recorderButton;
  public final TextView auditTimeText, auditTimeLabel, categoryEdit, earnedNumText, rewardTitleText, priceText;
  public final TextView warningText, submitTimeLabel, submitTimeText, submitTimeHint, compNumView;
  /**
   * Binding of an included layout, not a plain view; it must be registered as a contained binding,
   * which the constructor does.
   */
  public final ChatActivityBinding barBinding;
  public final ImageView redBagTipView, emojiToggleView, pinView;
  public final FrameLayout faceLayout, choiceOtherLayout;
  public final RoundedImageView avatarImage;
  public final ConstraintLayout rewardLayout;
  public final RecyclerView messageList;
  public final EditText inputEdit;
  public final LinearLayout managerToggleView;
  /**
   * Held for the subclass's bindings; it stays null until setViewModel is called.
   */
  protected ChatViewModel viewModel;

  /**
   * Parameter order differs from field order, so a subclass must pass the views in exactly this
   * sequence or fields of the same type will be swapped silently.
   */
  protected ChatBindingBase(Object bindingComponent, View root, int localFieldCount, AudioRecorderButton recorderButton,
      TextView auditTimeText, TextView auditTimeLabel, ChatActivityBinding barBinding, TextView categoryEdit,
      ImageView redBagTipView, TextView earnedNumText, FrameLayout faceLayout, RoundedImageView avatarImage,
      ImageView emojiToggleView, ImageView pinView, FrameLayout choiceOtherLayout, ConstraintLayout rewardLayout,
      TextView rewardTitleText, RecyclerView messageList, TextView priceText, TextView warningText,
      TextView submitTimeLabel, TextView submitTimeText, TextView submitTimeHint, EditText inputEdit,
      LinearLayout managerToggleView, TextView compNumView) {
    // localFieldCount is the number of observable fields the concrete binding tracks; this base
    // keeps none of its own.
    super(bindingComponent, root, localFieldCount);
    this.recorderButton = recorderButton;
    this.auditTimeText = auditTimeText;
    this.auditTimeLabel = auditTimeLabel;
    this.barBinding = barBinding;
    // Makes this binding the container of the bar binding, as data binding expects for an included
    // layout, so the bar's rebinding is driven from here.
    setContainedBinding(barBinding);
    this.categoryEdit = categoryEdit;
    this.redBagTipView = redBagTipView;
    this.earnedNumText = earnedNumText;
    this.faceLayout = faceLayout;
    this.avatarImage = avatarImage;
    this.emojiToggleView = emojiToggleView;
    this.pinView = pinView;
    this.choiceOtherLayout = choiceOtherLayout;
    this.rewardLayout = rewardLayout;
    this.rewardTitleText = rewardTitleText;
    this.messageList = messageList;
    this.priceText = priceText;
    this.warningText = warningText;
    this.submitTimeLabel = submitTimeLabel;
    this.submitTimeText = submitTimeText;
    this.submitTimeHint = submitTimeHint;
    this.inputEdit = inputEdit;
    this.managerToggleView = managerToggleView;
    this.compNumView = compNumView;
  }

  /**
   * Takes null, which clears the view model the subclass binds from.
   */
  public abstract void setViewModel(@Nullable ChatViewModel viewModel);
}
