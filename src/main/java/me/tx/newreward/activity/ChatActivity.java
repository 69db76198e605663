/*
 * Screen for a single chat. It reads the chat's extras, gives them to ChatViewModel, and then
 * reacts to the view model's UI events with dialogs, scrolling, panel toggles and navigation.
 * Input is sent from three places: taps on emoji, the voice recorder, and picked images or videos,
 * which are first copied to a cache file. It marks itself inside the chat room while it lives, and
 * it asks before leaving if sends are still pending.
 */
package me.tx.newreward.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.entity.RewardEntity;
import me.tx.newreward.entity.extend.QuerySure;
import me.tx.newreward.entity.fim.FMessage;
import me.tx.newreward.viewmodel.ChatViewModel;
import unnamed.ChatRoomManager;
import unnamed.RewardChatBinding;
import unnamed.ToastUtils;

/**
 * One chat with a user (extras chatId, chatName, viewType as the conversation type, optional reward to send
 * and startMessage to open at). Text, picture, video and voice go through ChatViewModel.
 */
public class ChatActivity extends MyBaseActivity<RewardChatBinding, ChatViewModel> {
    /**
     * Request codes for the picker. onActivityResult uses them to choose the file extension and
     * whether to send an image or a video.
     */
    static final int PICK_IMAGE = 1, PICK_VIDEO = 2;
    private long chatId;
    private int viewType;
    private String chatName, startMessage;
    private RewardEntity reward;
    private AlertDialog redBagDialog;
    /**
     * Kept so onDestroy can remove it. The view model can outlive the activity, and a callback
     * left behind would still reference the destroyed screen.
     */
    private Observable.OnPropertyChangedCallback inputTextCallback;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.chat_activity;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ChatViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ChatViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle b = getIntent().getExtras();
        // Without extras, chatId stays 0, viewType 0 and the rest null. Those values are passed to
        // initFim as they are.
        if (b != null) {
            chatId = b.getLong("chatId");
            chatName = b.getString("chatName");
            viewType = b.getInt("viewType", 0);
            reward = b.getParcelable("reward");
            startMessage = b.getString("startMessage");
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.titleText.set(chatName);
        viewModel.initConvert();
        viewModel.initFim(chatId, reward, startMessage, viewType);
        // Paired with outChatRoom in onDestroy.
        ChatRoomManager.Instance().inChatRoom();
        // The warning's visibility is read once here. A later change to showWarning does not
        // update it.
        binding.warningText.setVisibility(Boolean.TRUE.equals(viewModel.showWarning.get()) ? android.view.View.VISIBLE : android.view.View.GONE);
        // The recorded length is rounded to whole seconds, so 3.6 sends as 4.
        binding.recorderButton.setAudioFinishRecorderListener((seconds, path) -> viewModel.sendVoice(path, Math.round(seconds)));
        android.view.ViewGroup faces = findViewById(R.id.chat_faces);
        // Every child of chat_faces is cast to TextView. Tapping one appends its text to the
        // input, and a null input counts as empty.
        for (int i = 0; i < faces.getChildCount(); i++) {
            android.widget.TextView face = (android.widget.TextView) faces.getChildAt(i);
            face.setOnClickListener(v -> viewModel.inputText.set(TextUtils.concat(viewModel.inputText.get() == null ? "" : viewModel.inputText.get(), face.getText()).toString()));
        }
        findViewById(R.id.chat_pick_image).setOnClickListener(v -> pick("image/*", PICK_IMAGE));
        findViewById(R.id.chat_pick_video).setOnClickListener(v -> pick("video/*", PICK_VIDEO));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        ChatViewModel.UiEvents e = viewModel.uiEvents;
        viewModel.inputText.addOnPropertyChangedCallback(inputTextCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // isWriting is true whenever the input holds any text.
                viewModel.isWriting.set(!TextUtils.isEmpty(viewModel.inputText.get()));
            }
        });
        e.editMode.observe(this, v -> viewModel.isfacelaying.set(v));
        e.flagToggle.observe(this, v -> viewModel.isVoiceplaying.set(v));
        // A permission prompt and the manager action both just flip the same "more" panel.
        e.showPermission.observe(this, v -> toggleMore());
        e.managerEvent.observe(this, v -> toggleMore());
        e.scrollToBottom.observe(this, v -> scrollToBottom());
        // The new-message count is reset to 0 before the list scrolls down.
        e.actionEvent.observe(this, v -> { viewModel.addNewMsgCount(0); scrollToBottom(); });
        e.newMsgCountEvent.observe(this, viewModel::addNewMsgCount);
        e.finishEvent.observe(this, v -> finish());
        e.sureEvent.observe(this, this::confirm);
        e.sureDialogEvent.observe(this, this::confirm);
        e.blackSureEvent.observe(this, this::confirm);
        e.redBagSureEvent.observe(this, this::confirm);
        e.reportTipEvent.observe(this, r -> new AlertDialog.Builder(this).setTitle("举报进度").setMessage(r.getContent()).setPositiveButton("知道了", null).show());
        // The dialog is kept so closeRedBagEvent can dismiss it later.
        e.redOpenEvent.observe(this, r -> redBagDialog = new AlertDialog.Builder(this).setTitle("任务红包")
                .setMessage(r.getRewardRedTipEntity().getTips())
                .setPositiveButton("开", (d, w) -> r.getRedopenCallBack().open())
                .setNegativeButton("查看领取记录", (d, w) -> r.getRedopenCallBack().scan()).show());
        e.closeRedBagEvent.observe(this, v -> { if (redBagDialog != null) redBagDialog.dismiss(); });
        e.apprisalEvent.observe(this, a -> {
            RatingBar bar = new RatingBar(this);
            bar.setNumStars(5);
            bar.setStepSize(1);
            // Five stars with a step of 1 give whole ratings from 0 to 5, so the int cast loses
            // nothing.
            new AlertDialog.Builder(this).setTitle("评价客服").setView(bar)
                    .setPositiveButton("提交", (d, w) -> viewModel.setCustomerApprise(a.getMsgId(), a.getRewardAcceptedId(), "", (int) bar.getRating())).show();
        });
        e.qrCodeEvent.observe(this, code -> new AlertDialog.Builder(this).setTitle("关注公众号").setMessage(code).setPositiveButton("好的", null).show());
        e.bindUrlEvent.observe(this, url -> {
            Bundle b = new Bundle();
            b.putString("url", url);
            startActivity(WebActivity.class, b);
        });
    }

    private void toggleMore() {
        viewModel.isChoiceOther.set(!Boolean.TRUE.equals(viewModel.isChoiceOther.get()));
    }

    /** Shows the newest message; the text just sent leaves the input. */
    private void scrollToBottom() {
        // An empty list returns early, so the list never scrolls to position -1.
        int n = viewModel.msgItems.size();
        if (n == 0) return;
        binding.messageList.scrollToPosition(n - 1);
        FMessage last = viewModel.msgItems.get(n - 1).message;
        // If the newest message is type 0 and its data equals the current input, the input is
        // cleared. Other message types leave the input as it is.
        if (last.getType() == 0 && TextUtils.equals(last.getData(), viewModel.inputText.get())) viewModel.inputText.set("");
    }

    /** A titled request asks first; an untitled one goes on at once. */
    private void confirm(QuerySure q) {
        // A null or empty title runs Ok at once; otherwise Ok runs only after "确定".
        if (TextUtils.isEmpty(q.getTitle())) q.getiSure().Ok();
        else new AlertDialog.Builder(this).setMessage(q.getTitle()).setNegativeButton("取消", null).setPositiveButton("确定", (d, w) -> q.getiSure().Ok()).show();
    }

    private void pick(String type, int code) {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType(type), code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing Uri does nothing.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) return;
        Uri uri = data.getData();
        // The timestamp in the name keeps each pick in its own cache file. The suffix comes only
        // from the request code, not from the picked content.
        File f = new File(getCacheDir(), "chat_" + System.currentTimeMillis() + (requestCode == PICK_IMAGE ? ".jpg" : ".mp4"));
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception ex) {
            // A partly written copy is deleted, and nothing is sent.
            f.delete();
            ToastUtils.infoShort("文件读取失败，未发送");
            return;
        }
        if (requestCode == PICK_IMAGE) viewModel.sendImage(Collections.singletonList(f.getPath()));
        else viewModel.sendVideo(Collections.singletonList(f.getPath()));
    }

    @Override
    public void onBackPressed() {
        // checkSendState true means normal back. Otherwise a dialog opens, and "退出" calls
        // cancelSend.
        if (viewModel.checkSendState()) super.onBackPressed();
        else new AlertDialog.Builder(this).setMessage("还有消息正在发送，退出将取消发送").setNegativeButton("等待", null)
                .setPositiveButton("退出", (d, w) -> viewModel.cancelSend()).show();
    }

    @Override
    protected void onDestroy() {
        // The callback is removed before leaving the chat room and before super runs.
        if (inputTextCallback != null) viewModel.inputText.removeOnPropertyChangedCallback(inputTextCallback);
        ChatRoomManager.Instance().outChatRoom();
        super.onDestroy();
    }
}
