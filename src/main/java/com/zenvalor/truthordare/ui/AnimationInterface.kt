/*
 * PackPage implements these with a pulsing card: start keeps a running pulse, reset restarts it,
 * and stop clears it.
 */
package com.zenvalor.truthordare.ui

/** A chooser page whose card animates while the page is current. */
interface AnimationInterface {
    fun startAnimation()
    fun stopAnimation()
    fun resetAnimation()
}
