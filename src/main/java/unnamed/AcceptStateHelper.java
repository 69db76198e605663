/*
 * Turns the integer acceptance-state codes used across the app into what the screen shows: a
 * timestamp with a label, a status text and color on a TextView, a background image on an
 * ImageView, and an enabled flag with a caption for an action button. All four methods are static
 * and keep no state, so they can be called in any order and independently of each other. They
 * share the same code set, -1 and 0 through 13, except that code 11 is handled only by
 * setAcceptStateDes. A code a method does not list either returns an empty string or leaves the
 * view exactly as it was.
 */
package unnamed;

import android.content.Context;
import me.tx.newreward.R;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Hashtable;
import java.util.Map;

public class AcceptStateHelper  {


    /**
     * Picks which of the three timestamps to show from the status and appends a short label.
     * Statuses 0 and 3 use signTime, status 2 uses acceptTime, and every other listed status uses
     * receiveTime. Status 11, or any code not listed, falls out of the switch and returns "". For
     * example, status 2 returns the converted acceptTime followed by " 提交".
     */
    public static String getAcceptTime(int status,String signTime,String acceptTime,String receiveTime)
    {


            switch (status)
            {
                case 0:
                    return ResourceUtils.getString(signTime)+" 报名";
                case 1:
                    return ResourceUtils.getString(receiveTime) + " 审核";
                case 2:
                    return ResourceUtils.getString(acceptTime) + " 提交";
                case -1:
                    return ResourceUtils.getString(receiveTime) + " 审核";
                case 3:
                    return ResourceUtils.getString(signTime) + " 报名";
                case 4:
                    return ResourceUtils.getString(receiveTime) + " 放弃";
                case 5:
                    return ResourceUtils.getString(receiveTime) + " 举报";
                case 6:
                    return ResourceUtils.getString(receiveTime) + " 超时";
                case 7:
                    return ResourceUtils.getString(receiveTime) + " 举报";
                case 8:
                    return ResourceUtils.getString(receiveTime) + " 判决";
                case 9:
                    return ResourceUtils.getString(receiveTime) +" 判决";
                case 10:
                    return ResourceUtils.getString(receiveTime) +" 重审";
                case 12:
                    return ResourceUtils.getString(receiveTime) +" 异常";
                case 13:
                    return ResourceUtils.getString(receiveTime) +" 判决";
            }
            return "";
    }

    /**
     * Sets the status text and its color for the codes listed in the switch. For any other code,
     * including 11, the view keeps the text and color it already had, so a view that is reused
     * must be reset by the caller first.
     */
    public static void setAcceptState(TextView acceptStatus, int state)
    {
        // The context is read once so each branch can resolve its color resource through it.
        Context context = acceptStatus.getContext();
        switch (state){
            case 0:
                acceptStatus.setText("暂未提交");
                acceptStatus.setTextColor(context.getResources().getColor(R.color.gl_text_black_3));
                break;
            case 1:
                acceptStatus.setText("审核通过");
                acceptStatus.setTextColor(context.getResources().getColor(R.color.gl_bg_yellow));
                break;
            case -1:
                acceptStatus.setText("审核失败");
                acceptStatus.setTextColor(context.getResources().getColor(R.color.gl_cq_btn));
                break;
            case 3:
                acceptStatus.setText("超时未提交");
                acceptStatus.setTextColor(context.getResources().getColor(R.color.gl_cq_btn));
                break;
            case 2:
                acceptStatus.setText("已提交");
                acceptStatus.setTextColor(context.getResources().getColor(R.color.gl_text_black_2));
                break;
            case 4:
                acceptStatus.setText("主动放弃");
                acceptStatus.setTextColor(context.getResources().getColor(R.color.gl_text_black_2));
                break;
            case 5:
                acceptStatus.setText("已举报");
                acceptStatus.setTextColor(context.getResources().getColor(R.color.gl_text_black_2));
                break;
            case 6:
                acceptStatus.setText("超时通过");
                acceptStatus.setTextColor(context.getResources().getColor(R.color.gl_bg_yellow));
                break;
            case 7:
                acceptStatus.setText("已被举报");
                acceptStatus.setTextColor(context.getResources().getColor(R.color.gl_cq_btn));
                break;
            case 8:
                acceptStatus.setText("玩家胜诉");
                acceptStatus.setTextColor(context.getResources().getColor(R.color.gl_text_black_2));
                break;
            case 9:
                acceptStatus.setText("商家胜诉");
                acceptStatus.setTextColor(context.getResources().getColor(R.color.gl_text_black_2));
                break;
            case 10:
                acceptStatus.setText("重审通过");
                acceptStatus.setTextColor(context.getResources().getColor(R.color.gl_bg_yellow));
                break;
            case 12:
                acceptStatus.setText("订单异常");
                acceptStatus.setTextColor(context.getResources().getColor(R.color.gl_text_black_2));
                break;
            case 13:
                acceptStatus.setText("举报无效");
                acceptStatus.setTextColor(context.getResources().getColor(R.color.gl_text_black_2));
                break;
        }
    }



