/*
 * Notifies a listener that the list item with the given id was selected.
 */
package com.dravizo.carbooking.view.base

interface ListViewInterface {

    fun onItemSelected(id: Int)
}
