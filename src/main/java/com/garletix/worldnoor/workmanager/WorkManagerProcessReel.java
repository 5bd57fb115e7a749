/*
 * Worker that asks the media server to process media, here used for reels, by sending hashes taken
 * from its input data. doWork fetches the shared-preferences helper from the app component. It
 * then builds a string map with api_token, one "hashes[i]" entry per hash, processVideoAsWell=true
 * and process_using_links. The request runs synchronously. ProcessFileCallback records Success or
 * Failure in a Ref.ObjectRef shared with doWork, and doWork returns that value. HTTP errors and
 * exceptions both lead to Failure.
 */
package com.garletix.worldnoor.workmanager;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.garletix.worldnoor.api.ApiHelperMediaServer;
import com.garletix.worldnoor.utils.SharedPrefsHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.model.ProcessFileResponse;

import java.util.HashMap;

public final class WorkManagerProcessReel extends Worker {

    public final Context appContext;
    public SharedPrefsHelper sharedPrefsHelper;


    @Override
    public final ListenableWorker.Result doWork() {

        Context context = MyApplication.appContext;
        // The helper is taken directly from the app component rather than filled by field
        // injection.
        sharedPrefsHelper = MyApplication.AppHelper.getAppComponent(appContext).getSharedPrefsHelper();
        String apiToken;
        apiToken = getInputData().getString("api_token");
        Object obj2 =  getInputData().getKeyValueMap().get("hashes");
        String[] hashes ;
        // Only a value stored as a String[] counts; anything else leaves hashes null, and the null
        // check below then throws.
        hashes = obj2 instanceof String[] ? (String[]) obj2 : null;
        HashMap map = new HashMap<>();
        // A null token becomes the text "null" through concatenation.
        map.put("api_token",apiToken+"");
        // With no String[] under "hashes", i_test5 is null and reaches Intrinsics.checkNotNull before any field is
        // read.
        IntProgression i_test5 = hashes != null ? new IntRange(0, hashes.length-1) : null;
        Intrinsics.checkNotNull(i_test5);
        // For two hashes the range is 0..1, giving keys hashes[0] and hashes[1]. For an empty
        // array, 0 > -1 skips the loop.
        int m = i_test5.getFirst();
        int u= i_test5.getLast();
        if (m <= u) {
            while (true) {
                int i_1 = m;
                // A null element throws NullPointerException here, outside the try, before any
                // request is made.
                map.put("hashes[" + m + "]", hashes[i_1].toString());
                if(m==u){
                    break;
                }
                m++;
            }
        }
        map.put("processVideoAsWell", "true");
        // If process_using_links is absent, the server receives the text "null".
        map.put("process_using_links", getInputData().getString("process_using_links")+"");
        ApiHelperMediaServer client = ApiHelperMediaServer.Companion.getInstance();

        String token_key="Bearer YOUR_BEARER_TOKEN";

        Call<ProcessFileResponse> call = client.processMediaFiles(map);
        Ref.ObjectRef resultRef = new Ref.ObjectRef<>();
        // This is a placeholder only, since onResponse or onFailure always overwrites it.
        resultRef.element = (new ListenableWorker.Result.Success());
        ProcessFileCallback callback = new ProcessFileCallback(resultRef);
        try {
            // execute blocks the worker thread until the server answers. Failures thrown by
            // execute or by onResponse both go to onFailure.
            callback.onResponse(call, call.execute());
        } catch (Exception e) {
            callback.onFailure(call, e);
        }
        return (ListenableWorker.Result)resultRef.element;
    }

    public WorkManagerProcessReel(Context context, WorkerParameters params) {
        super(context, params);
        this.appContext = context;
    }

    // Sets the worker result from the outcome of the process request
    public static final class ProcessFileCallback implements Callback<ProcessFileResponse> {

        /**
         * Keeps the reference object created in doWork, which is how the callback hands its result
         * back.
         */
        public ProcessFileCallback(Ref.ObjectRef<ListenableWorker.Result> resultRef) {
            super();
            this.resultRef = resultRef;
        }

        @Override
        public final void onFailure(Call<ProcessFileResponse> call, Throwable t) {
            ListenableWorker.Result.Failure failure = new ListenableWorker.Result.Failure();
            this.resultRef.element = (failure);
        }

        @Override
        public final void onResponse(Call<ProcessFileResponse> call, Response<ProcessFileResponse> response) {
            ListenableWorker.Result result;
            // Any HTTP code from 200 to 299 counts as success, regardless of the body.
            if (response.isSuccessful()) {
                result = new ListenableWorker.Result.Success();
            } else {
                result = new ListenableWorker.Result.Failure();
            }

            this.resultRef.element = (result);
        }

        public final Ref.ObjectRef<ListenableWorker.Result> resultRef;
    }

}
