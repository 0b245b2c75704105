/*
 * Stand-in for the Kace runtime (com.kanyun.kace:kace-runtime, not served by any registry here):
 * the interface that activities, fragments and dialogs implement to get the synthetic accessors.
 */
package com.kanyun.kace;

/** Implemented by the app's screens, usually by delegating to an {@link AndroidExtensionsImpl}. */
public interface AndroidExtensions extends AndroidExtensionsBase {
}
