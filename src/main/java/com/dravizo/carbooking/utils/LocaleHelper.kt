/*
 * Stores the chosen language code in shared preferences and applies it to a Context's resources.
 * onAttach reads the stored code, falling back to English or a caller default, and hands it to
 * setLocale, which saves it again and then takes either the API 24+ path or the older one.
 * PreferenceHelper.init must have run first, since every read and write goes through it.
 */
package com.dravizo.carbooking.utils

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import com.dravizo.carbooking.R
import com.dravizo.logger.QILogger
import java.util.Locale

object LocaleHelper {

    /**
     * Indonesian is listed under both "in" and "id"; the two update paths convert between them,
     * and isLanguageValid accepts either.
     */
    enum class Language(val value: String) {
        ENGLISH("en"),
        INDONESIAN_1("in"), INDONESIAN_2("id")
    }

    fun onAttach(context: Context): Context {
        return setLocale(context, getLanguage())
    }

    fun onAttach(context: Context, defaultLanguage: String): Context {
        return setLocale(context, getPersistedData(defaultLanguage))
    }

    fun getLanguage(): String {
        return getPersistedData(Language.ENGLISH.value)
    }

    /**
     * JvmName renames the generated getter so that on the JVM it does not clash with getLanguage()
     * above.
     */
    @get:JvmName("language")
    val language: String get() = getLanguage()

    /**
     * Only the exact stored code "id" gives the Indonesian label; any other value, including "in",
     * gives English.
     */
    fun getLanguageStr(): String {
        return if (getPersistedData(Language.ENGLISH.value) == Language.INDONESIAN_2.value) {
            ContextUtil.getInstance().getString(R.string.language_bahasa_indonesia)
        } else {
            ContextUtil.getInstance().getString(R.string.language_english)
        }
    }

    /**
     * API 24 added a locale list, so there the first entry is read; older versions use the single
     * locale field.
     */
    fun checkLocale(context: Context): Locale {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales[0]
        } else {
            context.resources.configuration.locale
        }
    }

    /**
     * For example, Locale("in") and Locale("id") both give "id", while Locale("fr") gives "en".
     */
    fun getLanguageIndex(locale: Locale): String {
        return if (locale.isIndonesian()) {
            Language.INDONESIAN_2.value
        } else {
            Language.ENGLISH.value
        }
    }

    /**
     * Saves the code before applying it, so later onAttach calls reuse it; callers should use the
     * returned Context.
     */
    fun setLocale(context: Context, language: String): Context {
        QILogger.d("language=$language, buildVersion=${Build.VERSION.SDK_INT}")
        persist(language)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateResources(context, language)
        } else {
            updateResourcesLegacy(context, language)
        }
    }

    /**
     * After this, getLanguage returns "en" and onAttach(context, default) falls back to its
     * default.
     */
    fun clearLocalePreference() {
        PreferenceHelper.instance.clearPref("language")
    }

    private fun getPersistedData(defaultLanguage: String): String {
        return PreferenceHelper.instance.getString(
            "language",
            defaultLanguage
        )
    }

    private fun persist(language: String) {
        PreferenceHelper.instance.putString("language", language)
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun updateResources(context: Context, language: String): Context {
        // "in" becomes Locale("id"); any other code, even an unknown one, goes to Locale
        // unchanged.
        val locale = if (language == Language.INDONESIAN_1.value) {
            Locale(Language.INDONESIAN_2.value)
        } else {
            Locale(language)
        }
        QILogger.d("language=$language, locale=$locale")
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        // Updates the existing resources as well, so both the passed context and the returned one
        // resolve the new locale.
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        return context.createConfigurationContext(configuration)
    }

    @Suppress("deprecation")
    private fun updateResourcesLegacy(context: Context, language: String): Context {
        // This path converts the other way: "id" becomes Locale("in").
        val locale = if (language == Language.INDONESIAN_2.value) {
            Locale(Language.INDONESIAN_1.value)
        } else {
            Locale(language)
        }
        QILogger.d("language=$language, locale=$locale")
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.locale = locale
        configuration.setLayoutDirection(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }

    private fun Locale.isIndonesian() =
        language == Language.INDONESIAN_1.value || language == Language.INDONESIAN_2.value

    /**
     * Matching is exact and case-sensitive, so "EN" is rejected.
     */
    fun isLanguageValid(language: String): Boolean {
        return language == Language.ENGLISH.value || language == Language.INDONESIAN_1.value || language == Language.INDONESIAN_2.value
    }
}
