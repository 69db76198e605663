/*
 * Backs a form where the user writes a reason and attaches pictures, then sends it to one of
 * several endpoints chosen by viewType: an audit rejection, a report, a defence against an
 * accusation or a feedback entry. loadAuditAcceptFail must run first, since it stores the ids,
 * viewType and image requirement that the title, the submit checks and the requests read. On
 * submit, pictures already holding an http URL are kept and only local ones go to upLoadListFile.
 * upMultipleLoadSuccess then merges the paths it receives into the image slots and sends the
 * request for the current viewType. Typed text and pictures are cached per rewardId by saveCache
 * on destroy and restored by initCache.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tx.newreward.BR;
import me.tx.newreward.R;
import me.tx.newreward.activity.FeedbackHistoryActivity;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.ApiResoureEntity;
import me.tx.newreward.entity.CommonEntity;
import me.tx.newreward.entity.TaskFailNotifyEntity;
import me.tx.newreward.entity.TaskMsgNotifyEntity;
import me.tx.newreward.entity.base.BaseObjectBean;
import me.tx.newreward.entity.cache.CacheInputReason;
import me.tx.newreward.entity.common.CommonStringEntity;
import me.tx.newreward.entity.extend.QuerySure;
import me.tx.newreward.entity.messenger.MsgUnHandleNum;
import me.tx.newreward.request.mine.r_feedback;
import me.tx.newreward.request.report.r_accusation_defend;
import me.tx.newreward.request.report.r_report;
import me.tx.newreward.request.task.r_receivedfailed;

import unnamed.FeedBackItemViewModel;
import unnamed.Messenger;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.GsonUtils;
import unnamed.ImageItemViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.NearPicItemViewModel;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ToastUtils;
import unnamed.ReportModel;

/**
 * Holds the form state and the lists bound to it; the ReportModel type argument is the model used
 * for every request and for the local store of cached input and hot reasons.
 */
public class AuditReasonCommonViewModel extends ToolbarViewModel<ReportModel> {
    /**
     * Submit refuses an empty value, and this text becomes the description or failure cause of
     * every request sent from here.
     */
    public ObservableField<String> reason = new ObservableField<>("");
    public ObservableField<Boolean> expanded = new ObservableField<>(false);
    public ObservableField<String> wordCount = new ObservableField<>("0/300");
    /**
     * Picture slots. A slot counts as a chosen picture when imageVisibility is 0 (View.VISIBLE);
     * then imageUrl, if set, is its remote address and imagePath its local path. ChoiceImg fills a
     * slot whose imageVisibility is 8 (View.GONE).
     */
    public ObservableList<ImageItemViewModel> imageItems = new ObservableArrayList<>();
    public ObservableList<NearPicItemViewModel> nearPics = new ObservableArrayList<>();
    /**
     * Filled by initFeedbackType; feedbackClick keeps the checked flag on the clicked item.
     */
    public ObservableList<FeedBackItemViewModel> feedbackTypes = new ObservableArrayList<>();
    //审核不通过的附加
    public ObservableField<Boolean> auditFailVisible = new ObservableField<>(false);
    /**
     * When true, auditFail also sends SaveMachComplaintPlayWarn for the same player and accepted
     * id.
     */
    public ObservableField<Boolean> complaintChecked = new ObservableField<>(false);
    /**
     * Also switches onRightClick from clearing the form to opening the feedback history.
     */
    public ObservableField<Boolean> feedbackMode = new ObservableField<>(false); //是否意见反馈
    /**
     * When true, submit stops with a toast unless at least one picture is chosen; when false, a
     * submit with no picture sends nothing, except for feedback.
     */
    private boolean requiredChooseImage;
    public UiEvents dialogEvents = new UiEvents();

    /**
     * One-shot events the view observes to show dialogs; removeImgEvent and clearHotReasonEvent
     * carry a QuerySure whose Ok callback performs the action once the user confirms.
     */
    public class UiEvents {
        public SingleLiveEvent<Boolean> booleanEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> intEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<QuerySure> removeImgEvent = new SingleLiveEvent<>();
        //热门理由
        public SingleLiveEvent<List<String>> hotReasonEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<QuerySure> clearHotReasonEvent = new SingleLiveEvent<>();
    }