    /**
     * Covers the same codes as setAcceptState, but its wording differs for codes 2 and 4 and its
     * colors differ for codes 0, 6, 9, 10 and 12. Codes 5 and 7 swap both text and color between
     * the two methods: code 5 shows "已被举报" in gl_cq_btn here, while code 7 shows "已举报" in
     * gl_text_black_2. Unlisted codes leave the view unchanged.
     */
    public static void setMachAcceptState(TextView acceptStatus, int state)
    {
        Context context = acceptStatus.getContext();
        switch (state){
            case 0:
                acceptStatus.setText("暂未提交");
                acceptStatus.setTextColor(context.getResources().getColor(R.color.gl_text_black_2));
                break;
            case 1:
                acceptStatus.setText("审核通过");
                acceptStatus.setTextColor(context.getResources().getColor(R.color.gl_bg_yellow));
                break;
            case -1:
                acceptStatus.setText("审核失败");
                acceptStatus.setTextColor(context.getResources().getColor(R.color.gl_cq_btn));
                break;
            case 3:
                acceptStatus.setText("超时未提交");
                acceptStatus.setTextColor(context.getResources().getColor(R.color.gl_cq_btn));
                break;
            case 2:
                acceptStatus.setText("等待审核");
                acceptStatus.setTextColor(context.getResources().getColor(R.color.gl_text_black_2));
                break;
            case 4:
                acceptStatus.setText("玩家放弃");
                acceptStatus.setTextColor(context.getResources().getColor(R.color.gl_text_black_2));
                break;
            case 5:
                acceptStatus.setText("已被举报");
                acceptStatus.setTextColor(context.getResources().getColor(R.color.gl_cq_btn));
                break;
            case 6:
                acceptStatus.setText("超时通过");
                acceptStatus.setTextColor(context.getResources().getColor(R.color.gl_text_black_1));
                break;
            case 7:
                acceptStatus.setText("已举报");
                acceptStatus.setTextColor(context.getResources().getColor(R.color.gl_text_black_2));
                break;
            case 8:
                acceptStatus.setText("玩家胜诉");
                acceptStatus.setTextColor(context.getResources().getColor(R.color.gl_text_black_2));
                break;
            case 9:
                acceptStatus.setText("商家胜诉");
                acceptStatus.setTextColor(context.getResources().getColor(R.color.gl_text_black_3));
                break;
            case 10:
                acceptStatus.setText("重审通过");
                acceptStatus.setTextColor(context.getResources().getColor(R.color.gl_text_black_1));
                break;
            case 12:
                acceptStatus.setText("订单异常");
                acceptStatus.setTextColor(context.getResources().getColor(R.color.gl_text_black_1));
                break;
            case 13:
                acceptStatus.setText("举报无效");
                acceptStatus.setTextColor(context.getResources().getColor(R.color.gl_text_black_2));
                break;
        }
    }

    /**
     * Maps each code to one of four background images. Codes 0 and 9 use bg_task_apply, codes 1
     * and 8 use bg_task_adopt, and codes -1, 3 and 7 use bg_task_refuse. Codes 2, 4, 5, 6, 10, 12
     * and 13 use bg_task_waitreview. Code 11 and any unlisted code leave the image unchanged.
     */
    public static void setAcceptStateBg(ImageView acceptStatus, int state)
    {
        Context context = acceptStatus.getContext();
        switch (state){
            case 0:
                acceptStatus.setImageResource(R.mipmap.bg_task_apply);
                break;
            case 1:
                acceptStatus.setImageResource(R.mipmap.bg_task_adopt);
                break;
            case -1:
                acceptStatus.setImageResource(R.mipmap.bg_task_refuse);
                break;
            case 2:
                acceptStatus.setImageResource(R.mipmap.bg_task_waitreview);
                break;
            case 3:
                acceptStatus.setImageResource(R.mipmap.bg_task_refuse);
                break;
            case 4:
                acceptStatus.setImageResource(R.mipmap.bg_task_waitreview);
                break;
            case 5:
                acceptStatus.setImageResource(R.mipmap.bg_task_waitreview);
                break;
            case 6:
                acceptStatus.setImageResource(R.mipmap.bg_task_waitreview);
                break;
            case 7:
                acceptStatus.setImageResource(R.mipmap.bg_task_refuse);
                break;
            case 8:
                acceptStatus.setImageResource(R.mipmap.bg_task_adopt);
                break;
            case 9:
                acceptStatus.setImageResource(R.mipmap.bg_task_apply);
                break;
            case 10:
                acceptStatus.setImageResource(R.mipmap.bg_task_waitreview);
                break;
            case 12:
                 acceptStatus.setImageResource(R.mipmap.bg_task_waitreview);
                 break;
             case 13:
                 acceptStatus.setImageResource(R.mipmap.bg_task_waitreview);
                 break;
        }
    }



