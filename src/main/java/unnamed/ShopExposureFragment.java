/*
 * Fragment that binds ShopExposureFrameViewModel to its layout and starts the load using a
 * "surplusnum" count taken from the fragment arguments. It then reacts to two view-model events.
 * An animate event shakes whichever of the two edit fields its tag names. A confirm event shows a
 * dialog, and the callback carried by the event runs only when the user confirms.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.BaseFragment;
import me.tx.newreward.entity.extend.QuerySure;
import me.tx.newreward.viewmodel.frament.shop.ShopExposureFrameViewModel;

public class ShopExposureFragment extends BaseFragment<ShopExposureBinding, ShopExposureFrameViewModel> {
    private Animation animation;

    @Override
    public void initData() {
        super.initData();
        // The shake animation is loaded once and reused for both edit fields.
        animation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
        viewModel.loadData(surplusNum);
    }

    /**
     * Stays 0 when the fragment has no arguments or the "surplusnum" key is missing, because
     * Bundle.getInt returns 0 in that case. That 0 is then passed to loadData.
     */
    private int surplusNum;
    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            surplusNum = bundle.getInt("surplusnum");
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiChange.animateEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String tag) {
                // Only the two tags listed below trigger anything, and any other tag is ignored.
                // The return in the first case has the same effect as a break.
                switch (tag) {
                    case "exposurenum": {
                        binding.firstEditText.startAnimation(animation);
                        return;
                    }
                    case "exposureprice": {
                        binding.secondEditText.startAnimation(animation);
                        break;
                    }
                }
            }
        });
        viewModel.uiChange.confirmEvent.observe(this, new Observer<QuerySure>() {
            @Override
            public void onChanged(QuerySure querySure) {
                // No dialog is shown while the activity is finishing, because its window is being
                // torn down.
                if (!getActivity().isFinishing()) {
                    DialogUtils.Confirm(getActivity(), "温馨提示", querySure.getTitle()).onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // The event's callback runs only from the positive button. Dismissing
                            // the dialog in any other way does nothing.
                            querySure.getiSure().Ok();
                        }
                    }).show();
                }
            }
        });
    }

    @Override
    public ShopExposureFrameViewModel initViewModel() {
        AppViewModelFactory appViewModelFactory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoping the provider to this fragment gives each fragment instance its own view model,
        // and that view model survives configuration changes.
        return ViewModelProviders.of(this, appViewModelFactory).get(ShopExposureFrameViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return R.layout.activity_exposure_save;
    }

    @Override
    public int initVariableId() {
        // data-binding variable id of the view model
        return 1;
    }
}
