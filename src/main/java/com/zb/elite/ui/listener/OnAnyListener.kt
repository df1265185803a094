/*
 * Callback with one method, onOkSuccess, which takes no arguments.
 */
package com.zb.elite.ui.listener

interface OnAnyListener {
  fun onOkSuccess()
}
