/*
 * Message center showing a single-page pager with the conversation list, plus a popup menu
 * anchored to the tab bar's menu view. The popup is built once in initData and shown whenever the
 * view model fires showMenuEvent. Menu items open chat search or the blacklist screen, or
 * broadcast MSG_ALL_READ or MSG_CLEAR_OLDER through Messenger, the clear message only after a
 * confirmation dialog. The activity enters the chat room on resume and leaves it on pause and on
 * destroy.
 */
package me.tx.newreward.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.BaseFragmentPagerAdapter;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.viewmodel.frament.msgcenter.MessageCenterViewModel;

import unnamed.ChatRoomManager;
import unnamed.ConversationListFragment;
import unnamed.DialogUtils;
import unnamed.MessageCenterBinding;
import unnamed.Messenger;
import unnamed.OnSelectListener;

public class MessageCenterActivity extends MyBaseActivity<MessageCenterBinding, MessageCenterViewModel> {


    /**
     * Built by initAttachView during initData. The showMenuEvent observer calls show on it, so
     * that event must not arrive before initData has run.
     */
    private BasePopupView basePopupView;
    private List<Fragment> fragments = new ArrayList<>();;
    private List<String> titlePager = new ArrayList<>();

    private void initAttachView() {
         basePopupView = new XPopup.Builder(this)
        .atView(binding.tabInclude.menuView)
       .isRequestFocus(false)
       .isClickThrough(true)
        .hasShadowBg(false)
        .positionByWindowCenter(true)
        .asAttachList (new String[]{"消息搜索", "全部已读", "清除多余会话","查看黑名单"},
                 null,
                new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Positions follow the item array order: 0 is search, 1 mark all read, 2
                        // clear idle conversations, 3 blacklist. The null argument passes no
                        // icons.
                        if (position == 0) {
                            startActivity(ChatSerachActivity.class);
                        } else if (position == 1) {
                            // Mark-all-read and clear are not done here. They are sent as
                            // Messenger messages with token 1 for whichever receiver is registered
                            // for them.
                            Messenger.getDefault().send(1, "MSG_ALL_READ");
                        } else if (position == 2) {
                            // Clearing also deletes chat history, so the clear message is sent
                            // only after the user confirms.
                            DialogUtils.Confirm(MessageCenterActivity.this,
                                    "你是否要清除7天内无交互的会话,聊天记录也会被清除?")
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                            Messenger.getDefault().send(1, "MSG_CLEAR_OLDER");
                                        }
                                    }).show();
                        } else if (position==3) {
                            MessageCenterActivity.this.startActivity(MyMsgBlackActivity.class);
                        }
                    }
                });
    }

    @Override
    protected void beforeOncreate() {
        super.beforeOncreate();
    }

    @Override
    public void initData() {
        super.initData();
        //使用ImmersionBar库修改状态栏
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true)
                .init();
        viewModel.initTitle();
        initAttachView();
        // fragments and titlePager must grow together, because the adapter pairs them by index.
        fragments.add(new ConversationListFragment());
        titlePager.add("会话列表");
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(),fragments, titlePager);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOffscreenPageLimit(0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.showMenuEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                basePopupView.show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // outChatRoom runs here and in onPause, pairing with inChatRoom in onResume. The room is
        // therefore left whenever the screen leaves the foreground or is destroyed.
        ChatRoomManager.Instance().outChatRoom();
        super.onDestroy();
    }
    @Override
    protected void onPause() {
        super.onPause();
        ChatRoomManager.Instance().outChatRoom();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ChatRoomManager.Instance().inChatRoom();
    }

    @Override
    public MessageCenterViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(MessageCenterViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.message_center;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
