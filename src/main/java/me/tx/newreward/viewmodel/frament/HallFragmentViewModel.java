/*
 * Pages through hall tasks and builds the category tabs from the tasks it has loaded. refresh
 * restarts at page 1 with no cursor, and loadMore asks for the next page with a cursor taken from
 * the last task held. A category change refreshes. Each good response updates page, tasks and
 * categories, then publishes them through HallEvents for the view to render.
 */
package me.tx.newreward.viewmodel.frament;

import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.tx.newreward.base.MyBaseViewModel;
import me.tx.newreward.entity.RewardEntity;
import unnamed.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;

/** The task hall: tasks page by page, filtered by the category tabs found in them; search, publish. */
public class HallFragmentViewModel extends MyBaseViewModel<ReportModel> {
    /**
     * Number of tasks requested for every page, whether refreshing or loading more.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * Role value that marks a merchant, compared with model.getRole().
     */
    static final int ROLE_MERCHANT = 2;
    public final List<RewardEntity> tasks = new ArrayList<>();
    /** Category id to name, "全部" (0) first, as the loaded tasks name them. */
    public final Map<Long, String> categories = new LinkedHashMap<>();
    public final HallEvents events = new HallEvents();
    public final BindingCommand rootCommand = new BindingCommand(this::refresh);
    public final BindingCommand hallChoseCommand = new BindingCommand(() -> startActivity(me.tx.newreward.activity.SeachActivity.class));
    public final BindingCommand containerCommand = new BindingCommand(() -> startActivity(me.tx.newreward.activity.TaskPublishTypeActivity.class));
    /**
     * Selected category id. 0 means all, and it is narrowed to int when sent.
     */
    private long category;
    /**
     * Last page that loaded successfully. loadMore asks for page + 1.
     */
    private int page = 1;

    public HallFragmentViewModel(Application application, ReportModel model) {
        super(application, model);
        // Inserted first so that, with LinkedHashMap's insertion order, "全部" stays the first tab.
        categories.put(0L, "全部");
    }

    /** Players choose among hall tasks (search); merchants see the publish entry instead. */
    public boolean isHallChoseType() {
        return model.getRole() != ROLE_MERCHANT;
    }

    public boolean isCanReleaseType() {
        return !isGuest();
    }

    public void openTask(RewardEntity task) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("entity", task);
        bundle.putLong("rewardId", task.getId());
        // A negative parentId opens the group detail screen, and any other value opens the
        // single-task screen. The extras are the same in both cases.
        startActivity(task.getParentId() < 0 ? me.tx.newreward.activity.TaskGroupDetailActivity.class : me.tx.newreward.activity.TaskDetialActivity.class, bundle);
    }

    public void selectCategory(long id) {
        // Picking the tab that is already selected does nothing, so it does not reload.
        if (id == category) return;
        category = id;
        refresh();
    }

    public void refresh() {
        resetData();
        load(1, "");
    }

    public void loadMore() {
        // With nothing loaded there is no cursor to build, so it falls back to a full refresh.
        if (tasks.isEmpty()) { refresh(); return; }
        RewardEntity last = tasks.get(tasks.size() - 1);
        // Cursor is "id|isTop" of the last task. For example, last id 57 with isTop 1 on page 2
        // asks for page 3 with "57|1".
        load(page + 1, last.getId() + "|" + last.getIsTop());
    }

    private void load(int pageIndex, String cursor) {
        addSubscribe(model.GetTop(PAGE_SIZE, pageIndex, false, model.getTreatmentType(), (int) category, cursor)
                .compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
                    // Stops the matching spinner before checking the result, so it stops even when
                    // the check fails.
                    if (pageIndex == 1) uiChangeEvents.getfinishRefreshing().setValue(true); else uiChangeEvents.getfinishLoadmore().setValue(true);
                    if (!CheckResut(bean)) return;
                    // page only advances on success, so a failed load-more retries the same page
                    // next time.
                    page = pageIndex;
                    if (pageIndex == 1) tasks.clear();
                    tasks.addAll(bean.getInnerData());
                    boolean found = false;
                    // put returns null only for a new id, so found becomes true only when a new
                    // category appears. Names of known ids are still overwritten.
                    for (RewardEntity t : bean.getInnerData()) found |= categories.put(t.getCategoryID(), t.getCategoryName()) == null;
                    // The tabs are republished only when a new category was found. The task list
                    // below is published on every success.
                    if (found) events.categories.setValue(categories);
                    events.tasks.setValue(tasks);
                }, this::handleError));
    }

    /**
     * Events the fragment observes: the whole accumulated task list and the category map, which is
     * the same mutable instance each time.
     */
    public class HallEvents {
        public final SingleLiveEvent<List<RewardEntity>> tasks = new SingleLiveEvent<>();
        public final SingleLiveEvent<Map<Long, String>> categories = new SingleLiveEvent<>();
    }
}
