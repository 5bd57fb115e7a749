package com.garletix.worldnoor.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.microsoft.clarity.bk.j2
import com.microsoft.clarity.c1.e
import com.microsoft.clarity.e8.w
import com.microsoft.clarity.fl.r
import com.microsoft.clarity.il.z
import com.microsoft.clarity.mj.o
import com.microsoft.clarity.mk.i2
import com.microsoft.clarity.nj.f0
import com.microsoft.clarity.nj.s
import com.microsoft.clarity.no.f
import com.microsoft.clarity.qo.d
import com.microsoft.clarity.rk.v2
import com.garletix.worldnoor.R
import com.garletix.worldnoor.database.AppDatabase
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.Competition
import com.garletix.worldnoor.utils.BaseActivity

class CompetitionListActivity() : BaseActivity(), v2.a {
    override fun r(competition: Competition) {
        val intent = Intent(this@CompetitionListActivity, CompetitionDetailActivity::class.java)
        intent.putExtra(
            "key_competition",
            competition
        )
        // The cast throws if the list adapter is not a v2, so the list must be given a v2 before
        // any item click reaches here.
        val adapter = binding.P.adapter as v2
        // Subscribing is allowed only when no entry in u has has_joined set, so an empty u allows
        // it.
        val hasJoined = adapter.u.any { it.has_joined }
        intent.putExtra(
            "key_should_allow_subscribe",
            !hasJoined
        )
        startActivity(intent)
    }

    private val tag = CompetitionListActivity::class.java.simpleName
    lateinit var binding: o

    lateinit var viewModel: z

    private fun init() {
        // Injects the dependencies provided by the application component
        val component = MyApplication.getAppComponent(this@CompetitionListActivity) as s
        moduleDependency = com.microsoft.clarity.nj.o.a(component.a_4)
        scopedDependency = component.d.get()
        val database: AppDatabase = component.e.get()
        val viewModelFactory: f0 = component.a()

        // ViewModelProvider hands back the same z for this activity across configuration changes,
        // so the instance outlives a rotation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(z::class.java)
        viewModel.c.e(this, j2(1, this))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = e.d(this, R.layout.activity_competition)
        binding.N.setOnClickListener(i2(0, this))
        val language = sharedPrefsHelper.language.toString()
        if (r.x(language))
            binding.N.rotation = (180).toFloat()
        init()
    }

    public override fun onResume() {
        super.onResume()

        // This runs on every resume, so the competitions are requested again each time the
        // activity comes back to the foreground. When r.y fails, only the noInternet message is
        // shown.
        if (r.y(this)) {
            val params = HashMap<String, String>()

            params["token"] = sharedPrefsHelper.token.toString()

            // Requests the competitions; the view model's callbacks handle the result
            val single = viewModel.a.a_4.f1("application/json", "Bearer YOUR_API_TOKEN", params)
                .j(com.microsoft.clarity.xo.a.a_4)
                .g(com.microsoft.clarity.go.a.a())
            val request = d(single, w(5, viewModel))
            val observer = f(com.microsoft.clarity.ei.b(4, viewModel), com.microsoft.clarity.ei.c(1, viewModel))
            request.d(observer)
            viewModel.b.b(observer)
        } else
            r.S(findViewById(android.R.id.content), getString(
                R.string.noInternet))
    }

}
