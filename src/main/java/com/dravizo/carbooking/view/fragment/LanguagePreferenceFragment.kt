/*
 * Lists two languages, marks the one the locale helper reports as current, and lets the user pick
 * another. A different pick goes to the activity-scoped user view model. The fragment observes
 * that model's user LiveData, but acts only when the model's action is LANGUAGE_CHANGED. It then
 * applies the user's language and relaunches the activity's own intent in a fresh task.
 */
package com.dravizo.carbooking.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.FragmentLanguagePreferenceBinding
import com.dravizo.carbooking.model.LanguageItemModel
import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.utils.LocaleHelper
import com.dravizo.carbooking.view.adapter.LanguageListAdapter
import com.dravizo.carbooking.view.base.BaseFragment
import com.dravizo.carbooking.viewmodel.UserViewModel
import com.dravizo.logger.QILogger

class LanguagePreferenceFragment : BaseFragment(), LanguageItemModel.LanguageItemCallBack {
    private var adapter: LanguageListAdapter? = null
    private lateinit var rootBinding: FragmentLanguagePreferenceBinding
    private lateinit var userVM: UserViewModel
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootBinding = FragmentLanguagePreferenceBinding.inflate(inflater, container, false)
        return rootBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userVM =
            ViewModelProvider(requireActivity(), viewModelFactory).get(
                UserViewModel::class.java
            )
        // Built only after userVM is assigned, so selection callbacks from the adapter never reach
        // an uninitialised view model.
        adapter = LanguageListAdapter(this)
        adapter!!.update(newItems = getLanguageList(LocaleHelper.language))
        val itemDecorator = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The default divider is replaced only when this drawable resolves; a null result keeps
        // the platform divider.
        ResourcesCompat.getDrawable(resources, R.drawable.item_devider, resources.newTheme())
            ?.let { itemDecorator.setDrawable(it) }
        rootBinding.languageList.addItemDecoration(itemDecorator)
        rootBinding.languageList.layoutManager = LinearLayoutManager(activity)
        rootBinding.languageList.adapter = adapter
        userVM.let {
            it.getUser(fromCache = false, updateFromApi = true)
                .observe(viewLifecycleOwner, { userObject ->
                    QILogger.d("userVM.action=${userVM.action}")

                    if (userVM.action == UserViewModel.Action.LANGUAGE_CHANGED) {
                        // Clearing the action before acting means a later emission, such as the
                        // redelivery to a recreated view, fails the check above and does not
                        // restart the activity again.
                        userVM.action = null
                        userObject?.let {
                            LocaleHelper.setLocale(
                                requireActivity(),
                                userObject.language!!
                            )
                            adapter?.notifyLanguageChange()
                            // Restart the host activity so the new locale is applied
                            activity?.intent?.putExtra("showSettings", true)
                            // setFlags replaces every flag on the intent. CLEAR_TASK with NEW_TASK
                            // starts it in a new task and finishes the activities of the old one,
                            // so the whole stack is rebuilt under the new locale.
                            activity?.intent?.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                            activity?.intent
                                ?.let { intent ->
                                    startActivity(intent)
                                }
                            // A zero/zero transition hides the relaunch animation.
                            activity?.overridePendingTransition(0, 0)
                        }
                    }
                })
        }
    }

    override fun onLanguageSelected(v: View, item: LanguageItemModel) {
        QILogger.d("item=${item.languagePrefix}, LocaleHelper.getLanguage=${LocaleHelper.language}")
        // Picking the language that is already active does nothing. A null prefix is also ignored,
        // so neither case sends a request to the view model.
        if (LocaleHelper.language != item.languagePrefix) {
            item.languagePrefix?.let { userVM.updateUserLanguage(language = it) }
        }
    }

    /**
     * The order of the adds is the display order. Example: with selectedLanguage equal to the
     * English value, the first item is selected and the second is not; with null or any other
     * code, neither is selected.
     */
    private fun getLanguageList(selectedLanguage: String?): ArrayList<LanguageItemModel> {
        val languageList = ArrayList<LanguageItemModel>()
        languageList.add(
            LanguageItemModel(
                ContextUtil.getInstance().getString(R.string.language_english),
                LocaleHelper.Language.ENGLISH.value,
                selectedLanguage == LocaleHelper.Language.ENGLISH.value
            )
        )
        languageList.add(
            LanguageItemModel(
                ContextUtil.getInstance().getString(R.string.language_bahasa_indonesia),
                LocaleHelper.Language.INDONESIAN_2.value,
                selectedLanguage == LocaleHelper.Language.INDONESIAN_2.value
            )
        )
        return languageList
    }
}
