/*
 * Names the two choices a caller can pick between: save or remove.
 */
package com.dravizo.carbooking.view.dialog

enum class Action { SAVE, REMOVE }
