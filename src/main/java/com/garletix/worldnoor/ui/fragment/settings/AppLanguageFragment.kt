/*
 * Shows the supported app languages in a sorted list and, when one is tapped, saves it as the app
 * language, applies it to the resources' configuration and restarts MainActivity in a fresh task.
 * The back arrow is flipped for right-to-left languages and forwards taps to a host-set listener.
 * The host must be a BaseActivity, because both the stored language and the setter are reached by
 * casting the context.
 */
package com.garletix.worldnoor.ui.fragment.settings

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.FragmentAppLanguageBinding
import com.garletix.worldnoor.listener.AppLanguageFragmentBackListener
import com.garletix.worldnoor.model.Language
import com.garletix.worldnoor.ui.activity.MainActivity
import com.garletix.worldnoor.ui.adapter.AdapterForLanguages
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Constant
import com.garletix.worldnoor.utils.Globals
import java.util.Locale

class AppLanguageFragment : Fragment(), AdapterForLanguages.MyClickListener {



    private lateinit var binding: FragmentAppLanguageBinding
    private lateinit var adapterForLanguages: AdapterForLanguages
    /**
     * Backing list shared with the adapter; myOnClick indexes it by adapter position, so its order
     * must match what the list shows.
     */
    private val languageList = ArrayList<Language>()

    /**
     * Set by the host; while null, back taps do nothing.
     */
    var backListener: AppLanguageFragmentBackListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_language, container, false)
        val appLanguage = (this.requireContext() as BaseActivity).sharedPrefsHelper.getApplicationLanguage()
        // Rotating the arrow by 180 degrees mirrors it for right-to-left layouts.
        if (Globals.isLanguageRightToLeft(appLanguage.toString())) {
            binding.backBtn.rotation = 180f
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backBtn.setOnClickListener { backListener?.onAppLanguageFragmentBackPressed() }
        setLangAdapter()
    }

    private fun setLangAdapter() {
        languageList.addAll(Constant.SUPPORTED_APP_LANG)

        // Sorts by langCode, then replaces the contents in place so the adapter gets the sorted
        // order; for example "fr", "ar", "en" becomes "ar", "en", "fr".
        val list = languageList.sortedWith(compareBy { it.langCode })
        if (languageList.isNotEmpty()) languageList.clear()
        languageList.addAll(list)

        adapterForLanguages = AdapterForLanguages(languageList, this)

        binding.rvLanguage.layoutManager = LinearLayoutManager(requireContext())
        binding.rvLanguage.adapter = adapterForLanguages
        adapterForLanguages.notifyDataSetChanged()
    }

    fun onClick(view: View) {
        if (view.id == R.id.backBtn) backListener?.onAppLanguageFragmentBackPressed()

    }


    private fun setAppLocale(localeCode: String) {
        val res: Resources = resources
        val dm: DisplayMetrics = res.getDisplayMetrics()
        val conf: Configuration = res.getConfiguration()
        // Lowercasing with Locale.ROOT keeps the result independent of the device locale's case
        // rules, so "EN" always becomes "en".
        conf.setLocale(Locale(localeCode.lowercase(Locale.ROOT)))
        res.updateConfiguration(conf, dm)
        val refresh = Intent(requireContext(), MainActivity::class.java)
        // Clearing the task and starting a new one rebuilds every screen with the new
        // configuration rather than leaving old-locale activities on the back stack.
        refresh.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(refresh)
        requireActivity().finish()
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) = AppLanguageFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    /**
     * Saves the choice first, then setAppLocale applies it and finishes this activity.
     */
    override fun myOnClick(view: View, position: Int) {
        (requireContext() as BaseActivity).sharedPrefsHelper.setAppLanguage(languageList[position].langCode)
        setAppLocale(languageList[position].langCode)
    }
}
