/*
 * Shows a form for adding a family member, or for editing one passed in as a Relationship, and
 * saves it through a FamilyRelationshipViewModel. onCreate binds the layout and gets the view
 * model from the app component's factory. It then starts loading the family relations with the
 * stored token and pre-fills the form from the "android.intent.extra.USER" extra. Taps open a
 * relation list, the user search (its result returns through resultLauncher) or a privacy list,
 * and each choice is written both to its field and to the view model. save needs a user id and a
 * status id, and the activity finishes with RESULT_OK once the view model reports the save.
 */
package com.garletix.worldnoor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garletix.worldnoor.R;
import com.garletix.worldnoor.databinding.ActivityAddEditFamilyBinding;
import com.garletix.worldnoor.di.AppComponent;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.model.FamilyRelation;
import com.garletix.worldnoor.model.Relationship;
import com.garletix.worldnoor.model.User;
import com.garletix.worldnoor.model.Users;
import com.garletix.worldnoor.utils.BaseActivity;
import com.garletix.worldnoor.utils.Globals;
import com.garletix.worldnoor.viewmodel.FamilyRelationshipViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

public final class AddEditFamilyActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;
    /**
     * Final and assigned once in the constructor. The name field's click listener launches it.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;
    public ActivityAddEditFamilyBinding binding;
    public FamilyRelationshipViewModel viewModel;


    public AddEditFamilyActivity() {
        super();
        new LinkedHashMap<>();
        // Registered in the constructor because an activity result launcher must be registered
        // before the activity reaches STARTED. Registering later in the lifecycle throws.
        // The person picked on the user search comes back as its "android.intent.extra.USER" extra.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            // If the result carries no intent or no extra, picked stays null and the form is left
            // as it was. The extra must be a Users, or the cast throws.
            Users picked = data == null ? null : (Users) data.getSerializableExtra("android.intent.extra.USER");
            if (picked != null) {
                binding.etName.setText(picked.getAuthor_name());
                // save checks the view model's user id, not the shown name, so this line is what
                // makes the pick count.
                viewModel.setUserId(picked.getUser_id());
            }
        });
        this.resultLauncher = registerForActivityResult;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The cast assumes the generated binding for this layout is ActivityAddEditFamilyBinding.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_add_edit_family);
        this.binding = (ActivityAddEditFamilyBinding) contentView;
        // BaseActivity has filled its fields from the app component; the view model factory comes from it too.
        Context appContext = MyApplication.appContext;
        AppComponent component = MyApplication.Companion.getAppComponent(this);
        ViewModelFactory factory = component.getViewModelFactory();
        // ViewModelProvider returns the same view model across configuration changes. The prefill
        // below therefore runs only while that instance holds no partnership id yet.
        FamilyRelationshipViewModel model = new ViewModelProvider(this, factory).get(FamilyRelationshipViewModel.class);
        this.viewModel = model;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The token goes through String.valueOf, so a null token is sent as the text "null" rather
        // than failing here.
        String userId = String.valueOf(getSharedPrefsHelper().getToken());
        // This fills getFamilyRelations(), which chooseRelation reads. Until the list arrives,
        // tapping the relation field does nothing.
        model.loadFamilyRelations(userId);
        Serializable serializableExtra = getIntent().getSerializableExtra("android.intent.extra.USER");
        // An extra of any other type, or none at all, gives null, and the form stays in add mode.
        Relationship relationship = serializableExtra instanceof Relationship ? (Relationship) serializableExtra : null;
        ActivityAddEditFamilyBinding currentBinding;
        FamilyRelationshipViewModel currentViewModel;
        // Pre-fill the form when an existing relationship is being edited
        if (relationship != null) {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // The title changes whenever a relationship is passed in, even when a retained view
            // model makes the block below skip its prefill.
            currentBinding.tvTitle.setText("Edit Family Member");
        }
        // A view model retained across a rotation already holds the form's values; after a process restart it is new.
        if (relationship != null && model.getPartnershipId() == null) {
            currentViewModel = this.viewModel;
            if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Once this stores a non-null partnership id, a re-creation that reuses this view
            // model skips the whole block. A relationship whose partnership id is null is
            // pre-filled again on each creation.
            currentViewModel.setPartnershipId(relationship.getPartnershipId());
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            currentBinding.etRelation.setText(relationship.getStatusDescription());
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            String privacyStatus = relationship.getPrivacyStatus();
            // A null privacy status is shown and stored as "Public", so the field and the view
            // model agree. For example, a relationship with no privacy set saves as Public unless
            // it is changed.
            currentBinding.etPrivacy.setText(privacyStatus == null ? "Public" : privacyStatus);
            currentViewModel = this.viewModel;
            if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            String privacyStatus2 = relationship.getPrivacyStatus();
            if (privacyStatus2 == null) {
                privacyStatus2 = "Public";
            }
            currentViewModel.setPrivacy(privacyStatus2);
            currentViewModel = this.viewModel;
            if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // save checks the status id, not the relation text shown in the field.
            currentViewModel.setStatusId(relationship.getStatusId());
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            User user = relationship.getUser();
            // Only the first name is shown here, while a search pick shows author_name. With no
            // user, the field is cleared and the user id below becomes null, so save refuses until
            // a person is picked.
            currentBinding.etName.setText(user != null ? user.getFirstname() : null);
            currentViewModel = this.viewModel;
            if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            User user2 = relationship.getUser();
            currentViewModel.setUserId(user2 != null ? Integer.valueOf(user2.getId()) : null);
        }
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        currentBinding.etRelation.setOnClickListener(view -> chooseRelation());
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Each tap starts a new search, and its result arrives in the callback registered in the
        // constructor.
        currentBinding.etName.setOnClickListener(view -> resultLauncher.launch(new Intent(this, SearchForUserActivity.class)));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // choosePrivacy is static so that AddEditRelationshipActivity can call it with its own
        // field and view model.
        currentBinding.etPrivacy.setOnClickListener(view -> choosePrivacy(this, binding.etPrivacy, viewModel));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        currentBinding.btnSave.setOnClickListener(view -> save());
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        currentBinding.ivBack.setOnClickListener(view -> finish());
        currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The observer ignores the list. chooseRelation reads the current value directly when the
        // field is tapped.
        currentViewModel.getFamilyRelations().observe(this, relations -> {});
        currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Any emission counts as success: the value is ignored, the progress dialog opened by save
        // is closed, and the caller receives RESULT_OK.
        currentViewModel.getFamilySaved().observe(this, saved -> {
            Globals.hideProgressDialog();
            setResult(RESULT_OK);
            finish();
        });
        currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Each message also closes the progress dialog, so a failed save does not leave that
        // dialog showing behind the alert.
        currentViewModel.getMessage().observe(this, message -> {
            Globals.hideProgressDialog();
            Globals.showAlertMessage(this, message);
        });
    }

    /** The relations the server offers, to pick one. */
    private void chooseRelation() {
        // getValue is null until loadFamilyRelations has delivered, and the tap is then ignored.
        List<FamilyRelation> relations = viewModel.getFamilyRelations().getValue();
        if (relations == null) return;
        String[] names = new String[relations.size()];
        // names and relations share indexes, so the tapped position maps straight back to its
        // relation. For example, tapping item 2 shows relations.get(2).getStatus() and stores
        // relations.get(2).getId().
        for (int i = 0; i < names.length; i++) names[i] = relations.get(i).getStatus();
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            binding.etRelation.setText(names[which]);
            viewModel.setStatusId(relations.get(which).getId());
        }).show();
    }

    /** Who may see the entry: Public, Contacts or Only Me. */
    static void choosePrivacy(Context context, android.widget.TextView field, FamilyRelationshipViewModel model) {
        // The chosen label is itself the stored value, so these three strings are the only values
        // this dialog puts into the view model.
        String[] choices = {"Public", "Contacts", "Only Me"};
        new AlertDialog.Builder(context).setItems(choices, (dialog, which) -> {
            field.setText(choices[which]);
            model.setPrivacy(choices[which]);
        }).show();
    }

    private void save() {
        // Both ids must be set, either by the prefill or by the pickers. Privacy is not checked
        // here.
        if (viewModel.getUserId() == null || viewModel.getStatusId() == null) {
            Globals.showAlertMessage(this, getString(R.string.choose_member_and_relation));
            return;
        }
        // The familySaved or message observer set up in onCreate closes this dialog.
        Globals.showProgressDialog(this);
        // The token is passed as text under the same String.valueOf rule as the load call.
        viewModel.saveFamilyMember(String.valueOf(getSharedPrefsHelper().getToken()));
    }
}
