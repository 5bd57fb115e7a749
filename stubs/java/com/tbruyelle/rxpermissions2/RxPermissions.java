// Local stand-in for RxPermissions (com.github.tbruyelle:rxpermissions), which the registry does not
// serve. request(...) emits true at once when every permission is already granted; otherwise it asks
// for them, as the library does (the system's permission dialog, through the activity's result
// registry), and emits true when the user has granted them all, false when one is refused.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.UUID;

import io.reactivex.Observable;

public class RxPermissions {
    private final Fragment fragment;
    private final FragmentActivity activity;

    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
        this.activity = null;
    }

    public RxPermissions(FragmentActivity activity) {
        this.fragment = null;
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            FragmentActivity context = activity != null ? activity : fragment.requireActivity();
            boolean granted = true;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (granted) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = context.getActivityResultRegistry().register("RxPermissions " + UUID.randomUUID(),
                    new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> answers) -> {
                        launcher[0].unregister();
                        boolean all = !answers.isEmpty();
                        for (Boolean answer : answers.values()) all &= answer;
                        emitter.onNext(all);
                        emitter.onComplete();
                    });
            launcher[0].launch(permissions);
        });
    }
}
