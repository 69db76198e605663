/*
 * Binds any chat message row by looking up tagged views at construction and, on each rebind,
 * writing all present views from the current item view model in one pass. The seven observable
 * fields it reads are registered so that any change sets a dirty bit and requests a rebind; the
 * bits are not used to limit what is written. Text for the content and state views is derived by
 * the static helpers stateText and content, which branch on the view model's type. Click and
 * long-click handling is attached only when the binding is a row, with the long tap building its
 * menu labels alongside the operation codes.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import me.tx.newreward.entity.IMQuickReply;
import me.tx.newreward.entity.IMQuickReplyGroup;

/**
 * The chat's message rows and their common parts (no generated binding exists for them). Tags: binding_1 the
 * time label (item.imageUrl), binding_2 the avatar (item.time), binding_3 the nickname (item.text), binding_4
 * the content, binding_5 the send state, binding_6 a picture; absent tags are skipped. A row's tap runs its
 * type's command; a long tap offers copy, recall (own) and delete through operationCommand (0, 1, 2).
 */
public class ChatRowBinding extends ViewDataBinding {
  protected final TextView timeText, nickText, contentText, stateText;
  protected final ImageView avatarImage, pictureImage;
  /**
   * When false, rebinding sets no click or long-click listeners on the root.
   */
  private final boolean row;
  protected ChatMessageItemViewModel viewModel;
  /**
   * Starts with every bit set so the first check reports pending bindings before invalidateAll
   * runs.
   */
  private long dirtyFlags = -1L;

