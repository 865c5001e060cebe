/*
 * Lets a component ask its host to show or hide progress.
 */
package com.dravizo.carbooking.view.base

interface LoaderManager {
    fun showProgress(show: Boolean)
}
