/*
 * Drives a one-to-one chat screen. initFim must run first, because it sets loginUser,
 * messageBuilder and the conversation that almost every other method uses. Outgoing text, image,
 * voice, video and reward messages follow one path. A send method builds FMessage objects through
 * messageBuilder and passes them through the chat check in isCheckChat. sendMsg then shows and
 * stores each message, uploads media first where needed, and doSendMsg posts it through the model.
 * Incoming and stored messages pass through addMessage and buildItemView, which turn each FMessage
 * into a typed item view model in msgItems for itemBinding to render. Each change to the
 * conversation summary is broadcast through Messenger under "FIM_ONVERSATIONCHANGED".
 */
package me.tx.newreward.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tx.newreward.activity.CustomerServiceActivity;
import me.tx.newreward.activity.RedenvelopesActivity;
import me.tx.newreward.activity.ShopActivity;
import me.tx.newreward.activity.VideoActivity;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.chat.TimeFormatter;
import me.tx.newreward.entity.ApiChatUserInfo;
import me.tx.newreward.entity.CommonEntity;
import me.tx.newreward.entity.IMQuickReply;
import me.tx.newreward.entity.IMQuickReplyGroup;
import me.tx.newreward.entity.LoginEntity;
import me.tx.newreward.entity.MsgCustomData;
import me.tx.newreward.entity.MsgRedBagEntity;
import me.tx.newreward.entity.RewardEntity;
import me.tx.newreward.entity.TaskMsgNotifyEntity;
import me.tx.newreward.entity.appinfo.AppIdEntity;
import me.tx.newreward.entity.base.BaseArrayBean;
import me.tx.newreward.entity.base.BaseObjectBean;
import me.tx.newreward.entity.extend.QuerySure;
import me.tx.newreward.entity.extend.RedOpen;
import me.tx.newreward.entity.fim.FConversation;
import me.tx.newreward.entity.fim.FMessage;
import me.tx.newreward.entity.fim.RedBagRecord;
import me.tx.newreward.entity.fim.api.ChatUsesRequest;
import me.tx.newreward.entity.fim.instruct.FAfterRead;
import me.tx.newreward.entity.fim.instruct.FReBack;
import me.tx.newreward.entity.redEnvelopes.RewardRedTipEntity;
import me.tx.newreward.entity.report.ReportTipEntity;
import me.tx.newreward.request.appinfo.r_app;
import me.tx.newreward.request.task.r_apprais;

import unnamed.Messenger;
import unnamed.ChatMessageHelper;
import io.reactivex.functions.Consumer;
import unnamed.ChatRoomManager;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.GsonUtils;
import unnamed.UploadCallback;
import unnamed.ChatMessageItemViewModel;
import unnamed.AesUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.ChatMessageItemViewModel2;
import unnamed.QuickReplyItemViewModel;
import unnamed.LeftRedBagItemViewModel;
import unnamed.LeftTaskItemViewModel;
import unnamed.ChatVoiceItemViewModel;
import unnamed.LeftVideoItemViewModel;
import unnamed.QuickReplyGroupItemViewModel;
import unnamed.RedBagReceivedItemViewModel;
import unnamed.BindingAction;
import unnamed.RightImageItemViewModel;
import unnamed.BindingCommand;
import unnamed.LayoutStrategyFactory;
import unnamed.MessageViewModel;
import unnamed.LayoutStrategy;
import unnamed.ChatItemViewModel;
import unnamed.ToastUtils;
import unnamed.ResourceUtils;
import unnamed.ReportModel;
import unnamed.ChatMessageItemViewModel3;
import unnamed.VideoMessageViewModel;
import unnamed.RightVoiceItemViewModel;
import unnamed.ListCallback;

/**
 * model serves both local storage calls (InsertFmessage, UpdateFMessageState, GetConversation and
 * others) and network calls that return observables; most network subscriptions are registered
 * with addSubscribe.
 */
public class ChatViewModel extends ToolbarViewModel<ReportModel> {
    /**
     * Copied onto every outgoing message in doSendMsg; only initFim assigns it.
     */
    int convType = 0;
    /**
     * Also used as the peer account in read reports, as the target of the chat check and blacklist
     * calls, and in the screen title; initFim rejects a value equal to the login user's id.
     */
    private long chatUserId;//好友id
    /**
     * Replaced on every initFim; the previous helper first receives onDestroy with the current
     * input text.
     */
    public ChatMessageHelper messageBuilder;//页面消息解析辅助 包含事件中转:消息事件 附件事件

    /**
     * Cached conversation summary; stays null until storage returns one or an
     * UpdateConversationLastMsg call creates it, and each update reassigns it so broadcasts always
     * carry the latest instance.
     */
    private FConversation conversation;
    LoginEntity loginUser; //登录用户
    private LayoutStrategy convertConfig;
    /**
     * Set by checkSendState or cancelSend; while true, upload callbacks report isShowMsg false and
     * removeWaitList(..., true) finishes the page once waitList is empty.
     */
    boolean cancelled = false; //是否取消发送
    /**
     * Keyed by message id; cancelSend walks this map and cancels every task that is neither
     * completed nor already cancelled.
     */
    HashMap<String, OSSAsyncTask> uploadTasks = new HashMap<>();//调用上传API的上传任务集合
    /**
     * Holds only image, voice and video messages (types 1 to 3); one message can be added once
     * when its upload starts and once when its send starts, and each addition is matched by one
     * removeWaitList call.
     */
    public List<ChatMessageItemViewModel> waitList = new ArrayList<>();//待发送的消息列表
    /**
     * 消息发送成功后是否自动发送待发送的红包
     */
    public ObservableField<Boolean> autoSendReward = new ObservableField<>(true);
    /**
     * Set only when isCheckChat gets state code 118; sendMsg rejects every batch while it is true,
     * and initFim resets it.
     */
    private boolean banned = false;//用户是否被禁言
    /**
     * Display order is oldest at index 0 and newest at the end: new messages are appended, older
     * history is inserted at 0.
     */
    public ObservableList<ChatMessageItemViewModel> msgItems = new ObservableArrayList<>();//消息实体视图集合
    /**
     * Parallel record of every parsed FMessage in the same order, deleted ones included;
     * addMessage uses it to skip duplicate ids and loadMore uses its first and last entries as
     * paging anchors.
     */
    private List<FMessage> messages = new ArrayList<>();//消息实体集合

