/*
 * The two actions a dialog calls, one for each of its buttons.
 */
package dialog

/** What a dialog's two buttons do. */
interface DialogCallback {
    fun positiveAction()
    fun negativeAction()
}
