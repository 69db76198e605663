/*
 * Binds an ID-card verification screen to an IdCardViewModel, with an included white toolbar
 * binding held in barTool. The observable fields idCardBound, faceAuthMode, hasAged and idCardInfo
 * each set one bit in mDirtyFlags when they change, and setViewModel and invalidateAll set the
 * viewModel and full-rebind bits. executeBindings takes and clears those bits, then updates only
 * the views whose inputs fall in the dirty set: click commands, the enabled state and text of the
 * two EditTexts, and the visibility of several TextViews. Text typed into etIdCard and etRealName
 * flows back through two inverse listeners into the current ApiIdCardEntity.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.R;

import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.ApiIdCardEntity;
import me.tx.newreward.viewmodel.IdCardViewModel;

public class IdCardBinding extends IdCardBaseBinding {

    /**
     * Tell mapBindings which layout is included where and which views are found by id alone rather
     * than by tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 15 slots match the bindings array size; the view in slot 1 hosts the included
        // bar_common_white layout, whose binding lands in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[] {"bar_common_white"}, new int[] {12}, new int[] {2131493018});
        // These two views are located by id only and go to slots 13 and 14, the last two slots of
        // the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent, 13);
        sViewsWithIds.put(2131297390, 14);
    }
    /**
     * Views in slots 5 and 7 to 11 have no field in the base binding, so they are kept here for
     * executeBindings to bold, hide or attach commands to.
     */
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView5;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    // Writes edited text back into the view model's entity
    private InverseBindingListener etIdCardandroidTe = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextBindingAdapter.getTextString(etIdCard);
            IdCardViewModel viewModel = mViewModel;
            // Each link of the chain is null-checked, so an edit made while the viewModel,
            // idCardInfo or its entity is null is dropped rather than stored.
            if (viewModel != null) {
                ObservableField<ApiIdCardEntity> ViewModelEntity = viewModel.idCardInfo;
                if (ViewModelEntity != null) {
                    ApiIdCardEntity entity = ViewModelEntity.get();
                    if (entity != null) {
                        entity.setIdCard(textString);
                    }
                }
            }
        }
    };
    /**
     * Same write-back as for etIdCard, but the text goes into setRealName.
     */
    private InverseBindingListener etRealNameandroidTe = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextBindingAdapter.getTextString(etRealName);
            IdCardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<ApiIdCardEntity> ViewModelEntity = viewModel.idCardInfo;
                if (ViewModelEntity != null) {
                    ApiIdCardEntity entity = ViewModelEntity.get();
                    if (entity != null) {
                        entity.setRealName(textString);
                    }
                }
            }
        }
    };

    public IdCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns one entry per slot, indexed as the casts
        // in the private constructor expect.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private IdCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (AppBarLayout) bindings[1]
            , (BarCommonWhiteBinding) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[6]
            , (EditText) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[14]
            );
        // Clears the tags that mapBindings used to find these views, so the views' tags are free
        // for other use.
        this.appBar.setTag(null);
        this.rootLayout.setTag(null);
        this.etIdCard.setTag(null);
        this.etRealName.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every mask tested in executeBindings, so the next pass
                // recomputes everything; assigning rather than OR-ing drops any older bits, as
                // they are covered anyway.
                mDirtyFlags = 0x40L;
        }
        // The included toolbar binding is invalidated too, since it keeps its own dirty state.
        barTool.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this binding or the included toolbar still has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (barTool.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the viewModel; any other id is reported back as not handled.
        if (1 == variableId) {
            setViewModel((IdCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(IdCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 marks that the viewModel itself changed, which forces the commands, toolbar and
            // every observed field to be read again.
            mDirtyFlags |= 0x20L;
        }
        // Property id 1 is the same id that setVariable routes to setViewModel.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes LiveData against the same lifecycle as this
        // screen.
        this.barTool.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the registration ids used in executeBindings to dirty bits: 0 idCardBound, 1
        // faceAuthMode, 2 hasAged, 3 barTool, 4 idCardInfo; an unknown id marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCheckIdCard((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFaceIdCard((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHasAged((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeBartool((BarCommonWhiteBinding) object, fieldId);
            case 4 :
                return onChangeViewModelEntity((ObservableField<ApiIdCardEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCheckIdCard(ObservableField<Boolean> ViewModelIsCheckIdCard, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit; any other fieldId returns
        // false and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFaceIdCard(ObservableField<Boolean> ViewModelIsFaceIdCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAged(ObservableField<Boolean> ViewModelHasAged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBartool(BarCommonWhiteBinding Bartool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<ApiIdCardEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change arriving while views update
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IdCardViewModel viewModel = mViewModel;
        BindingCommand ViewModelVerifyCommand;
        BindingCommand ViewModelChangeCommand;
        ToolbarViewModel ViewModelToolbar;
        BindingCommand ViewModelConfirmCommand;
        boolean idCardBound;
        boolean notIdCardBound;
        ObservableField<Boolean> ViewModelFaceAuthMode;
        Boolean faceAuthMode;
        String entityRealName;
        String entityIdCard;
        boolean inputEnabled;

        // 0x77 covers every source bit except barTool's 0x8, so a toolbar-only change skips
        // straight to executeBindingsOn(barTool) with all locals left at their defaults.
        if ((dirtyFlags & 0x77L) != 0) {
            // Commands and toolbar only change when the viewModel is replaced (0x20) or on a full
            // rebind (0x40).
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                ViewModelVerifyCommand = viewModel.verifyCommand;
                ViewModelChangeCommand = viewModel.changeCommand;
                ViewModelToolbar = viewModel.toolbarViewModel;
                ViewModelConfirmCommand = viewModel.confirmCommand;
            } else {
                ViewModelVerifyCommand = null;
                ViewModelChangeCommand = null;
                ViewModelToolbar = null;
                ViewModelConfirmCommand = null;
            }
            // idCardBound feeds the input state, the change button and both face-auth
            // visibilities, so it is read when any of those inputs (0x1, 0x2, 0x4, 0x20, 0x40) is
            // dirty.
            if ((dirtyFlags & 0x67L) != 0) {
                ObservableField<Boolean> ViewModelIsCheckIdCard;
                if (viewModel != null) {
                    ViewModelIsCheckIdCard = viewModel.idCardBound;
                } else {
                    ViewModelIsCheckIdCard = null;
                }
                // Re-registers slot 0 on the current field, moving the listener away from a
                // previous viewModel's field; null just drops the listener.
                updateRegistration(0, ViewModelIsCheckIdCard);
                // safeUnbox turns a null field or null value into false, so a missing flag counts
                // as not bound.
                idCardBound = ViewDataBinding.safeUnbox(ViewModelIsCheckIdCard != null ? ViewModelIsCheckIdCard.get() : null);
                // Records which branch applies, as 0x100 for bound and 0x80 for unbound; only the
                // 0x100 branch later reads hasAged.
                if ((dirtyFlags & 0x65L) != 0) {
                    if (idCardBound) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // 0x1000 or 0x800 marks the branch for the visibility logic; with 0x400 below,
                // exactly one of 0x1000 and 0x400 is set whenever 0x63 is dirty, which makes
                // notFaceAuth get computed.
                if ((dirtyFlags & 0x63L) != 0) {
                    dirtyFlags |= idCardBound ? 0x1000L : 0x800L;
                }
                long boundFlags = dirtyFlags & 0x63L;
                if (boundFlags != 0) {
                    notIdCardBound = !idCardBound;
                    if (boundFlags != 0) {
                        dirtyFlags |= notIdCardBound ? 0x400L : 0x200L;
                    }
                    if ((dirtyFlags & 0x61L) != 0) {
                        // The two EditTexts are editable only while no card is bound.
                        inputEnabled = ViewDataBinding.safeUnbox(notIdCardBound);
                    } else {
                        inputEnabled = false;
                    }
                } else {
                    notIdCardBound = false;
                    inputEnabled = false;
                }
            } else {
                idCardBound = false;
                notIdCardBound = false;
                inputEnabled = false;
            }
            // faceAuthMode is kept as a Boolean, possibly null, because it is passed to isVisible
            // unconverted below.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    ViewModelFaceAuthMode = viewModel.faceAuthMode;
                } else {
                    ViewModelFaceAuthMode = null;
                }
                updateRegistration(1, ViewModelFaceAuthMode);
                if (ViewModelFaceAuthMode != null) {
                    faceAuthMode = ViewModelFaceAuthMode.get();
                } else {
                    faceAuthMode = null;
                }
            } else {
                ViewModelFaceAuthMode = null;
                faceAuthMode = null;
            }
            // Reading the entity needs idCardInfo dirty (0x10) or a new viewModel or full rebind;
            // a null field or entity yields null text for both inputs.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<ApiIdCardEntity> ViewModelEntity;
                if (viewModel != null) {
                    ViewModelEntity = viewModel.idCardInfo;
                } else {
                    ViewModelEntity = null;
                }
                // Registering slot 4 makes a replaced entity trigger 0x10; edits inside the entity
                // are not observed here.
                updateRegistration(4, ViewModelEntity);
                ApiIdCardEntity ViewModelEntity1;
                if (ViewModelEntity != null) {
                    ViewModelEntity1 = ViewModelEntity.get();
                } else {
                    ViewModelEntity1 = null;
                }
                if (ViewModelEntity1 != null) {
                    entityRealName = ViewModelEntity1.getRealName();
                    entityIdCard = ViewModelEntity1.getIdCard();
                } else {
                    entityIdCard = null;
                    entityRealName = null;
                }
            } else {
                entityIdCard = null;
                entityRealName = null;
            }
        } else {
            ViewModelVerifyCommand = null;
            ViewModelChangeCommand = null;
            ViewModelFaceAuthMode = null;
            faceAuthMode = null;
            ViewModelToolbar = null;
            entityIdCard = null;
            ViewModelConfirmCommand = null;
            idCardBound = false;
            entityRealName = null;
            inputEnabled = false;
            notIdCardBound = false;
        }
        boolean notFaceAuth;
        // Reached on any 0x63 change; faceAuthMode is fetched again because a pass with only 0x1
        // dirty skipped the 0x62 block. A null faceAuthMode unboxes to false, giving notFaceAuth =
        // true.
        if ((dirtyFlags & 0x1400L) != 0) {
            if (viewModel != null) {
                ViewModelFaceAuthMode = viewModel.faceAuthMode;
            }
            updateRegistration(1, ViewModelFaceAuthMode);
            if (ViewModelFaceAuthMode != null) {
                faceAuthMode = ViewModelFaceAuthMode.get();
            }
            notFaceAuth = !ViewDataBinding.safeUnbox(faceAuthMode);
        } else {
            notFaceAuth = false;
        }
        boolean notAged;
        // hasAged is only read and observed while the card is bound, since the change button's
        // visibility depends on it only in that case.
        if ((dirtyFlags & 0x100L) != 0) {
            ObservableField<Boolean> ViewModelHasAged;
            if (viewModel != null) {
                ViewModelHasAged = viewModel.hasAged;
            } else {
                ViewModelHasAged = null;
            }
            updateRegistration(2, ViewModelHasAged);
            notAged = !ViewDataBinding.safeUnbox(ViewModelHasAged != null ? ViewModelHasAged.get() : null);
        } else {
            notAged = false;
        }
        long agedFlags = dirtyFlags & 0x65L;
        // Example: idCardBound true and hasAged false give notAged true; with idCardBound false,
        // notAged is forced to false whatever hasAged holds.
        if (agedFlags == 0 || !idCardBound) {
            notAged = false;
        }
        long visibilityFlags = dirtyFlags & 0x63L;
        boolean unboundNotFaceAuth;
        if (visibilityFlags != 0) {
            // Splits !faceAuthMode by binding state; for example unbound with faceAuthMode false
            // gives unboundNotFaceAuth true and notFaceAuth false, while bound with faceAuthMode
            // false gives the reverse.
            unboundNotFaceAuth = notIdCardBound ? notFaceAuth : false;
            if (!idCardBound) {
                notFaceAuth = false;
            }
        } else {
            notFaceAuth = false;
            unboundNotFaceAuth = false;
        }

        if ((dirtyFlags & 0x60L) != 0) {
            // The three click targets are rebound together with the toolbar because all four come
            // straight from the viewModel.
            this.barTool.setViewModel(ViewModelToolbar);
            ViewBindingAdapters.onClickCommand(this.mboundView11, ViewModelChangeCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView8, ViewModelVerifyCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView9, ViewModelConfirmCommand, false);
        }
        // Applies the enabled state computed from !idCardBound to both inputs.
        if ((dirtyFlags & 0x61L) != 0) {
            this.etIdCard.setEnabled(inputEnabled);
            this.etRealName.setEnabled(inputEnabled);
        }
        // Pushes the entity's values into the inputs; the inverse listeners installed under 0x40
        // carry user edits back.
        if ((dirtyFlags & 0x70L) != 0) {
            TextBindingAdapter.setText(this.etIdCard, entityIdCard);
            TextBindingAdapter.setText(this.etRealName, entityRealName);
        }
        // Text watchers and bold styling do not depend on any observed value, so they are set only
        // on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            TextBindingAdapter.setTextWatcher(this.etIdCard, null, null, null, etIdCardandroidTe);
            TextBindingAdapter.setTextWatcher(this.etRealName, null, null, null, etRealNameandroidTe);
            TextView titleView = this.tvTitle;
            Boolean bold = Boolean.TRUE;
            ViewBindingAdapters.BoldText(titleView, ViewDataBinding.safeUnbox(bold));
            ViewBindingAdapters.BoldText(this.tvSubtitle, ViewDataBinding.safeUnbox(bold));
            ViewBindingAdapters.BoldText(this.mboundView5, ViewDataBinding.safeUnbox(bold));
            ViewBindingAdapters.BoldText(this.mboundView7, ViewDataBinding.safeUnbox(bold));
        }
        // mboundView10 gets true only when bound and not in face-auth mode, mboundView9 only when
        // unbound and not in face-auth mode, so at most one of them gets true.
        if (visibilityFlags != 0) {
            ViewBindingAdapters.isVisible(this.mboundView10, notFaceAuth);
            ViewBindingAdapters.isVisible(this.mboundView9, unboundNotFaceAuth);
        }
        // The change button's visibility follows notAged, which is true only when bound and
        // hasAged is false.
        if (agedFlags != 0) {
            ViewBindingAdapters.isVisible(this.mboundView11, notAged);
        }
        // mboundView8 receives the raw faceAuthMode Boolean, which may be null.
        if ((dirtyFlags & 0x62L) != 0) {
            ViewBindingAdapters.isVisible(this.mboundView8, faceAuthMode);
        }
        // Runs the included toolbar's own pending bindings last, after its viewModel may have been
        // set above.
        ViewDataBinding.executeBindingsOn(this.barTool);
    }
    // dirty flag bits: 0x1 idCardBound, 0x2 faceAuthMode, 0x4 hasAged, 0x8 barTool,
    // 0x10 idCardInfo, 0x20 viewModel, 0x40 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