    /**
     * Works in two phases. The first phase turns state into two flags and a caption. The second
     * phase runs only when both flags are true, and then builds the result from task_status,
     * member_status and surplus_num instead. The returned Hashtable always holds exactly one
     * entry, so a caller has to read that single entry rather than look up a known key.
     */
    public static Map<Boolean, String> setAcceptStateDes(int task_status,int member_status,int surplus_num, int state) {

        Map<Boolean,String> map =  new Hashtable<>();

        // key: whether the action is enabled, value: the text to show
        boolean issumit=false;
        boolean istimeout=false;
        String acceptStatusDes="";
        // Only codes below -1 set both flags. That sends the call into the task-level checks at
        // 348, and every other state takes its result directly from this first phase.
        if (state < -1)
        {
            issumit=true;
            istimeout=true;
        }
        else
        {
            // State 3 depends on how many places remain. If surplus_num > 0 and task_status is -1
            // or 0, the action is disabled with "任务调整中..". If surplus_num > 0 and task_status is
            // anything else, the action is enabled. If surplus_num <= 0, the action is disabled
            // with "无名额". For example, state 3 with surplus_num 2 and task_status 1 gives (true,
            // "超时提交").
            if(state==3)
            {
                if(surplus_num>0)
                {
                    if(task_status==-1||task_status==0)
                    {
                        issumit=false;
                        istimeout=false;
                        acceptStatusDes="任务调整中..";
                    }
                    else
                    {
                        issumit=true;
                        istimeout=false;
                        acceptStatusDes="超时提交";
                    }
                }
                else
                {
                    issumit=false;
                    istimeout=false;
                    acceptStatusDes="无名额";}
            }
            else
            if (state == 0) {
                issumit=true;
                istimeout=false;
                acceptStatusDes="提交";
            }
            else if (state == 2) {
                issumit=true;
                istimeout=false;
                acceptStatusDes="已提交";
            }
            else if (state == -1) {
                issumit=true;
                istimeout=false;
                acceptStatusDes="重新提交";
            }
            else if (state == 1) {
                issumit=true;
                istimeout=false;
                acceptStatusDes="已审核通过";
            }
            else if (state == 4) {
                issumit=false;
                istimeout=false;
                acceptStatusDes="已放弃";
            }
            else if (state == 5) {
                issumit=true;
                istimeout=false;
                acceptStatusDes="已举报";
            }
            else if (state == 6) {
                issumit=true;
                istimeout=false;
                acceptStatusDes="已超时通过";
            }
            else if (state == 7) {
                issumit=true;
                istimeout=false;
                acceptStatusDes="已被举报";
            }
            else if (state == 8) {
                issumit=true;
                istimeout=false;
                acceptStatusDes="纠纷->玩家通过";
            }
            else if (state == 9) {
                issumit=false;
                istimeout=false;
                acceptStatusDes="纠纷->玩家失败";
            }
            else if (state == 10) {
                issumit=true;
                istimeout=false;
                acceptStatusDes="已重申通过";
            }
            else if (state == 11) {
                issumit=true;
                istimeout=false;
                acceptStatusDes="冻结中";
            }
            else if (state == 12) {
                issumit=false;
                istimeout=false;
                acceptStatusDes="冻结异常";
            }
            else if (state == 13) {
                issumit=false;
                istimeout=false;
                acceptStatusDes="纠纷无效";
            }
            else {
                issumit=true;
                istimeout=false;
            }
        }
        String finalTip= "";
        boolean canSubmit=true;
        // The branches are tested in this order: task_status 1, then -1, then 0, then anything
        // above 1. Within task_status 1, a full quota disables the action whatever member_status
        // is. For example, state -2 with task_status 1, member_status 0 and surplus_num 5 gives
        // (false, "任务已暂停").
        if(istimeout&&issumit)
        {
            if(task_status==1)
            {
                if(member_status==1)
                {
                    if(surplus_num>0)
                    {
                        canSubmit=true;
                        finalTip="立即报名";
                    }
                    else
                    {
                        canSubmit=false;
                        finalTip="名额已满";}

                }
                else
                {
                    if(surplus_num>0)
                    {
                        canSubmit=false;
                        finalTip="任务已暂停";
                    }
                    else
                    {
                        canSubmit=false;
                        finalTip="名额已满";
                    }
                }
            }
            else if(task_status==-1)
            {
                canSubmit=false;
                finalTip="任务暂未通过审核";
            }
            else if(task_status==0)
            {
                canSubmit=false;
                finalTip="任务正在审核中";
            }
            else if(task_status>1)
            {
                canSubmit=false;
                finalTip="任务已结束";
            }
            else
            {
                // This is reached only when task_status is below -1. It gives an enabled action
                // with an empty caption.
                canSubmit=true;
            }
        }
        else
        {
            // For every state of -1 or above, the result is the first-phase flag and caption
            // unchanged.
            canSubmit=issumit;
            finalTip=acceptStatusDes;
        }

        // Hashtable rejects null keys and values. Neither can occur here, because finalTip starts
        // as "" and is only ever assigned string literals.
        map.put(canSubmit, finalTip);
        return map;
    }
}