    /**
     * Asks for confirmation through clearHotReasonEvent; only the Ok callback clears the stored
     * hot reasons, and it uses rewardId, so loadAuditAcceptFail must have set it.
     */
    public BindingCommand clearHotReasonCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            QuerySure sure = new QuerySure();
            sure.setTitle("你确定要删除最近的理由吗");
            sure.setiSure(new QuerySure.ISure() {
                @Override
                public void Ok() {
                    model.clearHotReason(rewardId);
                    ToastUtils.successShort("已为你删除最近理由");
                }
            });

            dialogEvents.clearHotReasonEvent.setValue(sure);
        }
    });
    public BindingCommand toggleCommand; //切换是否收起的点击事件
    public BindingCommand submitCommand; //提交上传
    /**
     * Each of the three bindings below maps every item, whatever its position, to one layout
     * through the viewModel variable.
     */
    public ItemBinding<ImageItemViewModel> imageItemBinding = ItemBinding.of(new OnItemBind<ImageItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ImageItemViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.item_imagechose);
        }
    });

    public ItemBinding<NearPicItemViewModel> nearPicBinding = ItemBinding.of(new OnItemBind<NearPicItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, NearPicItemViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.item_near_pic);
        }
    });

    public ItemBinding<FeedBackItemViewModel> feedbackTypeBinding = ItemBinding.of(new OnItemBind<FeedBackItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, FeedBackItemViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.item_feedback);
        }
    });


    /**
     * Both constructors build the same two commands and differ only in how the model reaches the
     * base class, so any change to submit has to be made in both.
     */
    public AuditReasonCommonViewModel(Application application) {
        super(application);
        toggleCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                expanded.set(!expanded.get());
            }
        });

        // Submit validates, gathers the chosen pictures and starts the upload; the requests
        // themselves are sent from upMultipleLoadSuccess, or directly for feedback without
        // pictures.
        submitCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                if (TextUtils.isEmpty(reason.get())) {
                    ToastUtils.infoShort("请填写原由");
                    return;
                }
                List<String> pics = new ArrayList();
                // A visible slot contributes its remote URL when it has one, otherwise its local
                // path, which can be empty if the slot never received a picture.
                for (ImageItemViewModel img : imageItems) {
                    if (img.imageVisibility.get() == 0) {
                        if (!TextUtils.isEmpty(img.imageUrl)) {
                            pics.add(img.imageUrl);
                        } else {
                            pics.add(img.imagePath.get());
                        }
                    }
                }

                // With no picture and requiredChooseImage false, nothing is uploaded. viewType 10
                // then sends feedback with a null list, which addFeedback turns into an empty one.
                if (!(requiredChooseImage || pics.size() != 0)) {
                    if (viewType == 10) {
                        addFeedback(null);
                    }
                    return;
                }
                // Reached only when requiredChooseImage is true and no picture is chosen.
                if (pics.size() <= 0) {
                    ToastUtils.infoShort("请至少选择一张说明图");
                    return;
                }

                // The progress dialog opens before the path check, so the empty-path exit below
                // has to dismiss it again.
                showDialog();
                List<String> uplist = new ArrayList<>();
                for (String s : pics) {
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.infoShort("请重新选择所有图片");
                        dismissDialog();
                        return;
                    }
                    // Paths containing http are already remote; removing them leaves only local
                    // files for upload. Example: [http-a, /x.jpg] uploads just [/x.jpg], and if
                    // every picture is remote the list passed on is empty.
                    if (s.contains("http")) {
                        uplist.add(s);
                    }
                }
                pics.removeAll(uplist);
                upLoadListFile(pics);
            }
        });
    }

    public AuditReasonCommonViewModel(Application application, ReportModel reportModel) {
        super(application, reportModel);
        toggleCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                expanded.set(!expanded.get());
            }
        });

        submitCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                if (TextUtils.isEmpty(reason.get())) {
                    ToastUtils.infoShort("请填写原由");
                    return;
                }
                List<String> pics = new ArrayList();
                for (ImageItemViewModel img : imageItems) {
                    if (img.imageVisibility.get() == 0) {
                        if (!TextUtils.isEmpty(img.imageUrl)) {
                            pics.add(img.imageUrl);
                        } else {
                            pics.add(img.imagePath.get());
                        }
                    }
                }

                // For any viewType other than 10, no picture combined with no image requirement
                // ends the submit here without a request.
                if (!(requiredChooseImage || pics.size() != 0)) {
                    if (viewType == 10) {
                        addFeedback(null);
                    }
                    return;
                }
                if (pics.size() <= 0) {
                    ToastUtils.infoShort("请至少选择一张说明图");
                    return;
                }

                showDialog();
                List<String> uplist = new ArrayList<>();
                for (String s : pics) {
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.infoShort("请重新选择所有图片");
                        dismissDialog();
                        return;
                    }
                    if (s.contains("http")) {
                        uplist.add(s);
                    }
                }
                pics.removeAll(uplist);
                upLoadListFile(pics);
            }
        });
    }

    /**
     * Chooses the title in loadAuditAcceptFail, the request sent in upMultipleLoadSuccess and the
     * messages a successful request broadcasts; it stays 0 until set, which matches no case.
     */
    private int viewType;


    /**
     * Places each chosen path in the first GONE slot if one exists; otherwise it appends a new
     * slot, or, when three or more slots exist, drops the slot at index 2 and inserts the new one
     * at the front. Example: three filled slots plus one new path give the new path at index 0
     * followed by the old slots 0 and 1, still three in total.
     */
    public void ChoiceImg(List<String> imgPaths) {
        for (String choseImg : imgPaths) {
            boolean flag = false;
            for (ImageItemViewModel model : imageItems) {
                //优先把图片放到添加按钮所在的项
                if (model.imageVisibility.get() == 8) {
                    flag = true;
                    // An http path is also stored as imageUrl, so submit treats it as already
                    // uploaded and skips it.
                    if (choseImg.contains("http")) {
                        model.imageUrl = choseImg;
                    }
                    model.imagePath.set(choseImg);
                    model.addIconVisibility.set(View.GONE);
                    model.imageVisibility.set(0);
                    break;
                }

            }
            if (flag == false) {
                //已有三张时移除第三张 新图片放到最前面
                boolean addflag = false;
                if (imageItems.size() > 2) {
                    addflag = true;
                    imageItems.remove(imageItems.get(2));
                }
                ImageItemViewModel itemViewModel = new ImageItemViewModel(this);
                if (choseImg.contains("http")) {
                    itemViewModel.imageUrl = choseImg;
                }
                itemViewModel.imagePath.set(choseImg);
                itemViewModel.addIconVisibility.set(View.GONE);
                itemViewModel.imageVisibility.set(0);
                if (addflag)
                    imageItems.add(0, itemViewModel);
                else
                    imageItems.add(itemViewModel);
            }

        }
        //不足三张时在最前面补一个添加按钮
        if (imageItems.size() < 3) {
            ImageItemViewModel itemViewModel = new ImageItemViewModel(this);
            imageItems.add(0, itemViewModel);
        }

    }


    //辩护
    public void accusationDefend(List<String> paths) {
        // Copies paths into a new list before it goes into the request.
        List<String> notNullPaths = new ArrayList<>();
        for (String p :
                paths) {
            notNullPaths.add(p);
        }
        r_accusation_defend aa = new r_accusation_defend();
        // The defence is keyed by accusationId, while the success messages below use acceptedId
        // for viewType 4 and 6 and accusationId for 7; 12 and 13 send no message.
        aa.setAccusationId(accusationId);
        aa.setDescription(reason.get());
        aa.setPicturesList(notNullPaths);
        this.addSubscribe(model.AccusationDefend(aa).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseObjectBean<TaskMsgNotifyEntity>>() {
                    @Override
                    public void accept(BaseObjectBean<TaskMsgNotifyEntity> respone) throws Exception {
                        // The dialog opened by submit is closed on both the success and the error
                        // path.
                        dismissDialog();
                        // Only a response passing CheckResut shows the toast, broadcasts and calls
                        // finish; otherwise the screen stays open with its input.
                        if (CheckResut(respone)) {
                            ToastUtils.successShort("操作成功");
                            if (viewType == 4)
                                Messenger.getDefault().send(acceptedId, "MESSAGE_PLAY_DEFEND");
                            else if (viewType == 6) {
                                Messenger.getDefault().send(acceptedId, "MESSAGE_MACH_DEFEND");
                            } else if (viewType == 7) {
                                Messenger.getDefault().send(accusationId, "MESSAGE_DEFEND");
                            }
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        handleError(throwable);
                    }
                }));

    }

    //提交反馈信息
    public void addFeedback(List<String> paths) {
        List<String> notNullPaths = new ArrayList<>();
        if (paths != null) {
            for (String p :
                    paths) {
                notNullPaths.add(p);
            }
        }
        // If several types are checked the last one wins; with none checked, including before
        // initFeedbackType's response arrives, the type name is sent empty.
        String selectType = "";
        for (FeedBackItemViewModel type :
                feedbackTypes) {
            if (type.checked.get()) {
                selectType = type.typeName.get();
            }
        }
        r_feedback aa = new r_feedback();
        aa.setDescription(reason.get());
        aa.setPicturesList(notNullPaths);
        aa.setTypeName(selectType);
        this.addSubscribe(model.SaveFeedback(aa).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseObjectBean<CommonEntity>>() {
                    @Override
                    public void accept(BaseObjectBean<CommonEntity> respone) throws Exception {
                        dismissDialog();
                        // Feedback success broadcasts nothing; it only shows a toast and finishes.
                        if (CheckResut(respone)) {
                            ToastUtils.successShort("反馈成功");
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        handleError(throwable);
                    }
                }));

    }

    /**
     * Sent for viewType 3 and 11, keyed by acceptedId. Every success broadcasts
     * MESSAGE_MACH_REPORT with acceptedId, and viewType 11 also sends
     * MESSAGE_MISSIONAUDIT_REPORTSUC.
     */
    public void businessReport(List<String> paths) {
        List<String> notNullPaths = new ArrayList<>();
        for (String p :
                paths) {
            notNullPaths.add(p);
        }
        r_report aa = new r_report();
        aa.setAcceptedId(acceptedId);
        aa.setDescription(reason.get());
        aa.setPicturesList(notNullPaths);
        this.addSubscribe(model.BusinessReport(aa).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseObjectBean<TaskMsgNotifyEntity>>() {
                    @Override
                    public void accept(BaseObjectBean<TaskMsgNotifyEntity> respone) throws Exception {
                        dismissDialog();
                        if (CheckResut(respone)) {
                            ToastUtils.successShort("举报成功");
                            Messenger.getDefault().send(acceptedId, "MESSAGE_MACH_REPORT");
                            if (viewType == 11)
                                Messenger.getDefault().send(acceptedId, "MESSAGE_MISSIONAUDIT_REPORTSUC");
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        handleError(throwable);
                    }
                }));

    }

    //玩家举报
    public void playReport(List<String> paths) {
        List<String> notNullPaths = new ArrayList<>();
        for (String p :
                paths) {
            notNullPaths.add(p);
        }
        r_report aa = new r_report();
        aa.setAcceptedId(acceptedId);
        aa.setDescription(reason.get());
        aa.setPicturesList(notNullPaths);
        this.addSubscribe(model.PlayReport(aa).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseObjectBean<TaskMsgNotifyEntity>>() {
                    @Override
                    public void accept(BaseObjectBean<TaskMsgNotifyEntity> respone) throws Exception {
                        dismissDialog();
                        if (CheckResut(respone)) {
                            ToastUtils.successShort("举报成功");
                            Messenger.getDefault().send(acceptedId, "MESSAGE_PLAY_REPORT");
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        handleError(throwable);
                    }
                }));

    }

    /**
     * Must run before submit, clearHotReasonCommand and initHotReason, since it stores the ids,
     * viewType and image requirement they read. The right toolbar text is set to the clear action
     * and replaced by the history label only for viewType 10; an unlisted viewType sets no title.
     */
    public void loadAuditAcceptFail(int type, long acceptedId, long playerId,
                                    long accusationId, long rewardId, boolean requiredChooseImage) {
        viewType = type;
        this.acceptedId = acceptedId;
        this.playerId = playerId;
        this.rewardId = rewardId;
        this.accusationId = accusationId;
        this.requiredChooseImage = requiredChooseImage;
        setRightIconVisible(View.GONE);
        setRightTextVisible(View.VISIBLE);
        setRightText("一键清除");
        switch (viewType) {
            case 1:
            case 2:
            case 8:
            case 9:
                setTitleText("审核失败");
                auditFailVisible.set(true);
                break;
            case 3:
            case 11:
                setTitleText("举报玩家");
                break;
            case 4:
            case 7:
            case 6:
            case 13:
            case 12:
                setTitleText("辩护");
                break;
            case 5:
                setTitleText("举报商家");
                break;
            case 10:
                setTitleText("意见反馈");
                setRightText("反馈历史");
                // Each call fetches the types again and appends them, so running this twice lists
                // every type twice.
                initFeedbackType(); //加载反馈类型
                feedbackMode.set(true);
                break;
        }
    }

    /**
     * Changes viewType only; the title, ids and flags set by loadAuditAcceptFail stay as they
     * were.
     */
    public void setViewType(int type) {
        viewType = type;
    }

    //删除掉图片的item
    public void removeImg(final ImageItemViewModel item) {
        // Removal waits for the user's Ok in the dialog the view shows from removeImgEvent.
        final QuerySure sure = new QuerySure();
        sure.setTitle("确认删除图片吗?");
        sure.setiSure(new QuerySure.ISure() {
            @Override
            public void Ok() {
                imageItems.remove(item);
                // If fewer than three slots remain and the first one shows no add icon, an empty
                // slot is put back at the front; get(0) needs at least one slot left after the
                // removal. Example: three pictures with one removed give an empty slot followed by
                // the two pictures.
                if (imageItems.size() < 3) {
                    if (imageItems.get(0).addIconVisibility.get() == View.GONE) {
                        ImageItemViewModel newitem = new ImageItemViewModel(AuditReasonCommonViewModel.this);
                        imageItems.add(0, newitem);
                    }
                }

            }
        });
        dialogEvents.removeImgEvent.setValue(sure);

    }

    /**
     * Keeps, for each visible slot, its URL or else its local path when that is not empty, and
     * stores them with the reason under rewardId; initCache reads the same record back.
     */
    public void saveCache() {
        String reasonStr = reason.get();
        List<String> imgList = new ArrayList<>();
        for (ImageItemViewModel i : imageItems) {
            if (i.imageVisibility.get() == 0) {
                if (!TextUtils.isEmpty(i.imageUrl)) {
                    imgList.add(i.imageUrl);
                } else {
                    String str = i.imagePath.get();
                    if (!TextUtils.isEmpty(str)) {
                        imgList.add(str);
                    }
                }
            }
        }

        CacheInputReason cacheInputReason = new CacheInputReason();
        cacheInputReason.setReason(reasonStr);
        cacheInputReason.setPicturs(imgList);
        cacheInputReason.setRwardId(rewardId);
        model.setInPutReason(cacheInputReason);
    }

    public void onComplaintChange(boolean isCheck) {
        complaintChecked.set(isCheck);
    }

    /**
     * Rejects the task for acceptedId and playerId with the reason as failure cause; assessment is
     * the JSON picture list built in upMultipleLoadSuccess. After success, viewType 1, 2, 8 and 9
     * each broadcast a count update of -1 for rewardId alongside their own messages.
     */
    public void auditFail(String assessment) {
        r_receivedfailed rr = new r_receivedfailed();
        rr.setAcceptedID(acceptedId);
        rr.setPlayerId(playerId);
        rr.setCauseFailure(reason.get());
        rr.setAssessment(assessment);
        this.addSubscribe(model.CheckPassTaskFailed(rr)
                .compose(RxUtils.<BaseObjectBean<TaskMsgNotifyEntity>>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseObjectBean<TaskMsgNotifyEntity>>() {
                    @Override
                    public void accept(BaseObjectBean<TaskMsgNotifyEntity> noticeEntityBaseObjectBean) throws Exception {
                        dismissDialog();
                        if (CheckResut(noticeEntityBaseObjectBean)) {
                            ToastUtils.successShort("操作成功");
                            MsgUnHandleNum msgUnHandleNum = new MsgUnHandleNum();
                            msgUnHandleNum.setTaskId(rewardId);
                            msgUnHandleNum.setUpdateNum(-1);
                            if (viewType == 1) {
                                Messenger.getDefault().send(acceptedId, "MESSAGE_PASS_FAIL");
                                Messenger.getDefault().send(msgUnHandleNum, "MESSAGE_UPDATE_UNHANDLENUM");
                            } else if (viewType == 2) {
                                TaskFailNotifyEntity entity = new TaskFailNotifyEntity();
                                entity.setAcceptedID(acceptedId);
                                entity.setAssessment(assessment);
                                entity.setCauseFailure(reason.get());
                                Messenger.getDefault().send(entity, "MESSAGE_MACH_PASS_FAIL");
                                Messenger.getDefault().send(msgUnHandleNum, "MESSAGE_UPDATE_UNHANDLENUM");
                            } else if (viewType == 8) {
                                Messenger.getDefault().send(acceptedId, "MESSAGE_PASS_FAIL");
                                Messenger.getDefault().send(msgUnHandleNum, "MESSAGE_UPDATE_UNHANDLENUM");
                                TaskFailNotifyEntity entity = new TaskFailNotifyEntity();
                                entity.setAcceptedID(acceptedId);
                                entity.setAssessment(assessment);
                                entity.setCauseFailure(reason.get());
                                Messenger.getDefault().send(entity, "MESSAGE_MACH_PASS_FAIL");
                            } else if (viewType == 9) {
                                Messenger.getDefault().send(1, "MESSAGE_MISSIONAUDIT_FINISH");
                                Messenger.getDefault().send(msgUnHandleNum, "MESSAGE_UPDATE_UNHANDLENUM");
                            }

                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        handleError(throwable);
                    }
                }));
        // The complaint request does not wait for the rejection result, and its response is
        // ignored apart from errors, which go to handleError.
        if (complaintChecked.get()) {
            this.addSubscribe(model.SaveMachComplaintPlayWarn(playerId, acceptedId)
                    .compose(RxUtils.<BaseObjectBean<CommonEntity>>schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    })
                    .subscribe(new Consumer<BaseObjectBean<CommonEntity>>() {
                        @Override
                        public void accept(BaseObjectBean<CommonEntity> msgUnHandleNumBaseObjectBean) throws Exception {

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            handleError(throwable);
                        }
                    }));
        }
    }

    /**
     * Set by loadAuditAcceptFail and zero until then.
     */
    private long acceptedId;
    private long playerId;
    private long rewardId;
    private long accusationId;

    public boolean hasChoseVoice() {
        return model.getChoseVoice();
    }

    @Override
    public void upMultipleLoadSuccess(List<String> realPaths) {
        // Gives each received path, in order, to the first visible slot still lacking a URL, so
        // the list must follow the order of the local slots. Example: slots [local a, remote b,
        // local c] with results [A, C] end as [A, b, C], and all three URLs are sent.
        for (int j = 0; j < realPaths.size(); j++) {
            for (int i = 0; i < imageItems.size(); i++) {
                if (imageItems.get(i).imageVisibility.get() == 0 && TextUtils.isEmpty(imageItems.get(i).imageUrl)) {
                    imageItems.get(i).imageUrl = realPaths.get(j);
                    break;
                }
            }
        }
        List<String> initPaths = new ArrayList<>();
        for (ImageItemViewModel item : imageItems) {
            if (!TextUtils.isEmpty(item.imageUrl)) {
                initPaths.add(item.imageUrl);
            }
        }
        switch (viewType) {
            case 1:
            case 2:
            case 8:
            case 9:
                // Audit rejections take the pictures as a JSON array of ApiResoureEntity, each
                // with file name "no", instead of a plain list.
                List<ApiResoureEntity> entityList = new ArrayList<>();
                for (String str : initPaths) {
                    ApiResoureEntity e = new ApiResoureEntity();
                    e.setFileName("no");
                    e.setFileUrl(str);
                    entityList.add(e);
                }
                auditFail(GsonUtils.GsonString(entityList));
                break;
            case 3:
            case 11:
                businessReport(initPaths);
                break;
            case 4:
            case 6:
            case 7:
            case 12:
            case 13:
                accusationDefend(initPaths);
                break;
            case 5:
                playReport(initPaths);
                break;
            case 10:
                addFeedback(initPaths);
                break;
        }
        // Runs for any viewType and does not wait for the request's result, so the reason is
        // stored as a hot reason even if the request later fails.
        model.setHotReason(rewardId, reason.get());
    }

    @Override
    public void onDestroy() {
        saveCache();
        super.onDestroy();
    }

    /**
     * Outside feedback mode this clears the form: every slot, remote pictures included, is
     * replaced by one empty slot and the reason is emptied; the cached record changes only when
     * saveCache runs.
     */
    @Override
    protected void onRightClick() {
        if (feedbackMode.get()) {
            startActivity(FeedbackHistoryActivity.class);
        } else {
            imageItems.clear();
            ImageItemViewModel itemViewModel = new ImageItemViewModel(this);
            imageItems.add(0, itemViewModel);
            reason.set("");
        }
    }

    /*
     * 初始化反馈类型
     * */
    public void initFeedbackType() {
        this.addSubscribe(model.GetFeedbackType()
                .compose(RxUtils.<BaseObjectBean<CommonStringEntity>>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseObjectBean<CommonStringEntity>>() {
                    @Override
                    public void accept(BaseObjectBean<CommonStringEntity> entityBaseObjectBean) throws Exception {
                        if (CheckResut(entityBaseObjectBean)) {
                            // The types arrive as one comma-separated string; each piece becomes
                            // an item and only the first is checked. Example: "A,B" gives A
                            // checked and B unchecked.
                            String[] types = entityBaseObjectBean.getInnerData().getStr().split(",");
                            int seq = 0;
                            for (String s : types) {
                                FeedBackItemViewModel item = new FeedBackItemViewModel(AuditReasonCommonViewModel.this, s);
                                item.checked.set(seq == 0);
                                feedbackTypes.add(item);
                                seq++;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }
                }));
    }

    /**
     * Appends one item per path from the model; existing items are kept, and a null or empty list
     * adds nothing.
     */
    public void initNearPic() {
        List<String> list = model.getNearPicPath();
        if (list != null && list.size() > 0) {
            for (String s : list) {
                NearPicItemViewModel item = new NearPicItemViewModel(this, s);
                nearPics.add(item);
            }
        }
    }

    public void initHotReason() {
        // Reads the hot reasons for rewardId and hands them to the view through hotReasonEvent.
        List<String> list = model.getHotReason(rewardId);
        dialogEvents.hotReasonEvent.setValue(list);
    }

    public void initCache(long rewardId) { //读取缓存的输入
        // Without a cached record this appends one empty slot and clears nothing; with one, the
        // local variable shadows the reason field, hence this.reason below.
        CacheInputReason reason = model.getInPutReason(rewardId);
        if (reason != null) {
            this.reason.set(reason.getReason());
            imageItems.clear();
            List<String> paths = reason.getPicturs();
            List<String> mathchPaths = new ArrayList<>();
            // Empty entries and local files that no longer exist are dropped, while entries
            // containing http are kept unchecked. Example: [remote x, missing local y, ""] leaves
            // [remote x].
            for (String s :
                    paths) {
                if (TextUtils.isEmpty(s)) {
                    mathchPaths.add(s);
                } else if (s.contains("http")) {
                    //网络图片保留
                } else {
                    File f = new File(s);
                    if (!f.exists()) {
                        mathchPaths.add(s);
                    }
                }
            }
            paths.removeAll(mathchPaths);
            // With fewer than three pictures left, an empty slot goes first, followed by one
            // filled slot per remaining path.
            if (paths == null || paths.size() < 3) {
                ImageItemViewModel item = new ImageItemViewModel(this);
                imageItems.add(item);
            }
            if (paths != null) {
                for (String s : paths) {
                    ImageItemViewModel item = new ImageItemViewModel(this);
                    item.imagePath.set(s);
                    if (s.contains("http")) {
                        item.imageUrl = s;
                    }
                    item.addIconVisibility.set(View.GONE);
                    item.imageVisibility.set(0);
                    imageItems.add(item);
                }
            }
        } else {
            ImageItemViewModel item = new ImageItemViewModel(this);
            imageItems.add(item);
        }
    }

    /**
     * Swaps the picture at position and clears imageUrl, so submit reads the new imagePath instead
     * of the old URL and upMultipleLoadSuccess treats the slot as still waiting for a URL.
     */
    public void changeImg(String s, int position) {
        ImageItemViewModel item = imageItems.get(position);
        item.imagePath.set(s);
        item.imageUrl = null;
    }

    /*
     * 选择反馈类型
     * */
    public void feedbackClick(FeedBackItemViewModel item) {
        for (FeedBackItemViewModel i :
                feedbackTypes) {
            // typeName is an ObservableField, which does not override equals, so this compares the
            // field objects themselves: only the clicked item ends up checked, even if two items
            // share the same name.
            i.checked.set(i.typeName.equals(item.typeName));
        }
    }
}
