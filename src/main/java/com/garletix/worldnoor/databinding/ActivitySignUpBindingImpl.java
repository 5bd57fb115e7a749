/*
 * Binds the sign-up screen's seven text fields to a SignUpViewModel in both directions.
 * executeBindings copies the view model's strings into the fields, and one InverseBindingListener
 * per field writes typed text back through a view model setter. The state these share is the
 * mDirtyFlags bit set, guarded by synchronized(this): setViewModel sets bit 0x1, invalidateAll
 * sets bit 0x2, and each executeBindings pass takes both and clears them. The constructor must
 * call invalidateAll once so that the first pass both fills the fields and attaches the text
 * watchers, while later view model swaps only refill the text.
 */
package com.garletix.worldnoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garletix.worldnoor.R;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the views that have ids but no binding expression fixed slots 8 to 13 of the 14-slot
     * array filled by mapBindings; slots 0 to 7 hold the root ScrollView and the seven edit texts,
     * as the constructor's casts show.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvLanguage, 8);
        sViewsWithIds.put(R.id.tvDont, 9);
        sViewsWithIds.put(R.id.checkbox, 10);
        sViewsWithIds.put(R.id.tvByClick, 11);
        sViewsWithIds.put(R.id.registerBtn, 12);
        sViewsWithIds.put(R.id.ccPicker, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    /**
     * Views kept in this class rather than the superclass; each is cast from its own bindings slot
     * in the private constructor and never reassigned.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText etConfirmPassword;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText etEmail;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText etLastName;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText etNewPassword;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText etPhone;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText etUserName;

    // Inverse Binding Event Handlers

    private InverseBindingListener etFirstNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every text change of etFirstName through the watcher attached in
            // executeBindings, reading the current text as a String.
            String text = TextViewBindingAdapter.getTextString(etFirstName);
            // mViewModel is copied to a local so the null check and the setter call use the same
            // reference even if setViewModel runs in between.
            com.garletix.worldnoor.viewmodel.SignUpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.setFirstName(text)
            boolean viewModelSetFirstNameTexttStringJavaLangStringNull = false;



            // The second flag becomes true only when a view model is set; with none, the typed
            // text is dropped and nothing is stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSetFirstNameTexttStringJavaLangStringNull = true;
            }
            if (viewModelSetFirstNameTexttStringJavaLangStringNull) {

                viewModel.setFirstName(((java.lang.String) (text)));
            }
        }
    };
    /**
     * Same pattern as the first-name listener, writing through setLastName; text typed while no
     * view model is set is lost.
     */
    private InverseBindingListener etLastNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etLastName);
            com.garletix.worldnoor.viewmodel.SignUpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.setLastName(text)
            boolean viewModelSetLastNameTexttStringJavaLangStringNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSetLastNameTexttStringJavaLangStringNull = true;
            }
            if (viewModelSetLastNameTexttStringJavaLangStringNull) {

                viewModel.setLastName(((java.lang.String) (text)));
            }
        }
    };
    /**
     * Same pattern, writing etUserName's text through setUserName only when a view model is
     * present.
     */
    private InverseBindingListener etUserNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etUserName);
            com.garletix.worldnoor.viewmodel.SignUpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.setUserName(text)
            boolean viewModelSetUserNameTexttStringJavaLangStringNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSetUserNameTexttStringJavaLangStringNull = true;
            }
            if (viewModelSetUserNameTexttStringJavaLangStringNull) {

                viewModel.setUserName(((java.lang.String) (text)));
            }
        }
    };
    /**
     * Same pattern, writing etEmail's text through setEmail only when a view model is present.
     */
    private InverseBindingListener etEmailTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etEmail);
            com.garletix.worldnoor.viewmodel.SignUpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.setEmail(text)
            boolean viewModelSetEmailTexttStringJavaLangStringNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSetEmailTexttStringJavaLangStringNull = true;
            }
            if (viewModelSetEmailTexttStringJavaLangStringNull) {

                viewModel.setEmail(((java.lang.String) (text)));
            }
        }
    };
    /**
     * Same pattern, writing etPhone's text through setPhone only when a view model is present.
     */
    private InverseBindingListener etPhoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etPhone);
            com.garletix.worldnoor.viewmodel.SignUpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.setPhone(text)
            boolean viewModelSetPhoneTexttStringJavaLangStringNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSetPhoneTexttStringJavaLangStringNull = true;
            }
            if (viewModelSetPhoneTexttStringJavaLangStringNull) {

                viewModel.setPhone(((java.lang.String) (text)));
            }
        }
    };
    /**
     * Same pattern, writing etNewPassword's text through setNewPassword only when a view model is
     * present.
     */
    private InverseBindingListener etNewPasswordTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etNewPassword);
            com.garletix.worldnoor.viewmodel.SignUpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.setNewPassword(text)
            boolean viewModelSetNewPasswordTexttStringJavaLangStringNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSetNewPasswordTexttStringJavaLangStringNull = true;
            }
            if (viewModelSetNewPasswordTexttStringJavaLangStringNull) {

                viewModel.setNewPassword(((java.lang.String) (text)));
            }
        }
    };
    private InverseBindingListener etConfirmPasswordTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etConfirmPassword);
            com.garletix.worldnoor.viewmodel.SignUpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.setNewPassword(text)
            boolean viewModelSetNewPasswordTexttStringJavaLangStringNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSetNewPasswordTexttStringJavaLangStringNull = true;
            }
            if (viewModelSetNewPasswordTexttStringJavaLangStringNull) {

                viewModel.setNewPassword(((java.lang.String) (text)));
            }
        }
    };

    /**
     * mapBindings walks root and fills a 14-slot array, using sViewsWithIds for slots 8 to 13 and
     * sIncludes, which is null, for included layouts, then hands the array to the private
     * constructor.
     */
    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets a local observable field count of 0, the id-only views and slot 1,
        // the first-name field, which is why etFirstName has no assignment in this class and is
        // only read through the inherited field.
        super(bindingComponent, root, 0
            , (com.hbb20.CountryCodePicker) bindings[13]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Each setTag(null) clears the tag mapBindings used to locate the view, leaving the view's
        // tag free once binding is set up.
        this.etConfirmPassword = (androidx.appcompat.widget.AppCompatEditText) bindings[7];
        this.etConfirmPassword.setTag(null);
        this.etEmail = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.etLastName.setTag(null);
        this.etNewPassword = (androidx.appcompat.widget.AppCompatEditText) bindings[6];
        this.etNewPassword.setTag(null);
        this.etPhone = (androidx.appcompat.widget.AppCompatEditText) bindings[5];
        this.etPhone.setTag(null);
        this.etUserName = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.etUserName.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // setRootTag stores this binding on root, which is what DataBindingUtil.getBinding reads
        // back from the view.
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; invalidateAll replaces
        // that with 0x2 and schedules the first executeBindings, which fills the texts and
        // attaches all seven watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x2, yet executeBindings tests the text blocks against 0x3, so one
        // invalidation runs every block: 0x2 & 0x3 = 0x2 and 0x2 & 0x2 = 0x2, both nonzero.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true from any invalidateAll or setViewModel until executeBindings takes and clears the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 3 so the caller can tell the variable was not consumed;
     * an object of another type under id 3 fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of viewModel
        if (3 == variableId) {
            setViewModel((com.garletix.worldnoor.viewmodel.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garletix.worldnoor.viewmodel.SignUpViewModel ViewModel) {
        // A null view model is accepted, and the next pass then sets every field's text to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any bit already pending, such as 0x2 from the constructor's
            // invalidateAll when no pass has run yet.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property id 3 are told first, then requestRebind schedules executeBindings
        // instead of running it on this call.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the superclass was given a count of 0, so changes
     * inside the view model reach the views only through setViewModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the same lock the setters use, so a bit set while this
        // pass runs survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every getter below hits the same view model even if
        // setViewModel runs meanwhile.
        com.garletix.worldnoor.viewmodel.SignUpViewModel viewModel = mViewModel;
        // field commands
        java.lang.String viewModelGetFirstName = null;
        // These locals start null, so with no view model every field below is given null text.
        java.lang.String viewModelLastName = null;
        java.lang.String viewModelGetNewPassword = null;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelPhone = null;
        java.lang.String viewModelUserName = null;

        // Example: setViewModel alone leaves 0x1; 0x1 & 0x3 = 0x1, so the values are read and
        // pushed, but 0x1 & 0x2 = 0, so the watchers are not attached a second time.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getFirstName()
                    viewModelGetFirstName = viewModel.getFirstName();
                    // read viewModel.lastName
                    viewModelLastName = viewModel.getLastName();
                    // read viewModel.getNewPassword()
                    viewModelGetNewPassword = viewModel.getNewPassword();
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
        }
        // TextViewBindingAdapter.setText leaves a field alone when its text already matches the
        // value, which stops a watcher's write-back from resetting the text and cursor.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, viewModelGetNewPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, viewModelGetFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, viewModelLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, viewModelGetNewPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserName, viewModelUserName);
        }
        // Watchers are attached only when bit 0x2 is set, after invalidateAll, each with no
        // before, on or after callbacks and only the field's inverse listener.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstNameTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLastNameTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUserNameTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