    /**
     * 每一个msgitem 我们可以多布局对应不同的viewmodel
     */
    public ItemBinding<ChatMessageItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ChatMessageItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding binding, int position, ChatMessageItemViewModel item) {
            // The type string set through multiItemType (in buildItemView or setMsgReBack) picks
            // what the item is bound to; by the library's set(variableId, layout) signature,
            // variable id 1 receives the item and the second argument is the layout. A type
            // outside this chain leaves the binding unset.
            String type = (String) item.getItemType();
            if ("MESSAGE_RED_BAG_REVICED".equals(type)) {
                binding.set(1, 2131493354);
            }
            else if ("MESSAGE_REVOKED".equals(type)) {
                binding.set(1, 2131493355);
            }
            else if ("MESSAGE_LTEXT".equals(type)) {
                binding.set(1, 2131493364);
            }
            else if ("MESSAGE_RTEXT".equals(type)) {
                binding.set(1, 2131493365);
            }
            else if ("MESSAGE_RIMG".equals(type)) {
                binding.set(1, 2131493358);
            }
            else if ("MESSAGE_LIMG".equals(type)) {
                binding.set(1, 2131493357);
            }
            else if ("MESSAGE_RVOICE".equals(type)) {
                binding.set(1, 2131493369);
            }
            else if ("MESSAGE_LVOICE".equals(type)) {
                binding.set(1, 2131493368);
            }
            else if ("MESSAGE_RTASK".equals(type)) {
                binding.set(1, 2131493363);
            }
            else if ("MESSAGE_LTASK".equals(type)) {
                binding.set(1, 2131493362);
            }
            else if ("MESSAGE_LREAD_BAG".equals(type)) {
                binding.set(1, 2131493360);
            }
            else if ("MESSAGE_RREAD_BAG".equals(type)) {
                binding.set(1, 2131493361);
            }
            else if ("MESSAGE_QUICK_REPLY_GROUP".equals(type)) {
                binding.set(1, 2131493359);
            }
            else if ("MESSAGE_LVIDEO".equals(type)) {
                binding.set(1, 2131493366);
            }
            else if ("MESSAGE_RVIDEO".equals(type)) {
                binding.set(1, 2131493367);
            }
        }
    });
    /**
     * Flipped by pinCommand and published through uiEvents.flagToggle; nothing else in this class
     * reads it.
     */
    public boolean starred = false;//是否被加星标
    /**
     * Every send method checks it first: 0 rejects with chatErrorMessage, -1 routes the batch
     * through isCheckChat, and 1 sends directly.
     */
    private int chatCheckState = -1; //会话验证状态  0验证错误 1 验证成功 -1 未验证
    /**
     * Filled from the server's error message when the chat check fails; shown on each later send
     * attempt.
     */
    private String chatErrorMessage = "";
    /**
     * Flipped by emojiToggleCommand; the new value goes out through uiEvents.editMode.
     */
    private boolean emojiVisible = false;//表情面板是否展示

    // UI事件
    public class UiEvents {
        //切换表情面板
        public SingleLiveEvent<Boolean> editMode = new SingleLiveEvent<>();
        /**
         * notifyToggle also serves as stored state: blackSwitchCommand reads its current value
         * back to compute the next one.
         */
        public SingleLiveEvent<Boolean> notifyToggle = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> flagToggle = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> scrollToBottom = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> showPermission = new SingleLiveEvent<>();
        public SingleLiveEvent<QuerySure> sureEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<ReportTipEntity> reportTipEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> managerEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> actionEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<RedOpen> redOpenEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> closeRedBagEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<QuerySure> redBagSureEvent = new SingleLiveEvent<>();
        /**
         * sureDialogEvent, redBagSureEvent and blackSureEvent carry a QuerySure whose Ok callback
         * runs the guarded action, so the action happens only after the screen confirms.
         */
        public SingleLiveEvent<QuerySure> sureDialogEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<QuerySure> blackSureEvent = new SingleLiveEvent<>();
        /**
         * loadMore sets this to 0 after loading forward from a starting message when no messages
         * had been loaded yet.
         */
        public SingleLiveEvent<Integer> newMsgCountEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<r_apprais> apprisalEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> qrCodeEvent = new SingleLiveEvent<>();//绑定微信的二维码内容
        /**
         * Receives the web binding URL built by initOfficialAppId when the server returns no QR
         * content.
         */
        public SingleLiveEvent<String> bindUrlEvent = new SingleLiveEvent<>();
        public UiEvents() {}
    }

    // 界面状态观察
    public ObservableField<String> inputText = new ObservableField<>();
    public ObservableField<Boolean> showAvatar = new ObservableField<>(false);
    public ObservableField<Boolean> showNickName = new ObservableField<>(false);
    public ObservableField<Boolean> showRedBagTip = new ObservableField<>(false);
    public ObservableField<Boolean> showTask = new ObservableField<>(false);
    /**
     * Reward waiting to be sent; initFim sets it, and sendReward clears it before sending so the
     * auto-send in doSendMsg does not repeat it.
     */
    public ObservableField<RewardEntity> pendingReward = new ObservableField<>();
    public ObservableField<Integer> newMsgCount = new ObservableField<>(0);
    /**
     * Set from the layout strategy in initConvert.
     */
    public ObservableField<Boolean> showWarning = new ObservableField<>(false);
    /**
     * Copied from the login user's isManger flag in initFim; blackCommand uses it to show a
     * permission prompt instead of a dialog.
     */
    public ObservableField<Boolean> managerFlag = new ObservableField<>(false);
    /**
     * Null until initFim builds a placeholder from the stored conversation or queryUserState
     * delivers server data; blackOper and changeBlack dereference it directly.
     */
    public ObservableField<ApiChatUserInfo> chatUserInfo = new ObservableField<>();
    /**
     * queryUserState sets a different hint depending on whether the peer is a manager.
     */
    public ObservableField<String> inputHint = new ObservableField<>();
    public ObservableField<Boolean> isWriting = new ObservableField<>(false);//输入框有内容
    public ObservableField<Boolean> isfacelaying = new ObservableField<>(false);//表情面板
    public ObservableField<Boolean> isVoiceplaying = new ObservableField<>(false);//按住说话
    public ObservableField<Boolean> isChoiceOther = new ObservableField<>(false);//更多面板

    public UiEvents uiEvents = new UiEvents();

    /**
     * Only wires commands to events or send methods; no network or storage work starts here.
     */
    public ChatViewModel(Application application, ReportModel m) {
        super(application,m);

        settingsCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                uiEvents.actionEvent.call();
            }
        });

        managerToggleCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                QuerySure querySure = new QuerySure();
                querySure.setiSure(new QuerySure.ISure() {
                    @Override
                    public void Ok() {
                        // Because of short-circuit evaluation, chatUserInfo is read only when the
                        // login user is not a manager, so it must be loaded by then.
                        uiEvents.managerEvent.setValue(loginUser.getIsManger() || chatUserInfo.get().getIsManager() == 1);
                    }
                });
                uiEvents.sureDialogEvent.setValue(querySure);
            }
        });

        emojiToggleCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Flips the local flag first so editMode always carries the panel's new state.
                emojiVisible = !emojiVisible;
                uiEvents.editMode.setValue(emojiVisible);
            }

        });

        pinCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                starred = !starred;
                uiEvents.flagToggle.setValue(starred);
            }
        });

        blackSwitchCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                QuerySure querySure = new QuerySure();
                querySure.setiSure(new QuerySure.ISure() {
                    @Override
                    public void Ok() {
                        // A null value counts as off, so the first confirmation emits true and
                        // each later one flips the previous value.
                        uiEvents.notifyToggle.setValue(uiEvents.notifyToggle.getValue() == null || !uiEvents.notifyToggle.getValue());
                    }
                });
                uiEvents.sureDialogEvent.setValue(querySure);
            }
        });


        sendTextCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                QuerySure querySure = new QuerySure();
                querySure.setiSure(new QuerySure.ISure() {
                    @Override
                    public void Ok() {
                        // The check runs again inside Ok because chatCheckState can change while
                        // the dialog is open.
                        if (chatCheckState == 0) {//会话验证失败时提示错误
                            ToastUtils.errorShort(chatErrorMessage);
                        } else {
                            sendText(inputText.get());
                        }
                    }
                });
                uiEvents.sureDialogEvent.setValue(querySure);
            }
        });

        clearRewardCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                //清掉要发送的红包
                pendingReward.set(null);
                // ObservableField.set only notifies when the value changes, so notifyChange forces
                // bound views to refresh even if the reward was already null.
                pendingReward.notifyChange();
            }
        });

        /**
         * 发送红包命令
         */
        sendRewardCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // sendReward clears pendingReward itself; notifyChange again makes sure the view
                // refreshes in every case.
                sendReward();
                pendingReward.notifyChange();
            }
        });

        blackCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Managers get the permission event; everyone else goes through the same
                // confirmation and managerEvent logic as managerToggleCommand.
                if (managerFlag.get()) {
                    uiEvents.showPermission.setValue(true);
                } else {
                    QuerySure querySure = new QuerySure();
                    querySure.setiSure(new QuerySure.ISure() {
                        @Override
                        public void Ok() {
                            uiEvents.managerEvent.setValue(loginUser.getIsManger() || chatUserInfo.get().getIsManager() == 1);
                        }
                    });
                    uiEvents.sureDialogEvent.setValue(querySure);
                }
            }
        });

        serviceCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                //跳转客服
                startActivity(CustomerServiceActivity.class);
            }
        });

        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                Bundle bundle = new Bundle();
                bundle.putLong("shopId",chatUserInfo.get().getUserId());
                bundle.putInt("vipType",chatUserInfo.get().getVipType());
                startActivity(ShopActivity.class,bundle);
            }
        });

    }


    /*BindingCommand*/
    // 触发actionEvent
    public BindingCommand settingsCommand;
    // 确认后按管理员身份触发managerEvent
    public BindingCommand managerToggleCommand;
    // 表情面板切换
    public BindingCommand emojiToggleCommand;
    // 标星切换
    public BindingCommand pinCommand;
    // 确认后切换通知开关
    public BindingCommand blackSwitchCommand;
    // 发送消息
    public BindingCommand sendTextCommand;
    // 清除待发送的红包
    public BindingCommand clearRewardCommand;
    // 发送红包
    public BindingCommand sendRewardCommand;
    // 管理员提示权限, 否则确认后触发managerEvent
    public BindingCommand blackCommand;
    // 跳转客服
    public final BindingCommand serviceCommand;


    /**
     * Sets contentType, the same field setMsgProcess writes progress into, to 100 before playback.
     * A locally stored path wins over the remote data URL, so a downloaded or just-sent video
     * plays from the file.
     */
    public void startCallVideo(String msgId) {
        ChatMessageItemViewModel item = getMsgViewModel(msgId);
        if(item != null) {
            Bundle bundle = new Bundle();
            item.contentType.set(100);
            String path = item.message.getPath();
            String url = item.message.getData();
            bundle.putString("Url",TextUtils.isEmpty(path) ? url : path);
            startActivity(VideoActivity.class,bundle);
        }
    }

    public void initConvert() {
        // The strategy is chosen from the model's run type and treatment type; only its chat
        // warning flag is used here.
        convertConfig = LayoutStrategyFactory.initConvert(model.getAppRunType(), model.getTreatmentType());//初始化配置
        showWarning.set(convertConfig.isShowChatWarning());
    }

    /**
     * Stores the local file path on the message and persists it, so later playback and
     * startCallVideo can use the file instead of the URL.
     */
    public void setMsgPlayVoicePath(String id, String path) {
        ChatMessageItemViewModel item = getMsgViewModel(id);
        if (item != null) {
            item.message.setPath(path);
            model.UpdateFMessagePath(item.message);
        }
    }

    /**
     * Codes come from the helper callbacks: 1 when voice starts, 2 when it ends, 3 when it is
     * suspended; notifyChange refreshes the view even if the value did not change.
     */
    public void setMsgPlayVoiceStatus(String id, int playstatus) {
        ChatMessageItemViewModel item = getMsgViewModel(id);
        if (item != null) {
            item.menuType.set(playstatus);
            item.menuType.notifyChange();
        }
    }

    /**
     * 发送文本信息
     *
     * @param text
     */
    public void sendText(String text) {
        // A failed check blocks the send outright; an unchecked chat (-1) sends only after
        // isCheckChat succeeds, and a checked one (1) goes straight to sendMsg.
        if (chatCheckState == 0) {
            ToastUtils.errorShort(chatErrorMessage);
            return;
        }
        List<FMessage> list = new ArrayList<>();
        FMessage fMessage = messageBuilder.getSendTextMsg(text);
        list.add(fMessage);
        //异步
        if (chatCheckState == -1) {
            isCheckChat(list);
        } else {
            sendMsg(list);
        }

    }

    /**
     * 发送红包
     */
    public void sendReward() {
        if (chatCheckState == 0) {
            ToastUtils.errorShort(chatErrorMessage);
            return;
        }
        // A null reward does nothing. In both branches the reward is cleared before sending, so a
        // later successful message does not resend it.
        RewardEntity reward = pendingReward.get();
        if (reward != null) {
            List<FMessage> list = messageBuilder.getSendRewardMsg(reward);
            if (chatCheckState == -1) {
                pendingReward.set(null);
                isCheckChat(list);
            } else {
                pendingReward.set(null);
                sendMsg(list);
            }
        }

    }

    /**
     * contentType carries the upload progress value reported by the uploader or the helper.
     */
    private void setMsgProcess(String msgId, int curValue) {
        //设置发送进度
        ChatMessageItemViewModel item = getMsgViewModel(msgId);
        if (item != null) {
            item.contentType.set(curValue);
            item.contentType.notifyChange();
        }
    }


    /**
     * 添加等待队列
     */
    public void addWaitList(String msgId) {
        // msgId must already be in msgItems, because the lookup result is dereferenced directly.
        // Only types 1, 2 and 3 are queued, so text and custom messages never hold the page open.
        int msgType = getMsgViewModel(msgId).message.getType();
        if (msgType == 1) {
            waitList.add(getMsgViewModel(msgId));
        } else if (msgType == 2) {
            waitList.add(getMsgViewModel(msgId));
        } else if (msgType == 3) {
            waitList.add(getMsgViewModel(msgId));
        }
    }

    /**
     * 移除等待队列
     *
     * @param msgId
     * @param open 是否在已取消发送且队列清空时结束页面
     */
    public void removeWaitList(String msgId, boolean open) {
        // The loop stops right after removing the first matching item, so the for-each iterator is
        // never advanced after the list changes.
        for (ChatMessageItemViewModel item : waitList) {
            if (item.message.getId().equals(msgId)) {
                waitList.remove(item);
                break;
            }
        }

        // Only callers passing open = true can close the page: it finishes once a cancel was
        // requested and the last pending message has been removed.
        if (open) {
            if (cancelled && waitList.size() == 0) {
                finish();
            }
        }

    }

    /**
     * 检查发送状态, 有待发送的消息时标记为取消发送
     *
     * @return 没有待发送的消息
     */
    public boolean checkSendState() {
        // A non-empty queue marks the screen as cancelled and returns false, which defers closing
        // until removeWaitList empties the queue; an empty queue returns true and leaves cancelled
        // false.
        cancelled = waitList.size() > 0;
        return !cancelled;
    }

    /**
     * 发送图片
     *
     * @param imgs
     */
    public void sendImage(List<String> imgs) {
        if (chatCheckState == 0) {
            ToastUtils.errorShort(chatErrorMessage);
            return;
        }
        // The helper turns the path list into the message batch; the whole batch shares one check
        // and one sendMsg call.
        List<FMessage> list = messageBuilder.getSendImageMsg(imgs);
        if (chatCheckState == -1) {
            //异步
            isCheckChat(list);
        } else {
            sendMsg(list);
        }
    }


    /**
     * 发送视屏
     *
     * @param imgs
     */
    public void sendVideo(List<String> imgs) {
        if (chatCheckState == 0) {
            ToastUtils.errorShort(chatErrorMessage);
            return;
        }
        List<FMessage> list = messageBuilder.getSendVodioMsg(imgs);
        if (chatCheckState == -1) {
            //异步
            isCheckChat(list);
        } else {
            sendMsg(list);
        }

    }

    /**
     * 发送语音
     *
     * @param voicePath
     */
    public void sendVoice(String voicePath, int length) {
        if (chatCheckState == 0) {
            ToastUtils.errorShort(chatErrorMessage);
            return;
        }
        List<FMessage> list = new ArrayList<>();
        // The recording length goes to the helper together with the file path and becomes part of
        // the voice message.
        FMessage fMessage = messageBuilder.getSendVoiceMsg(voicePath, length);
        list.add(fMessage);
        if (chatCheckState == -1) {
            //异步
            isCheckChat(list);
        } else {
            sendMsg(list);
        }

    }

    /**
     * Each message is first shown, stored and written into the conversation by saveMsg, so it
     * appears at once even if the upload or send later fails.
     */
    public void sendMsg(List<FMessage> list) {
        if (banned) {
            ToastUtils.infoShort("你当前已被禁言,请和谐聊天");
            return;
        }
        for (FMessage fMessage : list) {
            //首先保存消息实体
            saveMsg(fMessage);
            if (fMessage.getType() == 1 || fMessage.getType() == 2 || fMessage.getType() == 3) {
                // Image, voice and video are uploaded before sending; the upload type passed is
                // the message type plus 3, so an image (type 1) gives 4 and a video (type 3) gives
                // 6.
                upLoadFile(fMessage.getId(), fMessage.getType() + 3, fMessage.getPath(), new UploadCallback() {
                    // Refers to the same object as fMessage, so setting data on fMessage is what
                    // UpdateFmessageData and doSendMsg see.
                    FMessage pendingMsg = fMessage;

                    @Override
                    public void upLoadSuccessBack(String url) {
                        // Removes the queue entry added by addAsynTask; open is false so the page
                        // does not close between upload and send.
                        removeWaitList(fMessage.getId(), false);
                        // An empty upload URL marks the message failed and the send never starts.
                        if (TextUtils.isEmpty(url)) {
                            setMsgFailed(pendingMsg.getId());
                        } else {
                            fMessage.setData(url);
                            model.UpdateFmessageData(pendingMsg);
                            doSendMsg(pendingMsg);
                        }
                    }

                    @Override
                    public void process(int value) {
                        super.process(value);
                        setMsgProcess(fMessage.getId(), value);
                    }

                    @Override
                    public void addAsynTask(String id, OSSAsyncTask task) {
                        // Queues the message and keeps the task by id so cancelSend can cancel the
                        // upload.
                        addWaitList(id);
                        super.addAsynTask(id, task);
                        uploadTasks.put(id, task);
                    }

                    @Override
                    public boolean isShowMsg() {
                        // Once a cancel is requested, the uploader is told not to show the
                        // message.
                        return !cancelled;
                    }
                });
            } else {
                // Text and custom messages need no upload and are posted directly.
                doSendMsg(fMessage);
            }

        }
    }

    /**
     * 设置了一个尝试发送的过程
     * @param msg
     */
    public void doSendMsg(FMessage msg) {
        // Stamps the conversation type before the message is posted.
        msg.setConvType(convType);
        // Only types 1 and 2 (1 <= type < 3) return here when data is empty, meaning no uploaded
        // URL is attached yet.
        if(msg.getType() > 0 && msg.getType() < 3) {
            if(TextUtils.isEmpty(msg.getData())) {
                return;
            }
        }
        addSubscribe(
                model.FimSendMsg(msg).compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe(
                                new Consumer<Disposable>() {
                                    @Override
                                    public void accept(Disposable disposable) throws Exception {
                                         // Queues the message when the request is subscribed;
                                         // addWaitList ignores types other than 1 to 3.
                                         addWaitList(msg.getId());
                                    }
                                }
                        )   .subscribe(new Consumer<BaseObjectBean<CommonEntity>>() {
                            @Override
                            public void accept(BaseObjectBean<CommonEntity> resB) throws Exception {
                                // CheckResut decides success from the response; success also
                                // triggers the pending reward when autoSendReward is on.
                                if(CheckResut(resB)) {
                                    setMsgSuccess(msg.getId());

                                    if(autoSendReward.get()  && pendingReward.get() != null) {
                                        // sendReward clears pendingReward before posting, so the
                                        // reward message's own success finds nothing left to send
                                        // and the chain stops after one reward.
                                        sendReward();
                                    }
                                } else {
                                    setMsgFailed(msg.getId());
                                }
                                // Runs on success and failure alike, with open = true, so a screen
                                // waiting on cancelSend or checkSendState can close after the last
                                // reply.
                                removeWaitList(msg.getId(), true);
                            }
                        },new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                handleError(throwable);
                                setMsgFailed(msg.getId());
                                removeWaitList(msg.getId(), true);
                            }
                        })
        );
    }

    /**
     * Stops everything in flight and closes the page right away: unfinished uploads are cancelled,
     * active subscriptions disposed, and every queued message is marked failed (-1) in the view
     * and in storage.
     */
    public void cancelSend() {
        cancelled = true;
        for (Map.Entry<String, OSSAsyncTask> entry : uploadTasks.entrySet()) {
            if (!entry.getValue().isCompleted() && !entry.getValue().isCanceled()) {
                entry.getValue().cancel();
            }
        }
        for (Disposable disposable : getCurrentDisposable()) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        // Only the last queued item updates the conversation's last message; for example, with 3
        // items only the one at index 2 does, when nAt equals num - 1.
        int num = waitList.size();
        int nI = 0;
        for (ChatMessageItemViewModel item : waitList) {
            int nAt = nI;
            item.sendState.set(-1);
            item.message.setSendState(-1);
            model.UpdateFMessageState(item.message);
            if (nAt == num - 1) {
                conversation = model.UpdateConversationLastMsg(loginUser.getUserId(), messageBuilder.getConvId(), item.message, true);
                Messenger.getDefault().send(conversation, "FIM_ONVERSATIONCHANGED");
            }
            nI++;
        }
        finish();
    }

    /**
     * When chatUserInfo is set, peer avatar, nickname and flags are written into the
     * conversation. The existing draft is kept.
     */
    private void saveMsg(FMessage message) {
        // Appends at the bottom before storing, so duplicate ids are skipped by addMessage; the
        // caller's list is shown immediately and scrolled to.
        addMessage(message,true);
        uiEvents.scrollToBottom.setValue(true);
        model.InsertFmessage(message);
        ApiChatUserInfo info = chatUserInfo.get();
        if (info == null) {
            conversation = model.UpdateConversationLastMsg(loginUser.getUserId(), messageBuilder.getConvId(), message, true,
                    conversation == null ? "" : conversation.getDraft());
        } else {
        conversation =  model.UpdateConversationLastMsg(loginUser.getUserId(), messageBuilder.getConvId(), message, true,
                conversation == null ? "" : conversation.getDraft(),info.getHeadUrl(),info.getNickName(),String.valueOf(info.getVipType()),String.valueOf(info.getIsManager()),
                String.valueOf(info.getAppEnum()));
        }
        // Tells other screens that the conversation summary changed.
        Messenger.getDefault().send(conversation, "FIM_ONVERSATIONCHANGED");
    }

    public void initMessager() {
    }

    /**
     * When item is null it is looked up by msgId. The item is replaced at the same index by a
     * plain view model of type MESSAGE_REVOKED, so its position in the list is kept; an unknown
     * message leaves the list unchanged.
     */
    public void setMsgReBack(ChatMessageItemViewModel item,String msgId) {
        if(item == null) {item = getMsgViewModel(msgId);}
        int index = msgItems.indexOf(item);
        if (index >= 0) {
            msgItems.remove(index);
            boolean isSelf = item.isSelf.get();
            ChatMessageItemViewModel revocMessage = new ChatMessageItemViewModel(this, item.message, isSelf);
            revocMessage.multiItemType("MESSAGE_REVOKED");
            msgItems.add(index,revocMessage);
        }
    }

    public void setSelfMsgRevoke(ChatMessageItemViewModel item) {
        // Only the login user's own messages can be revoked; the sender id is compared as a string
        // with the login user's id.
        if(!item.message.getFromUser().equals(loginUser.getUserId())) {
            ToastUtils.errorShort("你不可以撤回別人发送的消息");
            return;
        }
        FReBack fReBack = new FReBack();
        fReBack.setMsgId(item.message.getId());
        fReBack.setConversationId(item.message.getConversationId());
        fReBack.setChatUserId(String.valueOf(chatUserId));
        addSubscribe(model.OnReBack(fReBack).compose(RxUtils.schedulersTransformer()).doOnSubscribe(
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }
        ).subscribe(
                new Consumer<BaseObjectBean<CommonEntity>>() {
                    @Override
                    public void accept(BaseObjectBean<CommonEntity> commonEntityBaseObjectBean) throws Exception {
                        if (CheckResut(commonEntityBaseObjectBean)) {
                            // The local record changes only after the server accepts the revoke;
                            // the view item is then swapped for the revoked placeholder.
                            model.ReBackMessage(loginUser.getUserId(), fReBack);
                            setMsgReBack(item,null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }
                }));
    }

    public void setMsgSuccess(String msgId) {
        ChatMessageItemViewModel item = getMsgViewModel(msgId);
        if (item != null) {
            // Send states of 2 or more (revoked, or 3 read) are never overwritten, so a late reply
            // cannot downgrade them.
            if(item.sendState.get() >= 2) return;
            item.sendState.set(1);
            item.message.setSendState(1);
            model.UpdateFMessageState(item.message);
            conversation = model.UpdateConversationLastMsg(loginUser.getUserId(), messageBuilder.getConvId(), item.message, true);
            Messenger.getDefault().send(conversation, "FIM_ONVERSATIONCHANGED");
        }
    }

    public void setMsgFailed(String msgId) {
        ChatMessageItemViewModel item = getMsgViewModel(msgId);
        if (item != null) {
            // Same guard as setMsgSuccess: revoked or read messages keep their state.
            if(item.sendState.get() >= 2) return;
            item.sendState.set(-1);
            item.message.setSendState(-1);
            model.UpdateFMessageState(item.message);
            conversation = model.UpdateConversationLastMsg(loginUser.getUserId(), messageBuilder.getConvId(), item.message, true);
            Messenger.getDefault().send(conversation, "FIM_ONVERSATIONCHANGED");
        }
    }

    /**
     * 对方已读, 将自己发送成功的消息标记为已读
     */
    public void setMsgRead() {
        // Own messages in state 1 (sent) become 3 (read) in the view and the message object; the
        // conversation's last-read time is set to the current time.
        for (ChatMessageItemViewModel item : msgItems) {
            if (item.message.getFromUser().equals(loginUser.getUserId()) && item.message.getSendState() == 1) {
                item.message.setSendState(3);
                item.sendState.set(3);
            }
            if (conversation != null) {
                conversation.setLastReadTime(ResourceUtils.getIntTimeSpan());
            }
        }
    }

    /**
     * Linear search by id over msgItems; returns null when the message is not displayed, for
     * example a deleted one.
     */
    public ChatMessageItemViewModel getMsgViewModel(String msgId) {
        Iterator<ChatMessageItemViewModel> iterator = msgItems.iterator();
        while (iterator.hasNext()) {
            ChatMessageItemViewModel item = iterator.next();
            if (item.message.getId().equals(msgId)) {
                return item;
            }
        }
        return null;
    }


    /**
     * Attached to every item built in buildItemView; routes the item menu's copy, delete and
     * recall actions to the helper and this view model.
     */
    ChatMessageItemViewModel.ChatOperationListener attachOperation = new ChatMessageItemViewModel.ChatOperationListener() {
        @Override
        public void copyText(ChatMessageItemViewModel vm) {
            messageBuilder.copyText(vm.message);
        }

        @Override
        public void delete(ChatMessageItemViewModel vm) {
            deleteMsg(vm);
        }

        @Override
        public void recall(ChatMessageItemViewModel vm) {
            setSelfMsgRevoke(vm);
        }
    };
    /**
     * 删除消息
     *
     * @param vm
     */
    public void deleteMsg(ChatMessageItemViewModel vm) {
        // The index is taken before removal to tell whether the last item is being deleted,
        // because only then does the conversation's last message change.
        int index = msgItems.indexOf(vm);
        boolean isReset = index == msgItems.size() - 1;
        msgItems.remove(vm);
        // The message is flagged as deleted and passed to DelFMessage, and buildItemView skips
        // flagged messages when they are loaded again.
        vm.message.setDel(1);
        model.DelFMessage(vm.message);
        if (isReset) {
            FMessage mes = msgItems.size() > 0 ? msgItems.get(msgItems.size()-1).message : null;
            // When no items remain, an empty text message from the helper stands in as the last
            // message.
            mes = mes == null ? messageBuilder.getSendTextMsg("") : mes;
            conversation = model.UpdateConversationLastMsg(loginUser.getUserId(), messageBuilder.getConvId(), mes,true);
            Messenger.getDefault().send(conversation, "FIM_ONVERSATIONCHANGED");
        }

    }

    public void choseQuickReply(IMQuickReply iMQuickReply) {
        // The helper handles the chosen quick reply.
        messageBuilder.choseQuickReplyMessage(iMQuickReply);
    }

    /**
     * 初始化消息模块
     *
     * @param id 聊天对象id
     * @param rewardEntity 待发送的红包
     */
    public void initFim(long id, RewardEntity rewardEntity ,String startMessage,int convType) {
        // The upload helper is set up before anything else.
        initOssHelper();//初始化上传文件基础操作

        // Resets all per-chat state, so the same view model can be reused for another peer without
        // stale check results, queue entries or items.
        this.convType = convType;
        chatCheckState = -1;
        chatErrorMessage = "";
        banned = false;
        pendingReward.set(rewardEntity);
        chatUserId = id;
        messages = new ArrayList<>();
        waitList.clear();
        cancelled = false;
        uploadTasks = new HashMap<>();
        msgItems.clear();
        loginUser = getUser();
        if (loginUser == null) {
            ToastUtils.infoLong("用户信息获取失败,请登录后再试");
            finish();
            return;
        }
        // The peer id is compared as a string with the login user's id; chatting with yourself
        // closes the page.
        if(loginUser.getUserId().equals(""+chatUserId)) {
            ToastUtils.errorShort("不能和自己聊天.");
            finish();
            return;
        }
        // The previous helper gets the current input before being replaced, and peer info is
        // cleared so the new peer never shows the old one's data.
        if (messageBuilder != null) {
            messageBuilder.onDestroy(inputText.get());
            chatUserInfo.set(null);
        }

        // The helper's callbacks route incoming messages, progress, read receipts, revokes, drafts
        // and media playback back into this view model.
        managerFlag.set(loginUser.isManger());
        messageBuilder = new ChatMessageHelper(loginUser, chatUserId, startMessage, new ChatMessageHelper.Callback() {

            @Override
            public void endVoice(String msgId) {
                setMsgPlayVoiceStatus(msgId, 2);
            }

            @Override
            public void insertMsg(FMessage message, boolean immediate) {
                // addMessage skips ids already recorded, so repeated inserts are harmless. Only
                // non-immediate, non-local inserts trigger a silent read report (isSave = true).
                addMessage(message,true);
                uiEvents.scrollToBottom.setValue(immediate);
                if (!immediate && message.getIsLocal() != 1) {
                    readMsg(true);
                }
            }

            @Override
            public void processMsg(String msgId, int curValue) {
                setMsgProcess(msgId, curValue);
            }

            @Override
            public void read() {
                setMsgRead();
            }

            @Override
            public void revoke(String msgId) {
                setMsgReBack(null,msgId);
            }

            @Override
            public void setDraft(String draft) {
                // If no conversation is cached yet, it is fetched first and a silent read is
                // reported.
                boolean change = false;
                if(conversation == null) {
                    conversation = model.GetConversation(messageBuilder.getConvId(), loginUser.getUserId());
                    if(conversation != null) {
                        readMsg(true);
                    }
                }
                // A non-empty draft creates a placeholder message and writes the draft together
                // with the peer's info. chatUserInfo must be set by then, because its fields are
                // read directly.
                if(!TextUtils.isEmpty(draft)) {
                    FMessage mes = ChatRoomManager.Instance().createMessage( loginUser.getUserId(), String.valueOf(chatUserId),
                            messageBuilder.getConvId(), false);
                    ApiChatUserInfo info = chatUserInfo.get();
                    conversation = model.UpdateConversationLastMsg(loginUser.getUserId(), messageBuilder.getConvId(), mes,true,draft,
                            info.getHeadUrl(),info.getNickName(),String.valueOf(info.getVipType()),String.valueOf(info.getIsManager()),
                            String.valueOf(info.getAppEnum()));
                    change = true;
                } else {
                    // An empty draft only clears a previously saved one, restoring the last
                    // displayed message as the conversation's last message; broadcasting happens
                    // only when something was written.
                    if(conversation != null) {
                        if(!TextUtils.isEmpty(conversation.getDraft())) {
                            FMessage mes = msgItems.size() > 0 ? msgItems.get(msgItems.size()-1).message : null;
                            conversation = model.UpdateConversationLastMsg(loginUser.getUserId(), messageBuilder.getConvId(), mes,true,draft);
                            change = true;
                        }

                    }
                }
                if(change) {
                    Messenger.getDefault().send(conversation, "FIM_ONVERSATIONCHANGED");
                }
                // Every draft update ends with a read report that also broadcasts unread changes.
                readMsg(false);
            }

            @Override
            public void startVideo(String msgId) {
                startCallVideo(msgId);
            }

            @Override
            public void startVoice(String msgId) {
                setMsgPlayVoiceStatus(msgId, 1);
            }

            @Override
            public void suspendVoice(String msgId) {
                setMsgPlayVoiceStatus(msgId, 3);
            }

            @Override
            public void updatePath(String msgId, String path) {
                setMsgPlayVoicePath(msgId, path);
            }
        });



        // Needs the new helper's conversation id, so it must run after the helper is built.
        conversation = model.GetConversation(messageBuilder.getConvId(), loginUser.getUserId());
        if(conversation != null) {
            // Unread messages are reported at once with broadcasting, and a saved draft is
            // restored into the input box.
            if(conversation.getUnReadNumber()>0) { readMsg(false); }
            if(!TextUtils.isEmpty(conversation.getDraft())) { inputText.set(conversation.getDraft()); }
            // A placeholder built from the stored conversation lets items show an avatar and name
            // before queryUserState returns.
            if(chatUserInfo.get() == null) {
                ApiChatUserInfo info = new ApiChatUserInfo();
                info.setHeadUrl(conversation.getHeadUrl());
                info.setNickName(conversation.getNickName());
                info.setVipType(conversation.getVipType());
                info.setIsManager(conversation.getIsManager());
                chatUserInfo.set(info);
            }
        }
        // Without a start message, older history is loaded (more = true) with a null anchor. With
        // one, messages after it are loaded from local storage.
        loadMore(startMessage,TextUtils.isEmpty(startMessage));
        setTitle();
        queryUserState();
    }

    /**
     * 上报会话已读
     * @param isSave 为true时不广播已读和未读数变化
     */
    public void readMsg(boolean isSave) {
        // Does nothing until a conversation exists.
        if(conversation == null)    return;
        FAfterRead afterRead = new FAfterRead();
        afterRead.setReportAccount(loginUser.getUserId());
        afterRead.setPeerAccount(String.valueOf(chatUserId));
        afterRead.setConversationId(messageBuilder.getConvId());
        model.OnRead(afterRead).compose(RxUtils.schedulersTransformer()).doOnSubscribe(
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }
        ).subscribe(
                new Consumer<BaseObjectBean<CommonEntity>>() {
                    @Override
                    public void accept(BaseObjectBean<CommonEntity> commonEntityBaseObjectBean) throws Exception {
                        if (CheckResut(commonEntityBaseObjectBean)) {
                            if(!isSave) {
                                // The unread count is read before SelfReadConvertion, and its
                                // negative is broadcast; for example, 4 unread sends -4 under
                                // "FIM_NUMBERCHANAGE".
                                int readNum = conversation.getUnReadNumber();
                                Messenger.getDefault().send(conversation, "FIM_SELFREAD");
                                Messenger.getDefault().send(-readNum,"FIM_NUMBERCHANAGE");
                            }
                            // Runs on every successful report, whether or not the broadcasts were
                            // sent.
                            model.SelfReadConvertion(conversation);

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }
        );
    }

    @Override
    protected void onRightClick() {
        // The dialog title embeds the toolbar's right text, which changeBlack sets to the current
        // blacklist action.
        String userName = rightText.get();
        QuerySure querySure = new QuerySure();
        querySure.setTitle("你确定要将他"+userName+"吗?");
        querySure.setiSure(new QuerySure.ISure() {
            @Override
            public void Ok() {
                blackOper();
            }
        });
        uiEvents.blackSureEvent.setValue(querySure);
    }

    private void blackOper() {
        // The requested state is the opposite of the current one; chatUserInfo must be non-null.
        // Local state and the button text change only after the server accepts.
        boolean isBlack = !chatUserInfo.get().isBlack();
        addSubscribe(model.BlackOperate(chatUserId,isBlack).compose(RxUtils.schedulersTransformer()).doOnSubscribe(
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }
        ).subscribe(
                new Consumer<BaseObjectBean<CommonEntity>>() {
                    @Override
                    public void accept(BaseObjectBean<CommonEntity> commonEntityBaseObjectBean) throws Exception {
                        dismissDialog();
                        if (CheckResut(commonEntityBaseObjectBean)) {
                                chatUserInfo.get().setBlack(isBlack);
                                changeBlack();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                        dismissDialog();
                    }
                }
        ));
    }

    /**
     * The server's quick-reply groups go to the helper together with the draft and peer info;
     * failures are ignored.
     */
    public void getIMQuickReplys(ApiChatUserInfo info) {
        addSubscribe(model.GetIMQuickReplys().compose(RxUtils.schedulersTransformer()).doOnSubscribe(
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }
        ).subscribe(
                new Consumer<BaseArrayBean<IMQuickReplyGroup>>() {
                    @Override
                    public void accept(BaseArrayBean<IMQuickReplyGroup> entity) throws Exception {
                        if (CheckResut(entity)) {
                            messageBuilder.setQuickReplyMessage(entity.getInnerData(),conversation == null? "" : conversation.getDraft(),info.getHeadUrl(),
                                    info.getNickName(),String.valueOf(info.getVipType()),String.valueOf(info.getIsManager()),String.valueOf(info.getAppEnum()));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }
        ));
    }
    public void changeBlack() {
        // The button offers the opposite of the current state and is made visible.
        if(chatUserInfo.get().isBlack()) {
            setRightText("移除黑名单");
        } else {
            setRightText("拉入黑名单");
        }
        setRightTextVisible(View.VISIBLE);
    }

    /**
     * Requests info for this single peer. An empty result changes nothing.
     */
    public void queryUserState() {
        List<Long> ids = new ArrayList<>();
        ids.add(chatUserId);
        ChatUsesRequest request = new ChatUsesRequest();
        request.setChatUserIds(ids);
        addSubscribe(model.GetChatUser(request).compose(RxUtils.schedulersTransformer()).doOnSubscribe(
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {}
                }
        ).subscribe(
                new Consumer<BaseArrayBean<ApiChatUserInfo>>() {
                    @Override
                    public void accept(BaseArrayBean<ApiChatUserInfo> baseArrayBean) {
                        if(CheckResut(baseArrayBean)) {
                            List<ApiChatUserInfo> list = baseArrayBean.getInnerData();
                            if (list.size() > 0) {
                                ApiChatUserInfo info = list.get(0);
                                chatUserInfo.set(info);
                                // The title shows the id in brackets followed by the nickname, for
                                // example id 1024 gives "[1024]nick".
                                titleText.set(String.format("[%s]%s", chatUserId, info.getNickName()));
                                //头像更新
                                Iterator<ChatMessageItemViewModel> msgs = msgItems.iterator();
                                while (msgs.hasNext()) {
                                    ChatMessageItemViewModel item = msgs.next();
                                    // Only the peer's items are refreshed: time gets the head URL,
                                    // progress the VIP type and text the nickname, the same fields
                                    // buildItemView fills.
                                    if(!item.isSelf.get()) {
                                        item.time.set(info.getHeadUrl());
                                        item.progress.set(info.getVipType());
                                        item.text.set(info.getNickName());
                                    }
                                }
                                if(conversation != null) {
                                    // Persists the fresh peer info into the stored conversation,
                                    // keeping its draft.
                                    model.UpdateConversationInfo(conversation,conversation.getDraft(),info.getHeadUrl(),
                                            info.getNickName(),String.valueOf(info.getVipType()),String.valueOf(info.getIsManager()),String.valueOf(info.getAppEnum()));
                                }
                                //客服会话超过5分钟未更新时拉取快捷回复
                                if (info.getIsManager() == 1  && ( conversation == null || ResourceUtils.getIntTimeSpan()-conversation.getLastUpdateTime() >= 60*5)) {
                                    getIMQuickReplys(info);
                                }

                                // Only non-manager peers get the blacklist button.
                                if(info.getIsManager() != 1) {
                                    changeBlack();
                                    inputHint.set("请输入发送内容");
                                }else{
                                    inputHint.set("输入内容咨询人工客服...");
                                }

                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handleError(throwable);
                    }
                }
        ));
    }

    /**
     * Uses the stored conversation's nickname, head URL and VIP type so the title and avatars
     * appear before queryUserState replaces them.
     */
    public void setTitle() {
        if(conversation != null) {
            titleText.set(String.format("[%s]%s", chatUserId, conversation.getNickName()));
            //头像更新
            Iterator<ChatMessageItemViewModel> msgs = msgItems.iterator();
            while (msgs.hasNext()) {
                ChatMessageItemViewModel item = msgs.next();
                if(!item.isSelf.get()) {
                    item.time.set(conversation.getHeadUrl());
                    item.progress.set(conversation.getVipType());
                }
            }

        }

    }

    public void initOfficialAppId() {
        // AesUtils is initialized before the sign is encoded.
        AesUtils.initialize();
        r_app r_app = new r_app();
        r_app.setAppType(0);
        r_app.setSign(AesUtils.Aes256Encode("wx"));
        r_app.setPkgName(getApplication().getPackageName());
        r_app.setType(2);
        addSubscribe(model.GetWeChatBindAppId(r_app).compose(RxUtils.schedulersTransformer()).doOnSubscribe(
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {}
                }
        ).subscribe(
                new Consumer<BaseObjectBean<AppIdEntity>>() {
                    @Override
                    public void accept(BaseObjectBean<AppIdEntity> entityBaseObjectBean) throws Exception {
                        if(CheckResut(entityBaseObjectBean)) {
                            AppIdEntity entity = entityBaseObjectBean.getInnerData();
                            if(TextUtils.isEmpty(entity.getQrCodeConteng())) {
                                //没有获取到二维码内容 使用H5绑定地址
                                String userAppKey = ((ReportModel) model).getUser().getUserId()+","+ entity.getId();
                                String url = entity.getH5BindWeChatUrl() + "?k="+ URLEncoder.encode(AesUtils.Aes256Encode(userAppKey), "UTF-8")+"&t=1";
                                uiEvents.bindUrlEvent.setValue(url);

                            } else {
                                uiEvents.qrCodeEvent.setValue(entity.getQrCodeConteng());
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handleError(throwable);
                    }
                }
        ));
    }
    /**
     * Opens the reward records page for the task with findType 0.
     */
    public void scanOpenRedBagLog(long taskId) {
        Bundle bundle = new Bundle();
        bundle.putLong("rewardTaskId",taskId);
        bundle.putInt("findType",0);
        startActivity(RedenvelopesActivity.class,bundle);
    }
    public void openRedBag(LeftRedBagItemViewModel open) {
        // The accept id keys the tip request, the receive call and the stored open record, which
        // buildItemView later checks through HasRedBagRecord.
        long acceptId = open.redBag.getAccpetId();
        addSubscribe(model.GetRedBagTip(acceptId,0L).compose(RxUtils.schedulersTransformer()).doOnSubscribe(
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }
        ).subscribe(
                new Consumer<BaseObjectBean<RewardRedTipEntity>>() {
                    @Override
                    public void accept(BaseObjectBean<RewardRedTipEntity> entity) throws Exception {
                        dismissDialog();
                        if (CheckResut(entity)) {
                            RedOpen redOpen = new RedOpen();
                            redOpen.setRewardRedTipEntity(entity.getInnerData());
                            redOpen.setRedopenCallBack(new RedOpen.redopenCallBack() {
                                @Override
                                public void open() {
                                    QuerySure querySure = new QuerySure();
                                    querySure.setTitle("领取此次红包需要观看一则视频广告，现在是否观看？"); 
                                    querySure.setiSure(new QuerySure.ISure() {
                                        @Override
                                        public void Ok() {
                                             addSubscribe(model.ReceiveRedenvelopes(acceptId).compose(RxUtils.schedulersTransformer()).doOnSubscribe(
                                                     new Consumer<Disposable>() {
                                                         @Override
                                                         public void accept(Disposable disposable) throws Exception {
                                                        
                                                         }
                                                     }
                                             ).subscribe(new Consumer<BaseObjectBean<CommonEntity>>() {
                                                 @Override
                                                 public void accept(BaseObjectBean<CommonEntity> commonEntityBaseObjectBean) throws Exception {
                                                     // The red bag dialog closes as soon as the receive
                                                     // call returns, whether or not it succeeded.
                                                     uiEvents.closeRedBagEvent.call();
                                                     if (CheckResut(commonEntityBaseObjectBean)) {
                                                        //领取成功!!!
                                                         RedBagRecord redBagRecord = new RedBagRecord();
                                                         redBagRecord.setAcceptId(String .valueOf(acceptId));
                                                         redBagRecord.setOpenTime(ResourceUtils.getIntTimeSpan());
                                                         model.AddRedBagRecord(redBagRecord);
                                                         //说明我们的红包已经打开
                                                         open.opened.set(true);
                                                         Bundle bundle = new Bundle();
                                                         bundle.putLong("rewardTaskId",open.redBag.getTaskId());
                                                         bundle.putInt("findType",0);
                                                         startActivity(RedenvelopesActivity.class,bundle);
                                                     }
                                                 }
                                             }, new Consumer<Throwable>() {
                                                 @Override
                                                 public void accept(Throwable throwable) throws Exception {
                                                     handleError(throwable);
                                                 }
                                             }));
                                        }
                                    });
                                    uiEvents.redBagSureEvent.setValue(querySure);
                                }

                                @Override
                                public void scan() {
                                    // Viewing the records only closes the dialog and opens the
                                    // records page; nothing is received.
                                    uiEvents.closeRedBagEvent.call();
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("rewardTaskId",open.redBag.getTaskId());
                                    bundle.putInt("findType",0);
                                    startActivity(RedenvelopesActivity.class,bundle);
                                }
                            });
                            uiEvents.redOpenEvent.setValue(redOpen);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        handleError(throwable);
                    }
                }
        ));
    }

    /**
     * After a successful rating, the item with msgId is marked rated only if it is a
     * QuickReplyItemViewModel.
     */
    public void setCustomerApprise(String msgId,long id,String content,int score) {
        addSubscribe(model.SetCustomerApprais(id,content,score).compose(RxUtils.schedulersTransformer()).doOnSubscribe(
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {}
                }
        ).subscribe(
                new Consumer<BaseObjectBean<CommonEntity>>() {
                    @Override
                    public void accept(BaseObjectBean<CommonEntity> commonEntityBaseObjectBean) {
                        if (CheckResut(commonEntityBaseObjectBean)) {
                            ToastUtils.infoLong("评价成功");
                             ChatMessageItemViewModel viewModel = getMsgViewModel(msgId);
                             if(viewModel != null && viewModel instanceof QuickReplyItemViewModel) {
                                 QuickReplyItemViewModel itemViewModel = (QuickReplyItemViewModel)viewModel;
                                 itemViewModel.setApprised();
                             }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable)   {
                        handleError(throwable);
                    }
                }
        ));
    }

    /**
     * The report query passes 2 as the second argument along with the task id.
     */
    public void viewReport(long taskId) {
        addSubscribe(model.GetReportInfo(taskId,2).compose(RxUtils.schedulersTransformer()).doOnSubscribe(
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }
        ).subscribe(
                new Consumer<BaseObjectBean<ReportTipEntity>>() {
                    @Override
                    public void accept(BaseObjectBean<ReportTipEntity> entity) throws Exception {
                        dismissDialog();
                        if (CheckResut(entity)) {
                            // A returned id of 0 is treated as no data and reported with a toast
                            // instead of an event.
                            if( entity.getInnerData().getId() == 0) {
                                ToastUtils.infoShort("查询异常,请下拉刷新后重试");
                                return;
                            }
                            uiEvents.reportTipEvent.setValue(entity.getInnerData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        handleError(throwable);
                    }
                }
        ));
    }


    protected void addMessages(List<FMessage> messages,boolean isBottom) {
        // An empty list also takes the bottom path. Both paths expect messages newest first:
        // reversing then appending, or inserting each at index 0, both give oldest-first order.
        // For example, [m3, m2, m1] ends as [m1, m2, m3]. The caller's list is reversed in place.
        boolean toBottom = msgItems.size() == 0 || isBottom;
        if(toBottom) {
            Collections.reverse(messages);
            for (FMessage message : messages) {
                addMessage(message, true);
            }
        } else {
            for (FMessage message : messages) {
                addMessage(message, false);
            }
        }
    }

    protected void addMessage(FMessage message, boolean isBottom) {
        // Ids already recorded in messages are skipped, including deleted ones.
        for (FMessage mess : this.messages) {
            if(mess.getId().equals(message.getId())) {
                return;
            }
        }
        long currentTime = message.getSendTime();
        // A missing send time counts as now, in seconds.
        if(currentTime == 0) {
            currentTime = System.currentTimeMillis()/1000;
        }
        long latestTime = 0;
        // The reference time comes from the nearest item that shows a time header (its imageUrl
        // holds the header text): the first one from the top when prepending, the last one when
        // appending.
        if(!isBottom) {
            for (int i = 0; i < msgItems.size(); i++) {
                ChatMessageItemViewModel item = msgItems.get(i);
                if(!TextUtils.isEmpty(item.imageUrl.get())) {
                    latestTime = item.message.getSendTime();
                    break;
                }
            }
        } else {
            for (int i = msgItems.size() - 1; i > -1; i--) {
                if(!TextUtils.isEmpty(msgItems.get(i).imageUrl.get())) {
                    latestTime = msgItems.get(i).message.getSendTime();
                    break;
                }
            }
        }

        // A header is shown only when the gap exceeds 300 seconds either way. For example, a
        // reference of 800 and current 1000 give 200, so no header; current 1400 gives 600, so a
        // header. With no header yet, the reference is 0 and the first message always gets one.
        long span = currentTime - latestTime;
        String timeDetils = "";
        if(Math.abs(span) > 5*60) {
            // TimeFormatter receives milliseconds, hence the multiplication by 1000.
            TimeFormatter formatter = new TimeFormatter(getApplication(),(currentTime)*1000);
            timeDetils = formatter.getDetailTime();
        }
        buildItemView(timeDetils,message,isBottom);
    }

    /**
     * 根据消息类型生成列表项
     * @param time 显示的时间
     * @param message
     * @param isBottom 是否添加到底部
     */
    public void buildItemView(String time,FMessage message,boolean isBottom) {
        String msgId = message.getId();
        ChatMessageItemViewModel item = null;
        // Types 0 text, 1 image, 2 voice and 3 video pick left or right view models by sender;
        // type 5 is parsed from JSON data. Any other type yields no item.
        int type = message.getType();
        boolean isSelf = message.getFromUser().equals(loginUser.getUserId());
        if(type == 0) {
            if(!isSelf) {
               item = new QuickReplyItemViewModel(this,message,isSelf);
               item.multiItemType("MESSAGE_LTEXT");
            } else {
               item = new ChatMessageItemViewModel3(this,message,isSelf);
               item.multiItemType("MESSAGE_RTEXT");
            }
        } else if(type == 1) {
            if(!isSelf) {
                item = new ChatMessageItemViewModel2(this,message,isSelf);
                item.multiItemType("MESSAGE_LIMG");
            } else {
                item = new RightImageItemViewModel(this,message,isSelf);
                item.multiItemType("MESSAGE_RIMG");
            }
        } else if(type == 2) {
           if(!isSelf) {
               item = new ChatVoiceItemViewModel(this,message,isSelf);
               item.multiItemType("MESSAGE_LVOICE");
           } else {
               item = new RightVoiceItemViewModel(this,message,isSelf);
               item.multiItemType("MESSAGE_RVOICE");
           }
        } else if(type == 3) {
            if(!isSelf) {
                item = new LeftVideoItemViewModel(this,message,isSelf);
                item.multiItemType("MESSAGE_LVIDEO");
            } else {
                item = new VideoMessageViewModel(this,message,isSelf);
                item.multiItemType("MESSAGE_RVIDEO");
            }
        } else if(type == 5) {
            //自定类型解析 未定类型默认不显示
            String data = message.getData();
            // Empty data, or a data type other than 1 to 4, leaves item null; the message is then
            // not recorded and can be offered again later.
            if(!TextUtils.isEmpty(data)) {
                MsgCustomData customData = GsonUtils.GsonToBean(data,MsgCustomData.class);
                if(customData.getDataType() == 1) {
                    // The nested data is serialized back to JSON and parsed into the concrete
                    // entity class.
                    TaskMsgNotifyEntity entity = GsonUtils.GsonToBean(GsonUtils.GsonString(customData.getData()),TaskMsgNotifyEntity.class);
                    if(!isSelf) {
                        item = new LeftTaskItemViewModel(this,message,entity,isSelf);
                        item.multiItemType("MESSAGE_LTASK");
                    } else {
                        item = new ChatItemViewModel(this,message,entity,isSelf);
                        item.multiItemType("MESSAGE_RTASK");
                    }
                } else if(customData.getDataType() == 2) {
                    MsgRedBagEntity entity = GsonUtils.GsonToBean(GsonUtils.GsonString(customData.getData()),MsgRedBagEntity.class);
                    if (!isSelf) {
                         // Received bags start opened when a local open record exists for their
                         // accept id.
                         item = new LeftRedBagItemViewModel(this, message, entity, isSelf, model.HasRedBagRecord(String.valueOf(entity.getAccpetId())));
                         item.multiItemType("MESSAGE_LREAD_BAG");
                    } else {
                         item = new MessageViewModel(this, message, entity, isSelf);
                         item.multiItemType("MESSAGE_RREAD_BAG");
                    }
                } else if(customData.getDataType() == 3) {
                    item = new RedBagReceivedItemViewModel(this,message,customData.getTips(),isSelf);
                    item.multiItemType("MESSAGE_RED_BAG_REVICED");
                } else if(customData.getDataType() == 4) {
                    List<IMQuickReplyGroup> groups = (List<IMQuickReplyGroup>) GsonUtils.jsonToList(GsonUtils.GsonString(customData.getData()),IMQuickReplyGroup.class);
                    item = new QuickReplyGroupItemViewModel(this,message,groups,isSelf);
                    item.multiItemType("MESSAGE_QUICK_REPLY_GROUP");
                }
            }
        }
        // Messages are recorded before the deleted check, so deleted ones still block duplicates
        // without being shown.
        if(item != null) {
            if(isBottom) {
                messages.add(message);
            } else {
                messages.add(0,message);
            }
            if(item.message.isDel() == 1) {
                return;
            }
            // Send state 2 shows the revoked layout whatever the message type.
            if(item.message.getSendState() == 2) {
                item.multiItemType("MESSAGE_REVOKED");
            }

            // imageUrl carries the time header text, which addMessage later scans.
            setSendTime(time,item);
            item.setAttachOperation(attachOperation);
            ApiChatUserInfo info = chatUserInfo.get();
            // Own items take the login user's avatar and VIP type; the peer's come from
            // chatUserInfo when loaded. The nickname is always the peer's.
            if(item.isSelf.get()) {
                item.time.set(loginUser.getHeadUrl());
                item.progress.set(loginUser.getVipType());
            } else {
                if(info != null) {
                    item.time.set(info.getHeadUrl());
                    item.progress.set(info.getVipType());
                }
            }
            if(info != null) {
                item.text.set(info.getNickName());
            }
            if(isBottom) {
                msgItems.add(item);
            } else {
                msgItems.add(0,item);
            }

        }
    }

    public void isCheckChat(List<FMessage> list) {
        // Chats with a manager on either side skip the server check and are marked as checked.
        // Peer info that has not loaded yet counts as not a manager.
        if((chatUserInfo.get() != null && chatUserInfo.get().getIsManager()==1)||loginUser.isManger()) {
            chatCheckState = 1;
            sendMsg(list);
            return;
        }
        addSubscribe(model.CheckChat(chatUserId).compose(RxUtils.schedulersTransformer()).doOnSubscribe(
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("验证中...");
                    }
                }
        ).subscribe(new Consumer<BaseObjectBean<CommonEntity>>() {
            @Override
            public void accept(BaseObjectBean<CommonEntity> commonEntityBaseObjectBean) throws Exception {
                dismissDialog();
                if (CheckResut(commonEntityBaseObjectBean)) {
                    // State code 118 marks the user as banned and drops the batch; chatCheckState
                    // stays -1, so the next send checks again and is then stopped in sendMsg.
                    if(commonEntityBaseObjectBean.getStateCode() == 118) {
                        banned = true;
                    } else {
                        chatCheckState = 1;
                        sendMsg(list);
                    }
                } else {
                    // A failed check drops this batch. Every later send is then rejected with this
                    // error message until initFim resets the check state.
                    chatCheckState = 0;
                    chatErrorMessage = commonEntityBaseObjectBean.getErrorMessage();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A network error during the check closes the page.
                handleError(throwable);
                dismissDialog();
                finish();
            }
        }));
    }

    public synchronized void loadMore(String id, boolean more) {
        // isChild tells whether anything is loaded yet; if so, the oldest (index 0) or newest
        // (last) recorded message anchors the page, otherwise the start message does.
        boolean isChild = messages.size() > 0;
        FMessage fMessage = null;
        if(!TextUtils.isEmpty(id)) {
            fMessage = model.GetFMessage(id);
        }
        if(more) {
            FMessage tem = null;
            if(isChild) {
                tem = messages.get(0);
            } else {
                tem = fMessage;
            }
            // History pages hold 20 messages and are prepended through addMessages(result, false).
            model.HistoryMessage(loginUser.getUserId(),messageBuilder.getConvId(), tem, 20, new ListCallback<FMessage>() {
                @Override
                public void AcceptThrowable(Throwable ex) {
                    handleError(ex);
                }

                @Override
                public void Fail(String info) {
                    ToastUtils.errorShort("聊天记录加载失败:"+info);
                }

                @Override
                public void Subscribe(Disposable disposable) {
                    addSubscribe(disposable);
                }

                @Override
                public void Success(List<FMessage> result) {
                    addMessages(result,false);
                }

            });
        } else {
            FMessage tem = null;
            if(isChild) {
                tem = messages.get(messages.size() - 1);
            } else {
                tem = fMessage;
            }
                // The reverse here and the one in addMessages cancel out, so later messages are
                // appended in the order LocalLaterMessage returns them; the last argument is true
                // only on the first load.
                List<FMessage> results = model.LocalLaterMessage(loginUser.getUserId(),messageBuilder.getConvId(), tem, 20,!isChild);
                if (results.size() > 0) {
                    Collections.reverse(results);
                    addMessages(results, true);
                }
            if(!isChild) {
                uiEvents.newMsgCountEvent.setValue(0);
            }
        }
    }

    public int getRedBagAvd() {
        return model.getRedBagAvd();
    }

    public void createReadOpenMsg() {
    }

    private void setSendTime(String time,ChatMessageItemViewModel item) {
        // The time header text is kept in imageUrl, which addMessage reads back as the marker of a
        // header.
        item.imageUrl.set(time);
    }

    public void addNewMsgCount(int num) {
        // Any positive num raises the counter by one; zero or less resets it to 0. notifyChange
        // refreshes the view even when the value stays the same.
        if(num > 0) {
            newMsgCount.set(newMsgCount.get() + 1);
        } else {
            newMsgCount.set(0);
        }
        newMsgCount.notifyChange();
    }
    @Override
    public void onDestroy() {
        // Hands the current input to the helper before the base class tears down.
        if (messageBuilder != null) {
            messageBuilder.onDestroy(inputText.get());
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