  public ChatRowBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, true);
  }

  protected ChatRowBinding(DataBindingComponent bindingComponent, View root, boolean row) {
    // mapBindings fills 7 slots indexed by the number in each view's binding tag; slots with no
    // matching tag stay null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null), row);
  }

  private ChatRowBinding(DataBindingComponent bindingComponent, View root, Object[] b, boolean row) {
    super(bindingComponent, root, 8);
    this.row = row;
    // Clears the tags of the found views once their references are taken.
    for (Object v : b) if (v != null) ((View) v).setTag(null);
    timeText = (TextView) b[1];
    avatarImage = (ImageView) b[2];
    nickText = (TextView) b[3];
    contentText = (TextView) b[4];
    stateText = (TextView) b[5];
    pictureImage = (ImageView) b[6];
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(ChatMessageItemViewModel viewModel) {
    this.viewModel = viewModel;
    // Bit 0x100 marks a new view model; property id 1 is the same variable id setVariable accepts.
    synchronized (this) { dirtyFlags |= 0x100L; }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 1 is accepted; any other id returns false so the caller can try elsewhere.
    if (1 != variableId) return false;
    setViewModel((ChatMessageItemViewModel) variable);
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { dirtyFlags = 0x200L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { return dirtyFlags != 0; }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a change of the whole field (id 0) sets the bit of the observed field at localFieldId.
    if (fieldId != 0) return false;
    synchronized (this) { dirtyFlags |= 1L << localFieldId; }
    return true;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared before reading, so a change arriving during this pass requests another
    // rebind.
    synchronized (this) { dirtyFlags = 0; }
    ChatMessageItemViewModel vm = viewModel;
    // The seventh observed field depends on the subtype; other view models observe null there.
    ObservableField<?> extra = vm instanceof ChatMessageItemViewModel3 ? ((ChatMessageItemViewModel3) vm).content
        : vm instanceof QuickReplyItemViewModel ? ((QuickReplyItemViewModel) vm).buttonText
        : vm instanceof LeftRedBagItemViewModel ? ((LeftRedBagItemViewModel) vm).opened : null;
    Object[] fields = vm == null ? new Object[7] : new Object[]{vm.imageUrl, vm.time, vm.text, vm.sendState, vm.contentType, vm.menuType, extra};
    // With no view model every slot is registered as null, dropping earlier observations.
    for (int i = 0; i < fields.length; i++) updateRegistration(i, (ObservableField<?>) fields[i]);
    if (vm == null) return;
    // A null isSelf counts as the peer's message.
    boolean self = Boolean.TRUE.equals(vm.isSelf.get());
    if (timeText != null) {
      timeText.setText(vm.imageUrl.get());
      // The time label is hidden whenever its text is null or empty.
      ViewBindingAdapters.isVisible(timeText, !TextUtils.isEmpty(vm.imageUrl.get()));
    }
    if (avatarImage != null) {
      ViewBindingAdapters.NullAbleUrl(avatarImage, vm.time.get());
      RefreshBindings.onClick(avatarImage, vm.shopCommand);
    }
    // The nickname appears only on the peer's messages and the send state only on the user's own.
    if (nickText != null) nickText.setText(self ? null : vm.text.get());
    if (stateText != null) stateText.setText(self ? stateText(vm) : null);
    if (pictureImage != null) {
      // Only image and video view models supply a thumbnail; null falls back to the placeholder
      // picture.
      String pic = vm instanceof ChatMessageItemViewModel2 ? ((ChatMessageItemViewModel2) vm).thumbnailUrl.get()
          : vm instanceof VideoMessageViewModel ? ((VideoMessageViewModel) vm).thumbnailUrl.get() : null;
      ViewBindingAdapters.NullAbleUrl(pictureImage, pic);
    }
    if (contentText != null) contentText.setText(content(vm, self));
    if (!row) return;
    View root = getRoot();
    root.setOnClickListener(v -> click(vm));
    // Revoked messages get no long-click listener at all.
    root.setOnLongClickListener("MESSAGE_REVOKED".equals(vm.getItemType()) ? null : v -> menu(vm, self));
  }

  /**
   * Example: state 0 with progress 42 shows "42%"; progress 0, 100 or null shows the sending
   * label; -1, 3 and 1 map to failed, read and unread.
   */
  static String stateText(ChatMessageItemViewModel vm) {
    Integer s = vm.sendState.get(), p = vm.contentType.get();
    if (s == null) return null;
    if (s == -1) return "发送失败";
    if (s == 3) return "已读";
    if (s == 1) return "未读";
    return p != null && p > 0 && p < 100 ? p + "%" : "发送中";
  }

  /**
   * The first matching type wins, so the order of these checks decides which text a view model
   * gets.
   */
  static String content(ChatMessageItemViewModel vm, boolean self) {
    if ("MESSAGE_REVOKED".equals(vm.getItemType())) return self ? "你撤回了一条消息" : "对方撤回了一条消息";
    if (vm instanceof ChatMessageItemViewModel3) return ((ChatMessageItemViewModel3) vm).content.get();
    if (vm instanceof QuickReplyItemViewModel) {
      QuickReplyItemViewModel q = (QuickReplyItemViewModel) vm;
      // Example: content "Hi" with button text "OK" yields "Hi\n[OK]"; an empty button text adds
      // nothing.
      return q.content.get() + (TextUtils.isEmpty(q.buttonText.get()) ? "" : "\n[" + q.buttonText.get() + "]");
    }
    if (vm instanceof ChatMessageItemViewModel2) return "[图片]";
    // The duration is followed by a double quote mark, plus a playing note while menuType is 1.
    if (vm instanceof ChatVoiceItemViewModel) return ((ChatVoiceItemViewModel) vm).audioDuration.get() + "\"" + (Integer.valueOf(1).equals(vm.menuType.get()) ? " 播放中" : "");
    if (vm instanceof VideoMessageViewModel) return "[视频]";
    if (vm instanceof BaseChatItemViewModel) return ((BaseChatItemViewModel) vm).title.get() + "\n" + ((BaseChatItemViewModel) vm).content.get();
    if (vm instanceof LeftRedBagItemViewModel) return "[红包] " + ((MessageViewModel) vm).title.get() + (Boolean.TRUE.equals(((LeftRedBagItemViewModel) vm).opened.get()) ? " (已领取)" : "");
    if (vm instanceof MessageViewModel) return "[红包] " + ((MessageViewModel) vm).title.get();
    if (vm instanceof RedBagReceivedItemViewModel) return ((RedBagReceivedItemViewModel) vm).tips.get();
    if (vm instanceof QuickReplyGroupItemViewModel) {
      StringBuilder b = new StringBuilder("您可能想问:");
      for (IMQuickReplyGroup g : ((QuickReplyGroupItemViewModel) vm).groups) b.append("\n").append(g.getGroupName());
      return b.toString();
    }
    // Any other view model shows its message's raw data, or nothing when it has no message.
    return vm.message == null ? null : vm.message.getData();
  }

  private void click(ChatMessageItemViewModel vm) {
    if (vm instanceof QuickReplyItemViewModel) ((QuickReplyItemViewModel) vm).clickCommand.execute();
    else if (vm instanceof ChatVoiceItemViewModel) ((ChatVoiceItemViewModel) vm).playVoiceCommand.execute();
    else if (vm instanceof VideoMessageViewModel) ((VideoMessageViewModel) vm).playCommand.execute();
    else if (vm instanceof BaseChatItemViewModel) ((BaseChatItemViewModel) vm).clickCommand.execute();
    else if (vm instanceof MessageViewModel) ((MessageViewModel) vm).clickCommand.execute();
    else if (vm instanceof QuickReplyGroupItemViewModel) {
      // Replies of all groups are flattened into one list so a dialog index maps straight back to
      // its reply.
      List<IMQuickReply> replies = new ArrayList<>();
      for (IMQuickReplyGroup g : ((QuickReplyGroupItemViewModel) vm).groups) replies.addAll(g.getReplys());
      String[] names = new String[replies.size()];
      for (int i = 0; i < names.length; i++) names[i] = replies.get(i).getContent();
      new AlertDialog.Builder(getRoot().getContext()).setItems(names, (d, i) -> ((QuickReplyGroupItemViewModel) vm).choseCommand.execute(replies.get(i))).show();
    }
  }

  /**
   * names and codes grow in step, so the tapped index gives the matching code. Copy is offered
   * only for text and quick-reply rows, recall only for own messages, delete always; returning
   * true consumes the long tap.
   */
  private boolean menu(ChatMessageItemViewModel vm, boolean self) {
    List<String> names = new ArrayList<>();
    List<Integer> codes = new ArrayList<>();
    if (vm instanceof ChatMessageItemViewModel3 || vm instanceof QuickReplyItemViewModel) { names.add("复制"); codes.add(0); }
    if (self) { names.add("撤回"); codes.add(1); }
    names.add("删除"); codes.add(2);
    new AlertDialog.Builder(getRoot().getContext()).setItems(names.toArray(new String[0]), (d, i) -> vm.operationCommand.execute(codes.get(i))).show();
    return true;
  }
}
