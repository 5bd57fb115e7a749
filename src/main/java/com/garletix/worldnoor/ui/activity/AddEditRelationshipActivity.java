/*
 * Shows a form for adding a relationship with a partner, or editing one passed in, with a status,
 * a start date and a privacy setting, and saves it through a FamilyRelationshipViewModel. onCreate
 * loads the relationship statuses with the stored token. Whenever a Relationship arrives as the
 * "android.intent.extra.USER" extra, onCreate pre-fills the fields and the view model, converting
 * the creation date from dd-MMM-yyyy to yyyy-MM-dd. The partner comes from the user search through
 * resultLauncher, the status from the loaded list, the date from a DatePickerDialog and the
 * privacy from AddEditFamilyActivity.choosePrivacy. onCreate runs inside a try block whose catch
 * rethrows through sneakyThrow, so the date parse needs no throws clause.
 */
package com.garletix.worldnoor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import android.app.DatePickerDialog;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garletix.worldnoor.R;
import com.garletix.worldnoor.databinding.ActivityAddEditRelationshipBinding;
import com.garletix.worldnoor.di.AppComponent;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.model.Relationship;
import com.garletix.worldnoor.model.RelationshipStatus;
import com.garletix.worldnoor.model.User;
import com.garletix.worldnoor.model.Users;
import com.garletix.worldnoor.utils.BaseActivity;
import com.garletix.worldnoor.utils.Globals;
import com.garletix.worldnoor.viewmodel.FamilyRelationshipViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class AddEditRelationshipActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    public ActivityAddEditRelationshipBinding binding;
    /**
     * Assigned once in the constructor and launched by the partner field.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;
    public FamilyRelationshipViewModel viewModel;


    public AddEditRelationshipActivity() {
        super();
        new LinkedHashMap<>();
        // Must be registered in the constructor, because the ActivityResult API requires
        // registration before the activity is STARTED.
        // The partner picked on the user search comes back as its "android.intent.extra.USER" extra.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            // The extra must be a Users, or the cast throws. With no data or no extra, the partner
            // stays as it was.
            Users picked = data == null ? null : (Users) data.getSerializableExtra("android.intent.extra.USER");
            if (picked != null) {
                binding.etPartner.setText(picked.getAuthor_name());
                // This replaces any partner id the prefill set, so an edit can switch partners.
                viewModel.setUserId(picked.getUser_id());
            }
        });
        this.resultLauncher = registerForActivityResult;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Anything thrown below, checked or unchecked, reaches the catch at the end, which
        // rethrows the same throwable.
        try {
            super.onCreate(bundle);
            ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_add_edit_relationship);
            this.binding = (ActivityAddEditRelationshipBinding) contentView;
            Context appContext = MyApplication.appContext;
            AppComponent component = MyApplication.Companion.getAppComponent(this);
            ViewModelFactory factory = component.getViewModelFactory();
            FamilyRelationshipViewModel model = new ViewModelProvider(this, factory).get(FamilyRelationshipViewModel.class);
            this.viewModel = model;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            String userId = String.valueOf(getSharedPrefsHelper().getToken());
            // This fills getRelationshipStatuses(), which chooseStatus reads. Until it arrives,
            // tapping the status field does nothing.
            model.loadRelationshipStatuses(userId);
            Serializable serializableExtra = getIntent().getSerializableExtra("android.intent.extra.USER");
            Relationship relationship = serializableExtra instanceof Relationship ? (Relationship) serializableExtra : null;
            ActivityAddEditRelationshipBinding currentBinding;
            FamilyRelationshipViewModel currentViewModel;
            // Pre-fill the form when an existing relationship is being edited
            if (relationship != null) {
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                currentBinding.tvTitle.setText("Edit Relationship");
                currentViewModel = this.viewModel;
                if (currentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                currentViewModel.setPartnershipId(relationship.getPartnershipId());
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                currentBinding.etStatus.setText(relationship.getStatusDescription());
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                String privacyStatus = relationship.getPrivacyStatus();
                // A null privacy status is shown and stored as "Public", keeping the field and the
                // view model in step.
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
                currentViewModel.setStatusId(relationship.getStatusId());
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                User user = relationship.getUser();
                // Only the first name is shown. With no user, the field is cleared and the user id
                // becomes null, so save refuses until a partner is picked.
                currentBinding.etPartner.setText(user != null ? user.getFirstname() : null);
                currentViewModel = this.viewModel;
                if (currentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                User user2 = relationship.getUser();
                currentViewModel.setUserId(user2 != null ? Integer.valueOf(user2.getId()) : null);
                String relationshipCreationDate = relationship.getRelationshipCreationDate();
                // With no creation date, the date field and the view model's date stay unset. save
                // does not check the date.
                if (relationshipCreationDate != null) {
                    // Convert the stored creation date to the yyyy-MM-dd form used by the form
                    DateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    // The parse expects dd-MMM-yyyy with English month names. For example,
                    // "07-Jan-" followed by a four-digit year becomes that year followed by
                    // "-01-07". Text it cannot parse throws ParseException, which leaves onCreate
                    // through the catch.
                    Date parse = simpleDateFormat.parse(relationshipCreationDate);
                    if (parse != null) {
                        String format = simpleDateFormat2.format(parse);
                        currentBinding = this.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        currentBinding.etDate.setText(format);
                        currentViewModel = this.viewModel;
                        if (currentViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // The field and the view model receive the same formatted string, so both
                        // hold yyyy-MM-dd.
                        currentViewModel.setDate(format);
                    }
                }
            }
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            currentBinding.etStatus.setOnClickListener(view -> chooseStatus());
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            currentBinding.etPartner.setOnClickListener(view -> resultLauncher.launch(new Intent(this, SearchForUserActivity.class)));
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            currentBinding.etDate.setOnClickListener(view -> chooseDate());
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // This reuses the family form's static privacy picker, passing this form's field and
            // view model.
            currentBinding.etPrivacy.setOnClickListener(view -> AddEditFamilyActivity.choosePrivacy(this, binding.etPrivacy, viewModel));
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
            // The observer ignores the list. chooseStatus reads the current value when the field
            // is tapped.
            currentViewModel.getRelationshipStatuses().observe(this, statuses -> {});
            currentViewModel = this.viewModel;
            if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Any emission counts as success: the progress dialog from save is closed and the
            // caller receives RESULT_OK.
            currentViewModel.getRelationshipSaved().observe(this, saved -> {
                Globals.hideProgressDialog();
                setResult(RESULT_OK);
                finish();
            });
            currentViewModel = this.viewModel;
            if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Each message also closes the progress dialog before the alert is shown.
            currentViewModel.getMessage().observe(this, message -> {
                Globals.hideProgressDialog();
                Globals.showAlertMessage(this, message);
            });
        } catch (Throwable throwable) {
            // sneakyThrow never returns. It is declared to return RuntimeException only so that
            // this line compiles as a throw statement, and the caught throwable leaves with its
            // own type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them
    /** The statuses the server offers, to pick one. */
    private void chooseStatus() {
        // getValue is null until the statuses have loaded, and the tap is then ignored.
        List<RelationshipStatus> statuses = viewModel.getRelationshipStatuses().getValue();
        if (statuses == null) return;
        String[] names = new String[statuses.size()];
        // names and statuses share indexes, so the tapped position maps back to its status. For
        // example, item 1 shows statuses.get(1).getStatus() and stores statuses.get(1).getId().
        for (int i = 0; i < names.length; i++) names[i] = statuses.get(i).getStatus();
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            binding.etStatus.setText(names[which]);
            viewModel.setStatusId(statuses.get(which).getId());
        }).show();
    }

    /** The day the relationship began, kept as yyyy-MM-dd. */
    private void chooseDate() {
        // The dialog opens on today's date from the default Calendar, not on any date already in
        // the field.
        java.util.Calendar now = java.util.Calendar.getInstance();
        new DatePickerDialog(this, (picker, year, month, day) -> {
            // DatePickerDialog months run from 0 to 11, hence month + 1. For example, month 0 and
            // day 9 give a four-digit year followed by "-01-09".
            String date = String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, day);
            binding.etDate.setText(date);
            viewModel.setDate(date);
        }, now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH), now.get(java.util.Calendar.DAY_OF_MONTH)).show();
    }

    private void save() {
        // Only the user id and the status id are required. The date and privacy may be left unset.
        if (viewModel.getUserId() == null || viewModel.getStatusId() == null) {
            Globals.showAlertMessage(this, getString(R.string.choose_member_and_relation));
            return;
        }
        // The relationshipSaved or message observer set up in onCreate closes this dialog.
        Globals.showProgressDialog(this);
        viewModel.saveRelationship(String.valueOf(getSharedPrefsHelper().getToken()));
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged. T is
     * inferred as an unchecked type at the call site, so callers need no throws clause for checked
     * exceptions.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
