package com.garletix.worldnoor.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.ActivityCompetitionBinding
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.ui.adapter.CompetitionAdapter
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.CompetitionListViewModel
import javax.inject.Inject
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.Competition
import com.garletix.worldnoor.utils.BaseActivity

class CompetitionListActivity() : BaseActivity(), CompetitionAdapter.CompetitionAdapterClickListener {
    override fun onSubscribeClicked(position: Int) {}

    override fun onUnSubscribeClicked(position: Int) {}

    override fun onCompetitionClicked(competition: Competition, position: Int) {
        val intent = Intent(this@CompetitionListActivity, CompetitionDetailActivity::class.java)
        intent.putExtra(
            "key_competition",
            competition
        )
        // Subscribing is allowed only when no listed competition has has_joined set, so an empty
        // list allows it.
        val hasJoined = competitions.any { it.has_joined }
        intent.putExtra(
            "key_should_allow_subscribe",
            !hasJoined
        )
        startActivity(intent)
    }

    private val tag = CompetitionListActivity::class.java.simpleName
    lateinit var binding: ActivityCompetitionBinding

    lateinit var viewModel: CompetitionListViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var competitions = ArrayList<Competition>()

    private fun init() {
        // Injects the dependencies provided by the application component
        MyApplication.getAppComponent(this@CompetitionListActivity).inject(this)

        // ViewModelProvider hands back the same view model for this activity across configuration changes,
        // so the instance outlives a rotation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CompetitionListViewModel::class.java)
        viewModel.competitionListResponse().observe(this, Observer {
            when (it.status) {
                Status.LOADING -> binding.progressBar.visibility = View.VISIBLE
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    competitions = it.data!!.data
                    binding.tvNoCompetitionsFound.visibility = if (competitions.isEmpty()) View.VISIBLE else View.GONE
                    val adapter = CompetitionAdapter(this, competitions)
                    adapter.listener = this
                    binding.rvCompetition.layoutManager = LinearLayoutManager(this)
                    binding.rvCompetition.adapter = adapter
                }
                Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    Globals.toast(this, getString(R.string.something_went_wrong))
                }
                else -> {}
            }
        })
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_competition)
        binding.backBtn.setOnClickListener { onBackPressed() }
        val language = sharedPrefsHelper.userLangCode
        if (Globals.isLanguageRightToLeft(language))
            binding.backBtn.rotation = (180).toFloat()
        init()
    }

    public override fun onResume() {
        super.onResume()

        // This runs on every resume, so the competitions are requested again each time the
        // activity comes back to the foreground. Without a network, only the noInternet message is
        // shown.
        if (Globals.isNetworkAvailable(this)) {
            val params = HashMap<String, String>()

            params["token"] = sharedPrefsHelper.token.toString()

            // Requests the competitions; the view model's callbacks handle the result
            viewModel.hitGetCompetitionList(params)
        } else
            Globals.showSnackBarMsg(findViewById(android.R.id.content), getString(
                R.string.noInternet))
    }

}
