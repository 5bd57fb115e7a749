package com.garletix.worldnoor.workmanager;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.microsoft.clarity.eq.f;
import com.microsoft.clarity.eq.h;
import com.microsoft.clarity.fl.e0;
import com.microsoft.clarity.hj.d;
import com.microsoft.clarity.nj.s;
import com.microsoft.clarity.zp.k;
import com.microsoft.clarity.zp.y;
import com.microsoft.clarity.zt.b;
import com.microsoft.clarity.zt.c0;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.model.ProcessFileResponse;

import java.util.HashMap;

/**
 * Posts the input hashes and flags through client.a_4.S1 and turns the callback outcome into the
 * worker result. WorkManagerProcessFile differs only in calling u0.
 */
public final class WorkManagerProcessReel extends Worker {

    public final Context appContext;


    @Override
    public final ListenableWorker.Result doWork() {

        Context context = MyApplication.appContext;
        e0 prefs = ((s) ((MyApplication.AppHelper.getAppComponent(appContext)))).d.get();
        String apiToken;
        apiToken = getInputData().getString("api_token");
        Object obj2 =  getInputData().a.get("hashes");
        String[] hashes ;
        hashes = obj2 instanceof String[] ? (String[]) obj2 : null;
        HashMap map = new HashMap<>();
        // A missing api_token is sent as the text "null".
        map.put("api_token",apiToken+"");
        // With no String[] under "hashes", i_test5 is null and reaches k.d before any field is
        // read.
        f i_test5 = hashes != null ? new h(0, hashes.length-1) : null;
        k.d(i_test5);
        int m = i_test5.m;
        int u= i_test5.u;
        // Writes keys "hashes[m]" through "hashes[u]" inclusive. For example, m=0 and u=2 give
        // hashes[0], hashes[1], hashes[2]. The body is skipped when m > u.
        if (m <= u) {
            while (true) {
                int i_1 = m;
                // A null array element throws NullPointerException here.
                map.put("hashes[" + m + "]", hashes[i_1].toString());
                if(m==u){
                    break;
                }
                m++;
            }
        }
        map.put("processVideoAsWell", "true");
        // A missing flag is sent as "null".
        map.put("process_using_links", getInputData().getString("process_using_links")+"");
        d client = d.b;

        String token_key="Bearer YOUR_BEARER_TOKEN";

        com.microsoft.clarity.zt.b<ProcessFileResponse> call = client.a_4.S1("application/json", token_key, map);
        y resultRef = new y<>();
        // Preset to Success. ProcessFileCallback overwrites it from the request outcome.
        resultRef.m = (new ListenableWorker.Result.Success());
        call.v(new ProcessFileCallback(resultRef));
        return (ListenableWorker.Result)resultRef.m;
    }

    public WorkManagerProcessReel(Context context, WorkerParameters params) {
        super(context, params);
        this.appContext = context;
    }

    // Sets the worker result from the outcome of the process request
    public static final class ProcessFileCallback implements com.microsoft.clarity.zt.d<ProcessFileResponse> {

        public ProcessFileCallback(y<ListenableWorker.Result> resultRef) {
            super();
            this.resultRef = resultRef;
        }

        /**
         * Any throwable sets Failure.
         */
        @Override
        public final void a(b<ProcessFileResponse> call, Throwable t) {
            ListenableWorker.Result.Failure failure = new ListenableWorker.Result.Failure();
            this.resultRef.m = (failure);
        }

        /**
         * Success only when response.a() is true, otherwise Failure.
         */
        @Override
        public final void b(b<ProcessFileResponse> call, c0<ProcessFileResponse> response) {
            ListenableWorker.Result result;
            if (response.a()) {
                result = new ListenableWorker.Result.Success();
            } else {
                result = new ListenableWorker.Result.Failure();
            }

            this.resultRef.m = (result);
        }

        public final y<ListenableWorker.Result> resultRef;
    }

}
