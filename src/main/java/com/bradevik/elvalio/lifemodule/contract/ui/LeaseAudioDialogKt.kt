/*
 * Declares an empty class with no members.
 */
package com.bradevik.elvalio.lifemodule.contract.ui

class LeaseAudioDialogKt {
}
