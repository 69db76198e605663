package me.tx.newreward.viewmodel.frament;

import android.app.Application;

import me.tx.newreward.base.ToolbarViewModel;

import unnamed.BindingConsumer;
import unnamed.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.ReportModel;

public class SpreadFrameViewModel extends ToolbarViewModel<ReportModel> {
    /**
     * Public so that senders post to the same token this view model listens on.
     */
    public static String spreadBarTransparentKey="SPREADBARTRANSPARENT";
    public SpreadEvents events=new SpreadEvents();

    public SpreadFrameViewModel(Application application, ReportModel model) {
        super(application, model);

    }

    public SpreadFrameViewModel(Application application) {
        super(application);
    }

    public void initMessenger() {
        // Payloads from both messages are passed to the view unchanged through the matching event.
        Messenger.getDefault().register(this,spreadBarTransparentKey, Integer.class,new BindingConsumer<Integer>(){
            @Override
            public void call(Integer isTransparent) {
                events.transparentEvent.setValue(isTransparent);
            }
        });

        Messenger.getDefault().register(this,"SpreadTabPageChange", Integer.class,new BindingConsumer<Integer>(){
            @Override
            public void call(Integer index) {
                events.tabPageEvent.setValue(index);
            }
        });
    }

    public class SpreadEvents{
        public SingleLiveEvent<Integer> transparentEvent=new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> tabPageEvent=new SingleLiveEvent<>();
    }
}
