/*
 * Loads the bundled currency list from a raw JSON resource and deserializes it with Gson into
 * CurrencyModel objects. The stream is read into a string first, and a read failure gives an empty
 * list.
 */
package com.dravizo.carbooking.repository.service

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravizo.carbooking.R
import com.dravizo.carbooking.application.MyApplication
import com.dravizo.carbooking.model.CurrencyModel

import java.io.IOException
import java.io.InputStream

class CurrencyParserHelper {

    fun parseCurrency(): List<CurrencyModel> {
        val inputStream: InputStream = MyApplication.instance.resources.openRawResource(R.raw.currency_json)

        // use closes the stream after reading, including when an exception is thrown.
        val jsonStr = inputStream.use { inputStreamToString(it) }

        return if (jsonStr == null) {
            emptyList()
        } else {
            val gson = Gson()
            val listType = object : TypeToken<List<CurrencyModel>>() {}.type
            // The non-null assertion throws if Gson yields null, for example when the resource is
            // empty.
            gson.fromJson<List<CurrencyModel>>(jsonStr, listType)!!
        }
    }

    private fun inputStreamToString(inputStream: InputStream): String? {
        return try {
            // The buffer is sized from available() and filled with a single read call.
            val bytes = ByteArray(inputStream.available())
            inputStream.read(bytes, 0, bytes.size)
            String(bytes)
        } catch (e: IOException) {
            null
        }
    }

    companion object {
        /**
         * Exposes one shared instance for Java callers as a field and through getInstance.
         */
        @JvmField val instance = CurrencyParserHelper()
        fun getInstance() = instance
    }
}
