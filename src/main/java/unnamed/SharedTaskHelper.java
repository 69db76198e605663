/*
 * Attaches a click handler that opens a task's detail screen. When the network is up and the
 * entity has a non-negative id, a negative parent id picks TaskGroupDetailActivity and any other
 * value picks TaskDetialActivity, and the entity travels as the Parcelable extra "entity". A null
 * entity or a negative id shows an XPopup confirm dialog instead, and its confirm button opens
 * ChatActivity. With no network the click only shows a toast.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lxj.xpopup.XPopup;

import me.goldze.mvvmhabit.http.NetworkUtil;
import me.tx.newreward.activity.ChatActivity;
import me.tx.newreward.activity.TaskDetialActivity;
import me.tx.newreward.activity.TaskGroupDetailActivity;
import me.tx.newreward.R;
import me.tx.newreward.entity.RewardEntity;

public class SharedTaskHelper {

    public static void SharedTaskDetail(View target, RewardEntity data){
        target.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is read at click time, so it reflects the view's current host.
                Context context = target.getContext();
                if(NetworkUtil.isNetworkAvailable(context)){
                    if (data != null && data.getId() >= 0) {
                        Intent i_getvalue;
                        // For example, parentId -1 opens the group detail screen, while 0 or 7
                        // opens the single task detail screen.
                        if (data.getParentId() < 0)
                            i_getvalue = new Intent(context, TaskGroupDetailActivity.class);
                        else
                            i_getvalue = new Intent(context, TaskDetialActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("entity", data);
                        i_getvalue.putExtras(bundle);
                        ((Activity) target.getContext()).startActivity(i_getvalue);
                    } else {
                        // The dialog uses the custom layout R.layout.xpop_confirm; its cancel
                        // handler does nothing, so cancelling only closes the dialog.
                        new XPopup.Builder(context)
                                .setPopupCallback(new PopupCallbackAdapter() {
                                })
                                .asConfirm("全天置顶说明", "1：每次购买有效期为1天\n" +
                                                "2：指定任务全天置顶后,如出现暂停、名额已满、下架等情况依然会正常置顶，请发布者留意任务状态；\n" +
                                                "3：如需要购买请点击\"联系商务\"",
                                        "取消", "联系商务",
                                        new ConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                Intent i_getvalue;
                                                i_getvalue = new Intent(context, ChatActivity.class);
                                                Bundle bundle = new Bundle();
                                                // Fixed extras chatId, chatName and viewType go to
                                                // ChatActivity with the intent.
                                                bundle.putLong("chatId", 5);
                                                bundle.putString("chatName", "全天置顶商务");
                                                bundle.putInt("viewType",1);
                                                i_getvalue.putExtras(bundle);
                                                context.startActivity(i_getvalue);
                                            }
                                        }
                                        , new CancelListener() {
                                            @Override
                                            public void onCancel() {
                                            }
                                        }, false, R.layout.xpop_confirm)
                                .show();
                    }
                }else{
                    ToastUtils.normalShort("你目前处于断网状态，请检查你的网络设置设置");
                }

            }
        });
    }
    public static void SharedTaskDetail(View target,RewardEntity data,boolean returnMe){

    }
}
