/*
 * Lets the help page's web client ask its host whether the chat link should open.
 */
package com.dravizo.carbooking.view.fragment

interface HelpCentreActionsInterface {
  fun whatsAppClicked(): Boolean
}
